package com.welrotra.newsfeed

/**
 * A business was detected in a new comment on a recommendations post: the screen can offer to tag
 * it on that comment.
 */
data class DetectedBusiness(
    val postId: String,
    val commentId: String
)
