package com.welrotra.feedordering

/**
 * One way of ordering the feed: its display [title] and the [orderingMode] the API knows it by.
 */
data class FeedOrdering(
    val title: String,
    val orderingMode: String
)
