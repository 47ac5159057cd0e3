/*
 * Lets code that works through the ResponseFieldMapper interface build a TopContent; map passes
 * the given reader straight to TopContent.invoke and adds no logic.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class TopContentMapper : ResponseFieldMapper<ModerationEventSummaryFragment.TopContent> {
  public override fun map(responseReader: ResponseReader): ModerationEventSummaryFragment.TopContent =
      ModerationEventSummaryFragment.TopContent.invoke(responseReader)
}
