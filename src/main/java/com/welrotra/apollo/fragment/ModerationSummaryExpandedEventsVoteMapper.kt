/*
 * Adapts the VoteModerationEventsSummary companion invoke to the ResponseFieldMapper interface, so
 * this summary is always built from a ResponseReader through that one factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class ModerationSummaryExpandedEventsVoteMapper : ResponseFieldMapper<ModerationSummaryExpandedEventsFragment.VoteModerationEventsSummary> {
  override fun map(responseReader: ResponseReader): ModerationSummaryExpandedEventsFragment.VoteModerationEventsSummary {
    return ModerationSummaryExpandedEventsFragment.VoteModerationEventsSummary.invoke(responseReader)
  }
}
