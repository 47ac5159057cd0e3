/*
 * Holds the verified and required pilot user counts plus the days left, with item type
 * PILOT_ENGAGEMENT_PROMPT. The values are stored unchecked.
 */
package com.welrotra.newsfeed.model

import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.view.holder.ITypedRecyclerViewItem

data class PilotEngagementPromptRecyclerViewItem(
    val verifiedPilotUsers: Int,
    val requiredVerifiedPilotUsers: Int,
    val daysLeftPilot: Int,
) : ITypedRecyclerViewItem {
    override fun getItemType(): Int =
        NewsFeedRecyclerViewItemType.PILOT_ENGAGEMENT_PROMPT.value
}
