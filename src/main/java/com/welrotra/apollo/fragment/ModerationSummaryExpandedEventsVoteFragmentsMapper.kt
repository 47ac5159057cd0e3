/*
 * Adapts the VoteModerationEventsSummary.Fragments companion invoke to the ResponseFieldMapper
 * interface, so these fragments are always read from a ResponseReader through that one factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class ModerationSummaryExpandedEventsVoteFragmentsMapper : ResponseFieldMapper<ModerationSummaryExpandedEventsFragment.VoteModerationEventsSummary.Fragments> {
  /**
   * Keeps no state between calls.
   */
  override fun map(responseReader: ResponseReader): ModerationSummaryExpandedEventsFragment.VoteModerationEventsSummary.Fragments {
    return ModerationSummaryExpandedEventsFragment.VoteModerationEventsSummary.Fragments.invoke(responseReader)
  }
}
