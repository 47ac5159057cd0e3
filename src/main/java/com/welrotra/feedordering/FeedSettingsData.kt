package com.welrotra.feedordering

/**
 * The user's feed settings: the orderings offered, the one chosen, and the content filters.
 */
data class FeedSettingsData(
    val availableOrderings: List<FeedOrdering>? = null,
    val currentOrdering: FeedOrdering,
    val hideDistributedContent: Boolean = false,
    val hidePopularPosts: Boolean = false
)
