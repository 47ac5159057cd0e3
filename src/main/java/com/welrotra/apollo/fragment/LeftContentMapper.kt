/*
 * Lets code that works through the ResponseFieldMapper interface build a LeftContent; map passes
 * the given reader straight to LeftContent.invoke and adds no logic.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class LeftContentMapper : ResponseFieldMapper<ModerationEventSummaryFragment.LeftContent> {
  public override fun map(responseReader: ResponseReader): ModerationEventSummaryFragment.LeftContent =
      ModerationEventSummaryFragment.LeftContent.invoke(responseReader)
}
