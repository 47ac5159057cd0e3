/*
 * Sends groups-section user events to analytics: each public method builds a property map and
 * hands it, along with a fixed view or action constant, to the injected Tracking's trackView or
 * trackClick. The class keeps no state besides that Tracking reference, so its methods can be
 * called in any order. Rollup-card and search events put their per-item details inside a nested
 * "extra_data" map. Section start and end events read their source from the launching Intent's
 * extras.
 */
package com.welrotra.groups

import android.content.Intent
import android.os.Bundle
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.libraries.groups.models.GroupsSectionViewMode

class GroupsTracking(private val tracking: Tracking) {

  fun trackRollupCardStalenessView(position: Int, groupId: String, scope: String?) {
    // The maps are mutable and typed Any, so an optional scope is added only when it is present
    // and never stored as null.
    val viewExtraData = mutableMapOf<String, Any>(
      "position" to position,
      "content_id" to groupId
    )

    // A non-null scope is written twice, once inside extra_data and once at the top level of the
    // properties.
    if (scope != null) {
      viewExtraData["scope"] = scope
    }
    val viewProperties = mutableMapOf<String, Any>(
      "extra_data" to viewExtraData
    )

    if (scope != null) {
      viewProperties["scope"] = scope
    }

    tracking.trackView(StaticTrackingView.ROLLUP_CARD_VIEW, viewProperties)
  }

  /**
   * A null intent, missing extras or an absent init_source key all report "error" as the source.
   */
  fun trackSectionViewStart(intent: Intent?) {
    tracking.trackView(
      StaticTrackingView.GROUPS_SECTION_VIEW_START,
      mapOf("init_source" to (getTrackingInitSource(intent) ?: "error"))
    )
  }

  fun trackSectionViewEnd(intent: Intent?) {
    tracking.trackView(
      StaticTrackingView.GROUPS_SECTION_VIEW_END,
      mapOf("init_source" to (getTrackingInitSource(intent) ?: "error"))
    )
  }

  fun trackTTI(duration: Long) {
    tracking.trackView(StaticTrackingView.GROUPS_SECTION_VIEW_TTI, mapOf(DURATION to duration))
  }

  fun trackCreateButtonClick(viewMode: GroupsSectionViewMode, trackingId: String) {
    // Only NORMAL maps to groups_section; every other view mode is reported as search_result.
    val source = if (viewMode == GroupsSectionViewMode.NORMAL) GROUPS_SECTION else SEARCH_RESULT

    tracking.trackClick(
      StaticTrackingAction.CREATE_GROUPS_CLICK,
      mapOf(
        "extra_data" to mapOf(TRACKING_ID to trackingId),
        "source" to source
      )
    )
  }

  fun trackCreateButtonView() {
    tracking.trackView(StaticTrackingView.CREATE_GROUPS_VIEW)
  }

  fun trackCreateButtonNameClick() {
    tracking.trackClick(StaticTrackingAction.CREATE_GROUPS_NAME_CLICK)
  }

  fun trackCreateButtonBoundaryClick() {
    tracking.trackClick(StaticTrackingAction.CREATE_GROUPS_BOUNDARY_CLICK)
  }

  fun trackCreateButtonPrivacyClick() {
    tracking.trackClick(StaticTrackingAction.CREATE_GROUPS_PRIVACY_CLICK)
  }

  fun trackCreateButtonSubmitClick() {
    tracking.trackClick(StaticTrackingAction.CREATE_GROUPS_SUBMIT_CLICK)
  }

  /**
   * Returns null whenever the intent, its extras or the "init_source" string is missing.
   */
  private fun getTrackingInitSource(intent: Intent?): String? {
    val extras: Bundle? = intent?.extras
    return extras?.getString("init_source")
  }

  fun trackSearchBarClick() {
    tracking.trackClick(StaticTrackingAction.GROUPS_SEARCH_BAR_CLICK)
  }

  fun trackSearchBarSubmitClick() {
    tracking.trackClick(StaticTrackingAction.GROUPS_SEARCH_BAR_SUBMIT_CLICK)
  }

  /**
   * These fields sit at the top level rather than under extra_data, and content_id can be null.
   */
  fun trackSectionItemPositionView(position: Int, sectionItemName: String, secureId: String?) {
    tracking.trackView(
      StaticTrackingView.GROUPS_SECTION_ITEM_POSITION_VIEW,
      mapOf(
        "position" to position,
        "description" to sectionItemName,
        "content_id" to secureId
      )
    )
  }

  fun trackSearchResults(trackingId: String, resultsCount: Int, searchQuery: String) {
    tracking.trackView(
      StaticTrackingView.GROUPS_SEARCH_RESULTS_RESPONSE,
      mapOf(
        "extra_data" to mapOf(
          NUM_TOTAL_CARDS to resultsCount,
          SEARCH_TERM to searchQuery,
          TRACKING_ID to trackingId
        )
      )
    )
  }

  /**
   * The source is derived the same way as in trackCreateButtonClick; this event goes through
   * trackView, and initSource is passed through even when null.
   */
  fun trackDetailPageClick(trackingId: String, viewMode: GroupsSectionViewMode, initSource: String?) {
    val source = if (viewMode == GroupsSectionViewMode.NORMAL) GROUPS_SECTION else SEARCH_RESULT

    tracking.trackView(
      StaticTrackingView.GROUPS_DETAIL_PAGE_CLICK,
      mapOf(
        "extra_data" to mapOf(TRACKING_ID to trackingId),
        "source" to source,
        "init_source" to initSource
      )
    )
  }

  fun trackRollupCardView(position: Int, postId: String) {
    tracking.trackView(
      StaticTrackingView.GROUPS_ROLLUP_CARD_VIEW,
      mapOf(
        "extra_data" to mapOf(
          "position" to position,
          "content_id" to postId
        )
      )
    )
  }

  /**
   * This is also recorded through trackView, with the same extra_data shape as
   * trackRollupCardView.
   */
  fun trackRollupCardClick(position: Int, contentId: String) {
    tracking.trackView(
      StaticTrackingView.GROUPS_ROLLUP_CARD_CLICK,
      mapOf(
        "extra_data" to mapOf(
          "position" to position,
          "content_id" to contentId
        )
      )
    )
  }

  /**
   * String keys and source values used when building the tracking property maps.
   */
  companion object {
    const val GROUPS_SECTION = "groups_section"
    const val SEARCH_RESULT = "search_result"
    const val SINGLE_IMAGE_ITEM = "single_image"
    const val NO_GROUPS_ITEM = "no_groups_item"
    const val LARGE_ROLLUP = "large_rollup"
    const val SECTION_ITEM = "section_item"
    const val TRACKING_ID = "tracking_id"
    const val DURATION = "duration"
    const val NUM_TOTAL_CARDS = "num_total_cards"
    const val SEARCH_TERM = "search_term"
  }
}
