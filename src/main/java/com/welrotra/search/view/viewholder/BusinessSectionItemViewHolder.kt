/*
 * Fills one business row with its name, heart count and address, and shows a trophy only for
 * favorite winners. Tapping the row records a click event and then opens the business page in a
 * webview. The click listener captures the business and position from the latest bind, so each
 * rebind replaces it.
 */
package com.welrotra.search.view.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingOptions
import com.welrotra.navigation.FeedNavigator
import com.welrotra.search.R
import com.welrotra.search.model.BusinessResults.BusinessResult

class BusinessSectionItemViewHolder(
    val view: View,
    val feedNavigator: FeedNavigator,
    val tracking: Tracking,
    val trackingOptions: TrackingOptions,
) : RecyclerView.ViewHolder(view) {

    val context: Context = view.context

    fun bind(business: BusinessResult?, itemPosition: Int) {
        // A null business returns early, so a recycled row keeps its previous text and click
        // listener.
        if (business == null) return
        view.findViewById<TextView>(R.id.text_name).text = business.name
        view.findViewById<TextView>(R.id.text_recommendation_count).text = business.hearts.toString()
        view.findViewById<TextView>(R.id.text_location).text = business.address

        val winnerTrophy = view.findViewById<TextView>(R.id.winner_trophy)
        winnerTrophy.visibility = if (business.isFavWinner) View.VISIBLE else View.GONE

        view.setOnClickListener {
            trackClick(business.id, itemPosition)
            feedNavigator.launchBusinessPageWebview(context, business.id, business.name)
        }
    }

    /**
     * Builds the click payload and hands it to tracking; the payload map is also the return value.
     * An itemPosition of 0 is sent as result_index 1.
     */
    private fun trackClick(businessId: Long, position: Int) = hashMapOf(
        "scope" to trackingOptions.trackingScope,
        "context" to trackingOptions.trackingContext,
        "content_type" to "business",
        "content_id" to businessId,
        "result_index" to position + 1, // Account for one-based index
    ).also {
        tracking.trackClick(trackingOptions.itemClickAction, it)
    }
}
