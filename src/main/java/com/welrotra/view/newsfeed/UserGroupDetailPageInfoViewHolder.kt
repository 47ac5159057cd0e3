/*
 * Binds a user group's detail info into one row, built on the story view holder base with the
 * action bar presenter switched off. bindData reads the group from the item and fills three parts
 * in turn: the about paragraph, shown only when non-empty; the geographic scope icon and its text;
 * and the privacy icon and label. Each listed case sets its view outright, so a reused holder
 * shows the new group's values rather than the previous ones.
 */
package com.welrotra.view.newsfeed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.Tracking
import com.welrotra.core.view.EllipsizingExpandableParagraph
import com.welrotra.feed.R
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.libraries.groups.models.PrivacyType
import com.welrotra.libraries.groups.models.UserGroupGeographicScopeType
import com.welrotra.newsfeed.model.UserGroupDetailPageInfoRecyclerViewItem
import com.welrotra.newsfeed.viewHolders.AbstractStoryViewHolder

/**
 * View holder showing a user group's about text, geographic scope and privacy.
 */
class UserGroupDetailPageInfoViewHolder(
        itemView: View,
        fragmentManager: FragmentManager,
        tracking: Tracking,
        feedTracking: FeedTracking,
        onActionListener: OnActionListener,
        feedContentId: FeedContentId,
) : AbstractStoryViewHolder<UserGroupDetailPageInfoRecyclerViewItem>(
        itemView,
        fragmentManager,
        tracking,
        feedTracking = feedTracking,
        onActionListener,
        showActionBarPresenter = false,
        feedContentId = feedContentId
) {
    override fun bindData(dataItem: UserGroupDetailPageInfoRecyclerViewItem, position: Int) {
        val userGroup = dataItem.userGroup

        // An empty about text hides the paragraph with GONE, so it takes no space instead of
        // leaving a blank gap. count() is the character count, so whitespace-only text still
        // counts as present and is shown.
        if (userGroup.about.count() > 0) {
            itemView.findViewById<EllipsizingExpandableParagraph>(R.id.user_group_about).text = userGroup.about
            itemView.findViewById<EllipsizingExpandableParagraph>(R.id.user_group_about).visibility = View.VISIBLE

        } else {
            itemView.findViewById<EllipsizingExpandableParagraph>(R.id.user_group_about).visibility = View.GONE
        }

        // handle binding geographic scope and privacy info from the userGroup
        when (userGroup.geographicScope) {
            // Three scopes share the nearby icon (NEARBY_SELECTIVE, NEARBY and CUSTOM), and
            // UNKNOWN uses the city icon, so only HOOD and CITY have icons of their own.
            UserGroupGeographicScopeType.HOOD -> {
                itemView.findViewById<ImageView>(R.id.user_group_geo_icon).setImageResource(R.drawable.groups_geo_icon_hood)
            }
            UserGroupGeographicScopeType.NEARBY_SELECTIVE -> {
                itemView.findViewById<ImageView>(R.id.user_group_geo_icon).setImageResource(R.drawable.groups_geo_icon_nearby)
            }
            UserGroupGeographicScopeType.NEARBY -> {
                itemView.findViewById<ImageView>(R.id.user_group_geo_icon).setImageResource(R.drawable.groups_geo_icon_nearby)
            }
            UserGroupGeographicScopeType.CUSTOM -> {
                itemView.findViewById<ImageView>(R.id.user_group_geo_icon).setImageResource(R.drawable.groups_geo_icon_nearby)
            }
            UserGroupGeographicScopeType.CITY -> {
                itemView.findViewById<ImageView>(R.id.user_group_geo_icon).setImageResource(R.drawable.groups_geo_icon_city)
            }
            UserGroupGeographicScopeType.UNKNOWN -> {
                itemView.findViewById<ImageView>(R.id.user_group_geo_icon).setImageResource(R.drawable.groups_geo_icon_city)
            }
        }

        // The geography text is set for every scope, taken as is from the group, whichever icon
        // was chosen above.
        itemView.findViewById<TextView>(R.id.user_group_geo_text).text = userGroup.geographyText

        when (userGroup.privacy) {
            PrivacyType.PRIVATE -> {
                itemView.findViewById<ImageView>(R.id.user_group_privacy_icon).setImageResource(R.drawable.blocks_icon_private_lock_blue)
                itemView.findViewById<TextView>(R.id.user_group_privacy_type).setText(R.string.user_groups_privacy_private)
            }
            PrivacyType.PUBLIC -> {
                itemView.findViewById<ImageView>(R.id.user_group_privacy_icon).setImageResource(R.drawable.blocks_icon_public_lock_blue)
                itemView.findViewById<TextView>(R.id.user_group_privacy_type).setText(R.string.user_groups_privacy_public)
            }
            // An unknown privacy type is shown like a private group, with the private lock and the
            // private label.
            PrivacyType.UNKNOWN -> {
                itemView.findViewById<ImageView>(R.id.user_group_privacy_icon).setImageResource(R.drawable.blocks_icon_private_lock_blue)
                itemView.findViewById<TextView>(R.id.user_group_privacy_type).setText(R.string.user_groups_privacy_private)
            }
        }
    }
}
