package com.welrotra.newsfeed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.feedmodel.FeedModel
import com.welrotra.moderation.viewmodel.ModerationBottomSheetViewModel
import com.welrotra.newsfeed.viewHolders.SeeMoreRepliesAction

/**
 * One post on its own screen with its comments. The ids come from the screen's arguments; post
 * follows the stored model of storyId.
 */
data class DetailFeedState(
    val storyId: String,
    val pinnedCommentId: String? = null,
    val promoId: String? = null,
    val commentShareMetadata: DetailFeedViewModel.CommentShareMetadata? = null,
    val socialAdId: String? = null,
    val moderationToolModeEnabled: Boolean = false,
    val expandModeration: Boolean = false,
    val post: FeedModel? = null,
    val scrollToCommentId: ScrollToComment? = null,
    val expandedCommentsIds: Set<String> = emptySet(),
    val expandedModerationCommentIds: Set<String> = emptySet(),
    val fetchPost: Async<Unit> = Uninitialized,
    val fetchPagedComments: Async<Unit> = Uninitialized,
    val moreRepliesAction: SeeMoreRepliesAction? = null,
    val moderationLoad: Async<Unit> = Uninitialized,
    val showModerationDialog: Boolean = false,
    val moderationDialogData: ModerationBottomSheetViewModel.ModerationData? = null,
) : MvRxState
