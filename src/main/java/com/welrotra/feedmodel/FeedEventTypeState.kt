/*
 * Pairs a FeedEventType with an optional payload; every other field defaults to null or false, so
 * callers set only what applies.
 */
package com.welrotra.feedmodel

data class FeedEventTypeState(
    val eventType: FeedEventType,
    val postId: String? = null,
    val data: Map<String, Any?>? = null,
    val shareMetadata: FeedItemShareMetadata? = null,
    val removePostId: String? = null,
    val removePostMutationMessage: String? = null,
    val isUndoRemoveOperation:Boolean =false
)
