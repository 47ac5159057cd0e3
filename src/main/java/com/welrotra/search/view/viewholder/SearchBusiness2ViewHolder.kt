/*
 * Renders one business search result: address, name, an avatar or a store icon, heart count, the
 * first recommendation in quotes with its author photo, and a favorite pill whose top margin
 * collapses when hidden. Every bind records an item view event. The call-to-action button opens
 * the business page inside the app and records a result click with the same query, position and
 * ids.
 */
package com.welrotra.search.view.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.blocks.avatarandreactions.Avatar
import com.welrotra.blocks.buttons.Button
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.search.R
import com.welrotra.search.model.BusinessResults.BusinessResult
import com.welrotra.search.tracking.SearchTracking
import com.welrotra.web.Browser
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig
import java.util.UUID

class SearchBusiness2ViewHolder(
    itemView: View,
    private val tracking: SearchTracking,
    private val browser: Browser,
) : RecyclerView.ViewHolder(itemView) {

    val context: Context = itemView.rootView.context
    /**
     * Glide requests are tied to the avatar view, so a pending load can be cancelled before a
     * recycled row shows the fallback icon.
     */
    private var avatarRequestManager: GlideRequests =
        GlideApp.with(itemView.findViewById<ImageView>(R.id.avatar))
    private var recAvatarRequestManager: GlideRequests =
        GlideApp.with(itemView.findViewById<Avatar>(R.id.rec_image_avatar))
    /**
     * Captured once from the inflated layout, so the pill's top margin can be restored after a
     * hidden bind has set it to zero.
     */
    private val pillTopMargin: Int =
        (itemView.findViewById<LinearLayout>(R.id.neighborhood_favorite_pill).layoutParams as ConstraintLayout.LayoutParams).topMargin

    init {
        // Clips the avatar image to the view's outline.
        itemView.findViewById<ImageView>(R.id.avatar).clipToOutline = true
    }

    fun bind(
        business: BusinessResult,
        sectionPosition: Int,
        query: String,
        hideDivider: Boolean,
        ccid: UUID,
        ssid: UUID?,
    ) {
        itemView.findViewById<View>(R.id.divider).visibility = if (hideDivider) View.GONE else View.VISIBLE
        itemView.findViewById<TextView>(R.id.address).text = business.address
        itemView.findViewById<TextView>(R.id.title).text = business.name

        if (business.avatar != null) {
            avatarRequestManager.load(business.avatar)
                .into(itemView.findViewById<ImageView>(R.id.avatar))
        } else {
            // Clearing first stops an earlier load for this recycled row from later replacing the
            // store icon.
            avatarRequestManager.clear(itemView.findViewById<ImageView>(R.id.avatar))
            itemView.findViewById<ImageView>(R.id.avatar)
                .setImageResource(R.drawable.icon_store)
        }

        itemView.findViewById<TextView>(R.id.text_recommendation_count).text =
            business.hearts.toString()

        // A missing list, an empty list, null text or whitespace-only text all count as no review,
        // so a text of "  " hides the layout.
        if (business.recommendations?.firstOrNull()?.text?.trim().isNullOrEmpty()) {
            itemView.findViewById<LinearLayout>(R.id.review_layout).visibility = View.GONE
        } else {
            itemView.findViewById<LinearLayout>(R.id.review_layout).visibility = View.VISIBLE
            // Newlines become spaces so the review reads as one quoted line; for example, "a\nb"
            // shows as "a b".
            business.recommendations?.let { recommendations ->
                itemView.findViewById<TextView>(R.id.review).text =
                    "\"" + recommendations[0].text.replace("\n", " ") + "\""

                // Only a non-empty author image is passed to the avatar; an empty one leaves the
                // avatar unchanged.
                if (recommendations[0].authorImage != "") {
                    itemView.findViewById<Avatar>(R.id.rec_image_avatar)
                        .setProfilePhoto(recommendations[0].authorImage)
                }
            }
        }
        if (business.isFavWinner) {
            itemView.findViewById<LinearLayout>(R.id.neighborhood_favorite_pill).visibility =
                View.VISIBLE
            // Restores the saved top margin in case an earlier bind of this recycled row zeroed
            // it.
            val visibleLp =
                itemView.findViewById<LinearLayout>(R.id.neighborhood_favorite_pill).layoutParams as ConstraintLayout.LayoutParams
            visibleLp.setMargins(visibleLp.leftMargin, pillTopMargin, visibleLp.rightMargin, visibleLp.bottomMargin)
            itemView.findViewById<LinearLayout>(R.id.neighborhood_favorite_pill).layoutParams = visibleLp
        } else {
            itemView.findViewById<LinearLayout>(R.id.neighborhood_favorite_pill).visibility = View.GONE
            val lp =
                itemView.findViewById<LinearLayout>(R.id.neighborhood_favorite_pill).layoutParams as ConstraintLayout.LayoutParams
            // Zeroes only the top margin while the pill is hidden and keeps the other margins.
            lp.setMargins(lp.leftMargin, 0, lp.rightMargin, lp.bottomMargin)
            itemView.findViewById<LinearLayout>(R.id.neighborhood_favorite_pill).layoutParams = lp
        }

        // The webview opens before the click is tracked.
        itemView.findViewById<Button>(R.id.cta_button).setOnClickListener {
            browser.openInternalLink(
                WebviewConfig.withPathSegment(
                    WebUrlBuilder.format("/pages/%1\$s/", business.id.toString()),
                    R.string.business_details,
                    false
                )
            )
            tracking.trackSearchResultClick(
                query,
                "business_search_result",
                business.id.toString(),
                sectionPosition,
                ccid,
                ssid
            )
        }
        // Runs on every bind, so a row that comes back into view is recorded again; unlike the
        // click event, no ssid is sent.
        tracking.trackItemView(
            query,
            "business_search_result",
            business.id.toString(),
            sectionPosition,
            ccid
        )
    }
}
