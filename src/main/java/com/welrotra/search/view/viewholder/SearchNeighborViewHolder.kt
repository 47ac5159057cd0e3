/*
 * Binds one neighbor result row with a name, an address, a lead badge count, a rounded profile
 * photo and a divider. Tapping the row first reports the click with the section position, query
 * and session ids, then starts the profile screen for that neighbor. Each bind also reports an
 * item view to tracking, without the ssid that the click report carries.
 */
package com.welrotra.search.view.viewholder

import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.WelrotraGlideModule
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.search.R
import com.welrotra.search.model.NeighborResults
import com.welrotra.search.tracking.SearchTracking

import java.util.UUID

/**
 * View holder for showing the individual neighbor section results. Top level.
 */

class SearchNeighborViewHolder(
    val view: View,
    val tracking: SearchTracking,
    val profileNavigator: ProfileNavigator,
) : RecyclerView.ViewHolder(view) {

    fun bind(
        neighbor: NeighborResults.NeighborResult,
        sectionPosition: Int,
        query: String,
        hideDivider: Boolean,
        ccid: UUID,
        ssid: UUID?,
    ) {
        view.findViewById<TextView>(R.id.text_name).text = neighbor.name
        view.findViewById<TextView>(R.id.text_lead_count).text = neighbor.inviteBadgeCount.toString()
        // The badge count is always written but shown only for leads, so for non-leads it is GONE
        // and takes no space.
        view.findViewById<TextView>(R.id.text_lead_count).visibility = if (neighbor.isLead) VISIBLE else GONE
        view.findViewById<TextView>(R.id.text_location).text = neighbor.address
        // Photos are center-cropped before the rounded-corner transform, and the grey rounded
        // background is the placeholder while the image loads.
        if (neighbor.photoUrl != null) {
            GlideApp.with(view.findViewById<ImageView>(R.id.image_profile))
                .load(neighbor.photoUrl)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        WelrotraGlideModule.roundedCorners(view.findViewById<ImageView>(R.id.image_profile).context),
                    ),
                )
                .placeholder(com.welrotra.legacyui.R.drawable.rounded_layout_background_light_grey)
                .into(view.findViewById<ImageView>(R.id.image_profile))
        } else {
            // Clearing the Glide request first keeps a load started for a neighbor bound earlier
            // to this recycled holder from landing after the placeholder is set.
            GlideApp.with(view.findViewById<ImageView>(R.id.image_profile))
                .clear(view.findViewById<ImageView>(R.id.image_profile))
            view.findViewById<ImageView>(R.id.image_profile)
                .setImageResource(com.welrotra.legacyui.R.drawable.rounded_layout_background_light_grey)
        }
        // INVISIBLE keeps the divider's space, so rows with and without a divider keep the same
        // height.
        view.findViewById<View>(R.id.divider).visibility = if (hideDivider) INVISIBLE else VISIBLE
        // The listener is replaced on each bind and captures this neighbor. Its lambda parameter
        // shadows the view property, which is why this.view is used below.
        view.setOnClickListener { view ->
            // track click action and open the profile
            trackClickAction(
                sectionPosition,
                query,
                neighbor.id.toString(),
                ccid,
                ssid,
            )

            profileNavigator.getProfileIntent(
                this.view.context,
                neighbor.id,
            )
                .also { this.view.context.startActivity(it) }
        }
        tracking.trackItemView(
            query,
            "user_search_result",
            neighbor.id.toString(),
            sectionPosition,
            ccid,
        )
    }

    private fun trackClickAction(
        sectionPosition: Int,
        query: String,
        itemId: String,
        ccid: UUID,
        ssid: UUID?,
    ) {
        tracking.trackSearchResultClick(
            query,
            "user_search_result",
            itemId,
            sectionPosition,
            ccid,
            ssid,
        )
    }
}
