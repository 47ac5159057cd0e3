/*
 * Builds derived text for digest post items: a reply timestamp only for commented posts, and a
 * body prefixed with author and neighborhood.
 */
package com.welrotra.networking.digest.util

import com.welrotra.apollo.fragment.DigestPostItemFragment

object Helper {
    internal fun getLastReplyTimeOrNull(post: DigestPostItemFragment.Post): String? {
        if (post.comments.totalCommentCount == 0) return null
        return post.lastInteractedAt.asDateTime.relativeTime
    }

    internal fun getBodyWithPrefix(post: DigestPostItemFragment.Post): String {
        val postBody = post.body
        val authorName = post.author.displayName
        val neighborhood: String? = post.group?.asNeighborhood?.shortName

        // Blank or missing neighborhood gives "Ann • text"; otherwise "Ann, Elm • text".
        return if (neighborhood.isNullOrBlank()) {
            "$authorName • $postBody"
        } else {
            "$authorName, $neighborhood • $postBody"
        }
    }
}
