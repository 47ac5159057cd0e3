/*
 * Gives Apollo a stateless ResponseFieldMapper that builds ModerationEventSummaryFragment.Text1 by
 * passing the ResponseReader to its factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ModerationEventSummaryFragmentText1Mapper : ResponseFieldMapper<ModerationEventSummaryFragment.Text1> {
  public override fun map(responseReader: ResponseReader): ModerationEventSummaryFragment.Text1 =
      ModerationEventSummaryFragment.Text1.invoke(responseReader)
}
