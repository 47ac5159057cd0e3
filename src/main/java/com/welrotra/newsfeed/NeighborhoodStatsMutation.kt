/*
 * Mutation that stores the given neighborhood stats in the feed state and carries the feed and
 * other fields over unchanged.
 */
package com.welrotra.newsfeed

import com.welrotra.model.audience.NeighborhoodStats

@Suppress("LongParameterList")
internal class NeighborhoodStatsMutation(private val stats: NeighborhoodStats) : (FeedState) -> FeedState {
    override fun invoke(mutate: FeedState): FeedState = mutate.copy(
            neighborhoodStats = stats
    )
}
