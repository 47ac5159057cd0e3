/*
 * Helpers for the real estate section: short price labels, web view configs for a listing and the
 * home dashboard, and map marker icons. A fresh IconGenerator draws each marker icon from the
 * pin's text, and markerIcon wraps it for the map. The active and inactive state functions swap a
 * marker between a blue icon at z index 20 and its normal icon at 10.
 */
package com.welrotra.realestate.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.ui.IconGenerator
import com.welrotra.realestate.R
import com.welrotra.realestate.map.RealEstateMapMarkerViewModel
import com.welrotra.web.WebviewConfig
import java.text.DecimalFormat

object RealEstateUtils {

    private const val LISTING_DETAIL_PATH = "real_estate/listing/"
    private const val HOME_DASHBOARD_PATH = "real_estate/home_dashboard"

    private const val MARKER_Z_INDEX = 10f
    /**
     * Higher than MARKER_Z_INDEX, so the active pin draws over the others.
     */
    private const val ACTIVE_MARKER_Z_INDEX = 20f

    /**
     * A price in short form: 25000 gives "$25K", 2750000 gives "$2.75M".
     */
    @JvmStatic
    fun getShortPriceString(price: Int, withDollarSign: Boolean = true): String {
        // The pattern keeps at most two decimals and drops trailing zeros: 1234567 gives 1.234567,
        // shown as "1.23M".
        val format = DecimalFormat("0.##")
        // Prices under 1000, negatives included, are printed whole: 999 gives "$999".
        val amount = when {
            price >= 1_000_000 -> format.format(price / 1_000_000.0) + "M"
            price >= 1_000 -> format.format(price / 1_000.0) + "K"
            else -> price.toString()
        }
        // The first $ is a literal dollar sign, and the second starts the template for amount.
        return if (withDollarSign) "$$amount" else amount
    }

    @JvmStatic
    fun getWebviewConfigForListingDetail(id: String, animate: Boolean): WebviewConfig =
        WebviewConfig.withPathSegment(LISTING_DETAIL_PATH + id, R.string.real_estate_title, true).apply {
            animateTransition = animate
        }

    @JvmStatic
    fun getWebviewConfigForHomeDashboard(agentPageId: String?): WebviewConfig {
        // A null id gives the bare path, while "abc" gives
        // "real_estate/home_dashboard?agent_page_id=abc".
        val path = agentPageId?.let { "$HOME_DASHBOARD_PATH?agent_page_id=$it" } ?: HOME_DASHBOARD_PATH
        return WebviewConfig.withPathSegment(path, R.string.real_estate_home_dashboard_tab, false)
    }

    /** A listing's price pin, in the colour of its status. */
    @JvmStatic
    fun getDefaultMarkerIcon(context: Context, item: RealEstateMapMarkerViewModel): BitmapDescriptor =
        markerIcon(IconGenerator(context).apply { setColor(item.color) }, item.text)

    /** The price pin of a listing with an open house to come. */
    @JvmStatic
    fun getOpenHouseMarkerIcon(context: Context, item: RealEstateMapMarkerViewModel): BitmapDescriptor =
        markerIcon(IconGenerator(context).apply { setStyle(IconGenerator.STYLE_GREEN) }, item.text)

    @JvmStatic
    fun setMarkerActiveState(context: Context, marker: Marker?, model: RealEstateMapMarkerViewModel) {
        // With no marker there is nothing to change, so the call returns quietly.
        marker ?: return
        marker.setIcon(markerIcon(IconGenerator(context).apply { setStyle(IconGenerator.STYLE_BLUE) }, model.text))
        marker.zIndex = ACTIVE_MARKER_Z_INDEX
    }

    @JvmStatic
    fun unsetMarkerActiveState(context: Context, marker: Marker?, model: RealEstateMapMarkerViewModel) {
        marker ?: return
        // Same icon choice as for a fresh pin: green when the item has an open house, else the
        // item's colour.
        marker.setIcon(
            if (model.hasOpenHouse) getOpenHouseMarkerIcon(context, model) else getDefaultMarkerIcon(context, model)
        )
        marker.zIndex = MARKER_Z_INDEX
    }

    /** The pin that marks the member's own home on the map. */
    @JvmStatic
    fun getUserHomeIconBitmap(activity: Activity, parent: ViewGroup): Bitmap =
        IconGenerator(activity).apply { setStyle(IconGenerator.STYLE_ORANGE) }
            .makeIcon(activity.getString(R.string.re_home_marker))

    /**
     * Renders the text onto the generator's bubble and wraps the bitmap for Google Maps.
     */
    private fun markerIcon(iconGenerator: IconGenerator, text: String): BitmapDescriptor =
        BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(text))
}
