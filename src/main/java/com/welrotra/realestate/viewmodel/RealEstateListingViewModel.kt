/*
 * Wraps one property listing and derives the strings, colours and child objects that its list row,
 * map marker and photo pager display. The marker and the pager adapter are built once during
 * construction from values computed at that moment, so later changes to var fields such as
 * listingStatus or the prices do not rebuild them. openListingDetail either expands the parent's
 * bottom sheet in map view or opens the listing page in a web view.
 */
package com.welrotra.realestate.viewmodel

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welrotra.core.util.CommonRealEstateUtils
import com.welrotra.realestate.R
import com.welrotra.realestate.RealEstateSectionViewModel
import com.welrotra.realestate.adapter.RealEstatePhotoPagerAdapter
import com.welrotra.realestate.map.RealEstateMapMarkerViewModel
import com.welrotra.realestate.util.RealEstateUtils
import com.welrotra.web.Browser

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * View model for a given listing.
 */
class RealEstateListingViewModel(
    val photos: List<String>,
    val id: String,
    var listingStatus: Int,
    var fullAddress: String,
    var listingPrice: Int?,
    var soldPrice: Int?,
    var numBedrooms: Int?,
    var numBaths: Double?,
    var interiorSize: Int?,
    val position: LatLng,
    var openHouseDates: List<List<Long>>,
    val browser: Browser
) {

    companion object {
        const val LISTING_STATUS_FOR_SALE = 1
        const val LISTING_STATUS_PENDING_SALE = 2
        const val LISTING_STATUS_SOLD = 3
    }

    /**
     * Map marker view model for given listing.
     */
    val realEstateMapMarkerViewModel = RealEstateMapMarkerViewModel(
        identifier = id,
        location = position,
        text = getShortPrice(),
        color = getStatusColor(),
        hasOpenHouse = !getOpenHouseText().isNullOrEmpty()
    )

    val photoPagerAdapter = RealEstatePhotoPagerAdapter(photos, getOpenHouseText(), id, browser)

    /**
     * Opens the listing detail from wherever the user is.
     * If we are on the map view, open the bottom sheet.
     * If we are on the list view, open the link in a Webview activity.
     */
    fun openListingDetail(context: Context, parentVm: RealEstateSectionViewModel?) {
        // A null parent falls through to the web view, so callers with no section still get the
        // detail page.
        if (parentVm != null && parentVm.isMapView()) {
            parentVm.bottomSheetState.set(BottomSheetBehavior.STATE_EXPANDED)
        } else {
            browser.openInternalLink(
                RealEstateUtils.getWebviewConfigForListingDetail(
                    id,
                    animate = true
                )
            )
        }
    }

    /**
     * Unknown status codes share the for-sale green.
     */
    fun getStatusColor(): Int {
        return when (listingStatus) {
            LISTING_STATUS_FOR_SALE -> R.color.green_30
            LISTING_STATUS_PENDING_SALE -> R.color.blocks_accent_orange
            LISTING_STATUS_SOLD -> R.color.gray_60
            else -> R.color.green_30
        }
    }

    fun getDetails(): String = ArrayList<String>().apply {
        // Zero counts are skipped like nulls, so 3 beds, 2.5 baths and 1500 sqft give "3 beds ·
        // 2.5 baths · 1,500 sqft", and all-missing gives an empty string.
        numBedrooms?.let { if (it != 0) add("${numBedrooms} beds") }
        // The 0.# pattern drops a trailing zero, so 2.0 prints as 2.
        numBaths?.let { if (it != 0.0) add(DecimalFormat("0.#").format(it) + " baths") }
        interiorSize?.let {
            if (it != 0) {
                add(NumberFormat.getNumberInstance(Locale.US).format(it) + " sqft")
            }
        }
    }.joinToString(" \u00b7 ")

    fun getPrice(): String {
        // A sold listing shows its sold price unless that is null or zero, in which case the
        // listing price is used; a null result prints as $0.
        val price = if (listingStatus == LISTING_STATUS_SOLD && soldPrice != null && soldPrice != 0) {
            soldPrice
        } else {
            listingPrice
        }

        return "\$" + NumberFormat.getNumberInstance(Locale.US).format(price ?: 0)
    }

    fun getShortPrice(): String {
        // Uses the same price choice as getPrice, shortened by RealEstateUtils for the map marker
        // text.
        val price = if (listingStatus == LISTING_STATUS_SOLD && soldPrice != null && soldPrice != 0) {
            soldPrice
        } else {
            listingPrice
        }

        return RealEstateUtils.getShortPriceString(price ?: 0)
    }

    fun getListingStatusText(context: Context): String = when (listingStatus) {
        LISTING_STATUS_FOR_SALE -> context.getString(R.string.re_listing_status_for_sale)
        LISTING_STATUS_PENDING_SALE -> context.getString(R.string.re_listing_status_pending)
        LISTING_STATUS_SOLD -> context.getString(R.string.re_listing_status_sold)
        else -> ""
    }

    fun getAddress(): String {
        // For "12 Oak St (Unit 4B), Town", the text before "(Unit" plus the captured 4B gives "12
        // Oak St 4B"; everything after the closing parenthesis is dropped.
        val unitPattern = Pattern.compile(".*\\(Unit (.*)\\).*")
        if (fullAddress.contains("(Unit")) {
            val matcher = unitPattern.matcher(fullAddress)
            if (matcher.matches()) {
                val unit = matcher.group(1)
                return fullAddress.split("(Unit")[0] + unit
            }
        }
        return fullAddress
    }

    /**
     * A null or empty result means no open house, which also clears the marker's hasOpenHouse
     * flag.
     */
    fun getOpenHouseText(): String? = CommonRealEstateUtils.getNextOpenHouseDateText(openHouseDates)
}
