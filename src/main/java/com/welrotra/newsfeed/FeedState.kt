/*
 * Snapshot of the feed screen's data; each field defaults to null or false.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.Feed
import com.welrotra.model.audience.NeighborhoodStats

data class FeedState(
    val feed: Feed? = null,
    val neighborhoodStats: NeighborhoodStats? = null,
    val displayFeedPill: Boolean = false
)
