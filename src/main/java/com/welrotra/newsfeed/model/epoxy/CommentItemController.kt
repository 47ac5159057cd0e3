/*
 * Builds flat row lists for a post's comments: create walks the comment tree for the post's own
 * screen, reading DetailFeedState for expanded comments, the highlight target and the running page
 * fetch, while createTeasers maps the feed's short list with no replies or paging rows. Each
 * deeper reply level adds a fixed indent.
 */
package com.welrotra.newsfeed.model.epoxy

import android.content.res.Resources
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.feedmodel.CommentsModel
import com.welrotra.feedmodel.DirectionModel
import com.welrotra.feedmodel.DisplayedCommentModel
import com.welrotra.feedmodel.Interactable
import com.welrotra.newsfeed.DetailFeedState
import com.welrotra.newsfeed.model.CommentItem
import com.welrotra.newsfeed.model.LoadingCommentRecyclerViewItem
import com.welrotra.newsfeed.viewHolders.SeeMoreRepliesItem
import com.welrotra.newsfeed.viewHolders.SeeRepliesItem
import com.welrotra.view.holder.ITypedRecyclerViewItem
import javax.inject.Inject

/**
 * Turns the comments of a post into list rows: each comment followed by its replies, with rows to
 * load earlier or later pages.
 */
class CommentItemController @Inject constructor(
    private val appConfigStore: AppConfigurationStore,
    private val resourceFetcher: ResourceFetcher
) {
    /**
     * Per-level indent from the system display density: at density 2.0 it is 40 × 2.0 = 80 px, so
     * a reply to a reply starts at 160 px.
     */
    private val replyStartPaddingPx: Int =
        (REPLY_START_PADDING_DP * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * The rows under a post on its own screen. A page that is loading shows a loading row in place
     * of its see-more row; a page that failed shows the see-more row as a retry.
     */
    fun create(interactable: Interactable, state: DetailFeedState): List<ITypedRecyclerViewItem> {
        // A post with no comment model gets no rows at all, not even paging rows.
        val comments = interactable.comments ?: return emptyList()
        return buildList { addLevel(interactable, comments, state, 0) }
    }

    /**
     * The few comments shown under a post in the feed; tapping one opens the post.
     */
    fun createTeasers(interactable: Interactable): List<ITypedRecyclerViewItem> {
        // Teasers come from feedComments, not comments, and are never highlighted.
        val feedComments = interactable.feedComments ?: return emptyList()
        return feedComments.displayedComments.map {
            CommentItem(
                comment = it.comment,
                maxLines = it.maxLines,
                showHighlight = false,
                isTeaserMode = true,
                postIdForTracking = interactable.id,
                postShareId = interactable.shareId,
            )
        }
    }

    /**
     * Rows go before-page row, comments, after-page row; a comment's replies are inserted right
     * after it, ahead of its next sibling.
     */
    private fun MutableList<ITypedRecyclerViewItem>.addLevel(
        interactable: Interactable,
        comments: CommentsModel,
        state: DetailFeedState,
        startPaddingPx: Int
    ) {
        if (comments.beforeCount > 0) {
            add(pageRow(interactable, comments, DirectionModel.BEFORE, state, startPaddingPx))
        }
        comments.displayedComments.forEach { displayed ->
            add(commentItem(interactable, displayed, state, startPaddingPx))
            val replies = displayed.replies ?: return@forEach
            // Expanded replies are laid out in full one level deeper; collapsed ones with replies
            // become one see-replies row carrying the count; collapsed ones with zero replies add
            // nothing.
            when {
                replies.renderMode == CommentsModel.RenderMode.EXPANDED ->
                    addLevel(interactable, replies, state, startPaddingPx + replyStartPaddingPx)
                replies.totalCount > 0 ->
                    add(SeeRepliesItem(replies.totalCount, displayed.id, startPaddingPx + replyStartPaddingPx))
            }
        }
        if (comments.afterCount > 0) {
            add(pageRow(interactable, comments, DirectionModel.AFTER, state, startPaddingPx))
        }
    }

    private fun commentItem(
        interactable: Interactable,
        displayed: DisplayedCommentModel,
        state: DetailFeedState,
        startPaddingPx: Int
    ): CommentItem {
        // An expanded comment gets Int.MAX_VALUE as maxLines, in effect no line limit.
        val isExpanded = displayed.id in state.expandedCommentsIds
        // Highlighted only when the scroll target asks for a highlight and names this comment; a
        // null target yields false through the == true test.
        return CommentItem(
            comment = displayed.comment,
            maxLines = if (isExpanded) Int.MAX_VALUE else displayed.maxLines,
            showHighlight = state.scrollToCommentId?.let { it.highlight && it.commentId == displayed.id } == true,
            isExpanded = isExpanded,
            startPaddingPx = startPaddingPx,
            isModerationExpanded = displayed.id in state.expandedModerationCommentIds,
            postIdForTracking = interactable.id,
            postShareId = interactable.shareId,
        )
    }

    private fun pageRow(
        interactable: Interactable,
        comments: CommentsModel,
        direction: DirectionModel,
        state: DetailFeedState,
        startPaddingPx: Int
    ): ITypedRecyclerViewItem {
        // A fetch belongs to this row only with the same direction and the same parent id, so
        // fetching one level's page leaves other levels' rows as they are.
        val action = state.moreRepliesAction
        val isThisPage = action != null && action.direction == direction &&
            action.comments.parentCommentId == comments.parentCommentId
        // The loading row's id joins parent id and direction, keeping a level's before and after
        // rows distinct.
        if (isThisPage && state.fetchPagedComments is Loading) {
            return LoadingCommentRecyclerViewItem("${comments.parentCommentId}_$direction", startPaddingPx)
        }
        return SeeMoreRepliesItem(
            storyId = interactable.id,
            direction = direction,
            comments = comments,
            showCount = true,
            isRetry = isThisPage && state.fetchPagedComments is Fail,
            startPaddingPx = startPaddingPx,
            isNested = comments.isNested,
        )
    }

    companion object {
        private const val REPLY_START_PADDING_DP = 40
    }
}
