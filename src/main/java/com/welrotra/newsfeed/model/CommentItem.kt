/*
 * Wraps one comment with the flags and pixel sizes for showing it as a feed row whose item type is
 * COMMENT.
 */
package com.welrotra.newsfeed.model

import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.view.holder.ITypedRecyclerViewItem

/**
 * As a data class, items with the same comment and settings are equal. postShareId stays private
 * and is read only through storyId.
 */
data class CommentItem(
    val comment: CommentModel,
    val maxLines: Int,
    val showHighlight: Boolean,
    val bylineId: String? = null,
    val isTeaserMode: Boolean = false,
    val addTopPadding: Boolean = true,
    val isExpanded: Boolean = false,
    val showReply: Boolean = true,
    val showReacts: Boolean = true,
    val showShare: Boolean = false,
    val profilePhotoWidthPx: Int = 100,
    val startPaddingPx: Int = 0,
    val isModerationExpanded: Boolean = false,
    val postIdForTracking: String,
    private val postShareId: String?,
) : ITypedRecyclerViewItem {
    override fun getItemType(): Int =
        NewsFeedRecyclerViewItemType.COMMENT.value

    // Falls back to the tracking id when the post has no share id
    val storyId: String
        get() = postShareId ?: postIdForTracking
}
