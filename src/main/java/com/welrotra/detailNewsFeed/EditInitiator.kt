package com.welrotra.detailNewsFeed

import com.welrotra.feedmodel.CommentModel

/**
 * Opens the comment composer to edit a comment.
 */
interface EditInitiator {
    fun initiateEditReply(comment: CommentModel)
}
