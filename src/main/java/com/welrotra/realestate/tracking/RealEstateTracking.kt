/*
 * Builds property maps for the real estate section and passes them to the injected Tracking as one
 * view event or as click events, with every map carrying scope "real_estate". trackFilterClick
 * gathers the filter state into one map. It turns the Int.MIN_VALUE and Int.MAX_VALUE price bounds
 * into "No min" and "No max" labels and splits the comma-separated home type into a list. It then
 * sends the map under the map-click or list-click action, depending on the current view.
 */
package com.welrotra.realestate.tracking

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking

/**
 * Custom tracking for REs, specifically on the Real Estate Section SRP
 * (filtering, pin-clicks, etc).
 */
class RealEstateTracking(val tracking: Tracking) {

  fun trackSectionView(initSource: String) {
    val trackingMap = hashMapOf<String, Any?>(
        "init_source" to initSource,
        "scope" to SCOPE
    )
    tracking.trackView(StaticTrackingView.RE_SECTION, trackingMap)
  }

  fun trackSectionListClick() {
    val trackingMap = hashMapOf<String, Any?>("scope" to SCOPE)
    tracking.trackClick(StaticTrackingAction.RE_SECTION_LIST_CLICK, trackingMap)
  }

  fun trackSectionMapClick() {
    val trackingMap = hashMapOf<String, Any?>("scope" to SCOPE)
    tracking.trackClick(StaticTrackingAction.RE_SECTION_MAP_CLICK, trackingMap)
  }

  fun trackSectionSponsoredAgentClick(promoId: Int, impressionTicket: String) {
    val trackingMap = hashMapOf<String, Any?>(
        "scope" to SCOPE,
        "promo_id" to promoId,
        "impression_ticket" to impressionTicket
    )
    tracking.trackClick(StaticTrackingAction.RE_SECTION_SPONSORED_AGENT_CLICK, trackingMap)
  }

  fun trackSectionPinClick(listingId: String) {
    val trackingMap = hashMapOf<String, Any?>(
        "scope" to SCOPE,
        "content_type" to CONTENT_TYPE_LISTING,
        "content_id" to listingId
    )
    tracking.trackClick(StaticTrackingAction.RE_SECTION_PIN_CLICK, trackingMap)
  }

  fun trackFilterClick(
    minPrice: Int,
    maxPrice: Int,
    homeType: String?,
    sort: String?,
    isMapView: Boolean
  ) {
    // A null homeType gives a null filter_selection, while "house,condo" gives ["house", "condo"].
    // The price bounds go in a nested map under price_filter.
    val filterTrackingMap = hashMapOf<String, Any?>(
        "scope" to SCOPE,
        "filter_selection" to (homeType?.split(',')),
        "sort" to sort,
        PRICE_FILTER to hashMapOf(
            MAX to getMaxPriceParam(maxPrice),
            MIN to getMinPriceParam(minPrice)
        )
    )
    // Filter clicks reuse the same actions as the plain list and map clicks above and differ only
    // by carrying the filter keys in the map.
    if (isMapView) {
      trackSectionMapFilterClick(filterTrackingMap)
    } else {
      trackSectionListFilterClick(filterTrackingMap)
    }
  }

  private fun trackSectionMapFilterClick(trackingMap: HashMap<String, Any?>) {
    tracking.trackClick(StaticTrackingAction.RE_SECTION_MAP_CLICK, trackingMap)
  }

  private fun trackSectionListFilterClick(trackingMap: HashMap<String, Any?>) {
    tracking.trackClick(StaticTrackingAction.RE_SECTION_LIST_CLICK, trackingMap)
  }

  /**
   * Int.MIN_VALUE stands for no lower bound, so minPrice 250000 becomes "250000" and Int.MIN_VALUE
   * becomes "No min".
   */
  private fun getMinPriceParam(minPrice: Int) =
      if (minPrice == Int.MIN_VALUE) "No min" else minPrice.toString()

  private fun getMaxPriceParam(maxPrice: Int) =
      if (maxPrice == Int.MAX_VALUE) "No max" else maxPrice.toString()

  companion object {
    const val SCOPE = "real_estate"
    const val PRICE_FILTER = "price_filter"
    const val MIN = "min"
    const val MAX = "max"
    const val CONTENT_TYPE_LISTING = "listing"
    // FILTER_SELECTION and SORT hold the same text as the literal keys written in
    // trackFilterClick.
    const val FILTER_SELECTION = "filter_selection"
    const val SORT = "sort"
  }
}
