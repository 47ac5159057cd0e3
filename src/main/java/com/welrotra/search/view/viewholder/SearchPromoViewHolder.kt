/*
 * Binds one promo result card with a subject, body, call-to-action text and an optional image. The
 * call-to-action button opens the promo's destination outside the app and then reports the click.
 * Each bind also reports an item view.
 */
package com.welrotra.search.view.viewholder

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welrotra.blocks.buttons.Button
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.search.R
import com.welrotra.search.model.PromoResults
import com.welrotra.search.tracking.SearchTracking
import com.welrotra.web.Browser

import java.util.UUID

/**
 * View holder for showing the individual promo section results. Top level.
 */
class SearchPromoViewHolder(
    itemView: View,
    private val tracking: SearchTracking,
    private val browser: Browser,
) : RecyclerView.ViewHolder(itemView) {

    val context: Context = itemView.rootView.context
    /**
     * Created once per holder for the promo image and reused by every bind instead of resolving a
     * request manager each time.
     */
    private var promoImageRequestManager: GlideRequests = GlideApp.with(itemView.findViewById<ImageView>(R.id.promo_image))

    fun bind(
        promo: PromoResults.PromoResult,
        sectionPosition: Int,
        query: String,
        hideDivider: Boolean,
        ccid: UUID,
        ssid: UUID?,
    ) {
        itemView.findViewById<TextView>(R.id.promo_title).text = promo.subject
        itemView.findViewById<TextView>(R.id.promo_body).text = promo.body
        itemView.findViewById<Button>(R.id.promo_cta).text = promo.buttonText
        // Without an image URL the image is GONE, so it takes no space in the card.
        if (promo.imageUrl != null) {
            itemView.findViewById<ImageView>(R.id.promo_image).visibility = VISIBLE
            promoImageRequestManager
                .load(promo.imageUrl)
                .into(itemView.findViewById<ImageView>(R.id.promo_image))
        } else {
            itemView.findViewById<ImageView>(R.id.promo_image).visibility = GONE
        }
        // Only a non-empty destination gets a listener. The let just unwraps the already checked
        // value for use in the lambda.
        if (!promo.destinationUrl.isNullOrEmpty()) {
            promo.destinationUrl?.let { url ->
                itemView.findViewById<Button>(R.id.promo_cta).setOnClickListener {
                    browser.openExternalLink(url)

                    tracking.trackSearchResultClick(
                        query,
                        "promo_search_result",
                        promo.resultId.toString(),
                        sectionPosition,
                        ccid,
                        ssid,
                    )
                }
            }
        } else {
            // Clearing the listener stops a recycled card from opening the previous promo's
            // destination.
            itemView.findViewById<Button>(R.id.promo_cta).setOnClickListener(null)
        }

        // This is reported on every bind, so the same promo rebound after scrolling is counted
        // again.
        tracking.trackItemView(
            query,
            "promo_search_result",
            promo.resultId.toString(),
            sectionPosition,
            ccid,
        )
    }
}
