package com.welrotra.adapter

import com.welrotra.feedmodel.ModerationChoice
import com.welrotra.feedmodel.ModerationInfo

/**
 * Action listener for lead moderation actions
 *
 */
interface OnLeadModerationActionListener {
    /**
     * Takes no arguments, unlike the other moderation callbacks, which all carry welrotraId and
     * postId.
     */
    fun onAddNote()

    /**
     * Function to notify observers of "remove" user action (i.e. clear their selection and allow making a different one)
     */
    fun onClearChoice(
        welrotraId: String,
        postId: String,
        commentId: String?,
    )

    /**
     * Function to notify observers of "expand" user action (i.e. expanding the view to make another selection)
     */
    fun onExpandModeration(commentId: String? = null)

    /**
     * Function to notify observers of "show them all" user action
     */
    fun onShowModerationChoice(
        choices: List<ModerationChoice>?,
        welrotraId: String,
        postId: String,
        commentId: String? = null,
        trackingMetadata: String? = null,
    )

    /**
     * commentId defaults to null, and that default carries to every override, including the one in
     * OnActionListener.
     */
    fun onShowModerationEventsSummary(
        moderationInfo: ModerationInfo,
        welrotraId: String,
        postId: String,
        commentId: String? = null,
    )
}
