package com.welrotra.detailNewsFeed

/**
 * Refreshes the reply composer after the post it replies to has changed.
 */
interface ReplyInitiator {
    fun updateReply()
}
