/*
 * Gives Apollo a stateless ResponseFieldMapper that builds ModerationEventSummaryFragment.Text by
 * passing the ResponseReader to its factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ModerationEventSummaryFragmentTextMapper : ResponseFieldMapper<ModerationEventSummaryFragment.Text> {
  public override fun map(responseReader: ResponseReader): ModerationEventSummaryFragment.Text =
      ModerationEventSummaryFragment.Text.invoke(responseReader)
}
