/*
 * Picks which moderation node to load for a piece of content and fetches it. getNode asks
 * getNodeChoice for a choice, then either returns an empty node at once or requests the
 * POST_AUTHOR or ROOT_NODE node from ModerationNodeApi and maps the response to its node.
 */
package com.welrotra.moderation.api

import com.welrotra.moderation.model.GetModerationNodeRequestParams
import com.welrotra.moderation.model.ModerationNode
import com.welrotra.network.ApiConstants
import io.reactivex.Observable

class GetModerationNodeApi(private val moderationNodeApi: ModerationNodeApi) {
    enum class NodeChoice {
        LIMITED,
        AUTHOR,
        ROOT
    }

    companion object {
        const val POST_AUTHOR = "POST_AUTHOR"
        const val ROOT_NODE = "ROOT_NODE"
    }

    fun getNode(storyId: String, contentId: String, contentType: Int, userId: String, limitedAccess: Boolean = false): Observable<ModerationNode> {
        // The viewer counts as author only when storyId equals userId.
        return when (getNodeChoice(contentType, storyId == userId, limitedAccess)) {
            // Limited access gets an empty node without calling the API
            NodeChoice.LIMITED -> Observable.just(ModerationNode("", "", ""))
            NodeChoice.AUTHOR -> {
                fetchNode(POST_AUTHOR, contentId, contentType, userId)
            }
            NodeChoice.ROOT -> fetchNode(ROOT_NODE, contentId, contentType, userId)
        }
    }

    /**
     * Checks run in order: limited access comes first, AUTHOR needs both a post and the author,
     * and everything else, including an author's non-post, gets ROOT.
     */
    fun getNodeChoice(contentType: Int, isAuthor: Boolean = false, limitedAccess: Boolean = false): NodeChoice {
        return when {
            limitedAccess -> NodeChoice.LIMITED
            contentType == ApiConstants.ContentType.POST.type && isAuthor -> NodeChoice.AUTHOR
            else -> NodeChoice.ROOT
        }
    }

    private fun fetchNode(
        nodeName: String,
        contentId: String,
        contentType: Int,
        userId: String
    ): Observable<ModerationNode> {
        // The content type is sent as its decimal string, so 3 becomes "3".
        return moderationNodeApi.fetchNode(GetModerationNodeRequestParams(nodeName, contentId, contentType.toString(), userId)).map {
            it.node
        }
    }
}
