/*
 * Shows a user group's member count and wires a see-all button that opens the group's members
 * directory as an internal web link. The base story holder receives the shared dependencies, and
 * bindData fills both views from the item's userGroup each time a row is bound.
 */
package com.welrotra.view.newsfeed

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.buttons.Button
import com.welrotra.feed.R
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.newsfeed.model.UserGroupDetailPageMemberRecyclerViewItem
import com.welrotra.newsfeed.viewHolders.AbstractStoryViewHolder
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig

class UserGroupDetailPageMemberViewHolder(
    itemView: View,
    fragmentManager: FragmentManager,
    tracking: Tracking,
    feedTracking: FeedTracking,
    onActionListener: OnActionListener,
    val browser: Browser,
    feedContentId: FeedContentId
) : AbstractStoryViewHolder<UserGroupDetailPageMemberRecyclerViewItem>(
    itemView, fragmentManager, tracking, feedTracking, onActionListener, false, feedContentId = feedContentId
) {

    override fun bindData(dataItem: UserGroupDetailPageMemberRecyclerViewItem, position: Int) {
        val userGroup = dataItem.userGroup
        // The member count is passed twice: once to pick the plural form and once to fill the
        // format argument, so a count of 1 selects the singular string.
        itemView.findViewById<TextView>(R.id.user_group_member_count).text = itemView.context.resources.getQuantityString(
            R.plurals.user_groups_member_count,
            userGroup.memberCount,
            userGroup.memberCount
        )
        // The listener is set again on every bind, so a recycled row opens the group of its
        // current item.
        itemView.findViewById<Button>(R.id.user_group_member_see_all).setOnClickListener {
            // The path segment combines the group's secureId with query flags that request the
            // embedded webview with the members directory open.
            val config = WebviewConfig.withPathSegment(
                "g/${userGroup.secureId}/" + "?embedded_webview=true" + "&open_members_directory=true",
                R.string.user_groups_view_members,
                false
            )
            // This is set after the config is built but before openInternalLink receives it.
            config.singlePageApp = true
            browser.openInternalLink(config)
        }
    }
}
