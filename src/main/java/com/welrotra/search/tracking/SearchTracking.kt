/*
 * Builds property maps for search-screen analytics events and hands them to the injected Tracking
 * instance; only trackSearchResults also sends a request to KruxTracking. Most public methods put
 * scope, query and ccid into a map, add ssid only when present, and fire trackView or trackClick
 * with a fixed StaticTrackingView or StaticTrackingAction. The trackClientFeed* methods emit
 * system traces keyed by an event name instead, each stamped with the current time and a number
 * from the instance's sequence counter. No call order is enforced, but feed traces are numbered in
 * the order they are made on one instance.
 */
package com.welrotra.search.tracking

import com.welrotra.analytic.KruxRequest
import com.welrotra.analytic.KruxTracking
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingAction
import com.welrotra.analytic.TrackingView
import com.welrotra.core.util.DateUtil
import java.util.UUID

class SearchTracking(
    val tracking: Tracking,
    val kruxTracking: KruxTracking
) {
    companion object {
        const val TRACK_QUERY = "query"
        const val TRACK_SCOPE = "search_result"
        const val TRACK_MODULE_BUSINESS = "business_search_module"
        const val TRACK_MODULE_USER = "user_search_module"
        const val TRACK_MODULE_STORY = "story_search_module"
        private const val TRACK_CCID = "ccid"
        private const val TRACK_SSID = "ssid"
        private const val TRACK_RESULT_ID = "result_id"
        private const val TRACK_RESULT_PHONE_NUMBER = "result_phone_number"
        private const val TRACK_RESULT_INDEX = "result_index"
        private const val TRACK_RESULT_TYPE = "result_type"
        const val TRACK_TYPE_BUSINESS = "business_search_result"
        const val TRACK_TYPE_USER = "user_search_result"
        const val TRACK_TYPE_STORY = "story_search_result"
        const val TRACK_TYPE_PROMO = "promo_search_result"

        private const val SEARCH_CLICK_ACTION_NAME = "search_click"
        private const val SEARCH_FEED_TYPE = "search"
        private const val TRACK_REQUEST_ID = "request_id"
    }

    /**
     * Counter shared by all trackClientFeed* methods for the whole life of this instance; it is
     * not reset per request or per query.
     */
    private var sequenceId = 0

    /**
     * Post-increment returns the current value and then bumps it, so the first trace gets 0, the
     * next 1, and so on; past Int.MAX_VALUE the Int wraps to negative.
     */
    private fun getNextSequenceId(): Int {
        return sequenceId++
    }

    /**
     * Sends a view event with the full props and a Krux request whose query map holds only the
     * query text, without ccid or ssid.
     */
    fun trackSearchResults(query: String, ccid: UUID, ssid: UUID?) {
        val props = mutableMapOf<String, Any?>(
            "scope" to TRACK_SCOPE,
            TRACK_QUERY to query,
            TRACK_CCID to ccid
        )
        // ssid is added only when non-null, so the key is absent rather than mapped to null; this
        // is why the map is mutable.
        ssid?.let { props[TRACK_SSID] = it }
        tracking.trackView(StaticTrackingView.SEARCH_RESULTS, props)
        kruxTracking.trackMainSearch(
            KruxRequest("search", "main_search", query = mapOf(TRACK_QUERY to query))
        )
    }

    /**
     * Builds the same payload as trackSearchResults under a different view and makes no Krux call;
     * here ssid defaults to null.
     */
    fun trackSearchResultEmpty(query: String, ccid: UUID, ssid: UUID? = null) {
        val props = mutableMapOf<String, Any?>(
            "scope" to TRACK_SCOPE,
            TRACK_QUERY to query,
            TRACK_CCID to ccid
        )
        ssid?.let { props[TRACK_SSID] = it }
        tracking.trackView(StaticTrackingView.SEARCH_RESULTS_EMPTY, props)
    }

    /**
     * resultPosition is stored under the result_index key, and resultPhoneNumber is added only
     * when non-null.
     */
    fun trackSearchResultClick(
        query: String,
        resultType: String,
        resultId: String,
        resultPosition: Int,
        ccid: UUID,
        ssid: UUID?,
        resultPhoneNumber: String? = null
    ) {
        val props = mutableMapOf<String, Any?>(
            "scope" to TRACK_SCOPE,
            TRACK_QUERY to query,
            TRACK_RESULT_TYPE to resultType,
            TRACK_RESULT_ID to resultId,
            TRACK_RESULT_INDEX to resultPosition,
            TRACK_CCID to ccid
        )
        ssid?.let { props[TRACK_SSID] = it }
        resultPhoneNumber?.let { props[TRACK_RESULT_PHONE_NUMBER] = it }
        tracking.trackClick(StaticTrackingAction.SEARCH_RESULT, props)
    }

    /**
     * Carries the same result keys as trackSearchResultClick but is reported as a view of a single
     * result.
     */
    fun trackViewSearchResult(
        query: String,
        ccid: UUID,
        resultType: String,
        resultId: String,
        resultIndex: Int,
        ssid: UUID? = null
    ) {
        val props = mutableMapOf<String, Any?>(
            "scope" to TRACK_SCOPE,
            TRACK_QUERY to query,
            TRACK_CCID to ccid,
            TRACK_RESULT_TYPE to resultType,
            TRACK_RESULT_ID to resultId,
            TRACK_RESULT_INDEX to resultIndex
        )
        ssid?.let { props[TRACK_SSID] = it }
        tracking.trackView(StaticTrackingView.SEARCH_RESULT_VIEW, props)
    }

    /**
     * Section-level view: it carries the result type but no result id or index.
     */
    fun trackViewSection(query: String, ccid: UUID, resultType: String, ssid: UUID?) {
        val props = mutableMapOf<String, Any?>(
            "scope" to TRACK_SCOPE,
            TRACK_QUERY to query,
            TRACK_CCID to ccid,
            TRACK_RESULT_TYPE to resultType
        )
        ssid?.let { props[TRACK_SSID] = it }
        tracking.trackView(StaticTrackingView.SEARCH_MODULE_RESULT, props)
    }

    /**
     * The view sent is the caller's itemName; only result_type depends on headerType.
     */
    fun trackViewHeader(query: String, ccid: UUID, itemName: TrackingView, headerType: SearchHeaderType, ssid: UUID?) {
        val props = mutableMapOf<String, Any?>(
            TRACK_QUERY to query,
            "scope" to TRACK_SCOPE,
            TRACK_CCID to ccid
        )
        // Maps the header to a module name, e.g. BUSINESSES gives result_type
        // "business_search_module"; for any header type not listed, no result_type key is set.
        when (headerType) {
            SearchHeaderType.NEIGHBORS -> props[TRACK_RESULT_TYPE] = TRACK_MODULE_USER
            SearchHeaderType.BUSINESSES -> props[TRACK_RESULT_TYPE] = TRACK_MODULE_BUSINESS
            SearchHeaderType.POSTS -> props[TRACK_RESULT_TYPE] = TRACK_MODULE_STORY
            else -> {
                // Do nothing.
            }
        }
        ssid?.let { props[TRACK_SSID] = it }
        tracking.trackView(itemName, props)
    }

    fun trackRequestQuoteButtonClick(
        query: String,
        partnerName: String,
        resultId: String,
        resultPosition: Int,
        ccid: UUID,
        ssid: UUID?
    ) {
        // The partner name goes into the result_type slot in trackPartnerClick.
        trackPartnerClick(
            StaticTrackingAction.PARTNER_RESULT_QUOTE_BUTTON_CLICK,
            query, partnerName, resultId, resultPosition, ccid, ssid
        )
    }

    fun trackServicePartnerLinkClick(
        query: String,
        partnerName: String,
        resultId: String,
        resultPosition: Int,
        ccid: UUID,
        ssid: UUID?
    ) {
        // Same payload as the quote-button click; only the tracking action differs.
        trackPartnerClick(
            StaticTrackingAction.PARTNER_RESULT_SERVICE_PROVIDER_LINK_CLICK,
            query, partnerName, resultId, resultPosition, ccid, ssid
        )
    }

    /**
     * Shared by both partner click methods; only the action varies between them.
     */
    private fun trackPartnerClick(
        action: TrackingAction,
        query: String,
        partnerName: String,
        resultId: String,
        resultPosition: Int,
        ccid: UUID,
        ssid: UUID?
    ) {
        val props = mutableMapOf<String, Any?>(
            "scope" to TRACK_SCOPE,
            TRACK_QUERY to query,
            TRACK_RESULT_TYPE to partnerName,
            TRACK_RESULT_ID to resultId,
            TRACK_RESULT_INDEX to resultPosition,
            TRACK_CCID to ccid
        )
        ssid?.let { props[TRACK_SSID] = it }
        tracking.trackClick(action, props)
    }

    /**
     * screen_id is a fresh random UUID on every call, not one held by this class; ts is epoch
     * milliseconds from System.currentTimeMillis.
     */
    fun trackClientFeedRequest(requestId: UUID) {
        val props = mutableMapOf<String, Any?>(
            TRACK_REQUEST_ID to requestId,
            "screen_id" to UUID.randomUUID().toString(),
            "feed_type" to SEARCH_FEED_TYPE,
            "ts" to System.currentTimeMillis(),
            "timezone_offset" to DateUtil.getTimeZoneOffset(),
            "sequence_id" to getNextSequenceId()
        )
        // trackSystemTrace takes an event name string, so eventName is read from the view constant
        // rather than passing the view itself.
        tracking.trackSystemTrace(
            StaticTrackingView.SEARCH_CLIENT_FEED_REQUEST.eventName,
            props
        )
    }

    /**
     * The response is linked to its request only through requestId, so callers pair the two by
     * passing the same UUID given to trackClientFeedRequest.
     */
    fun trackClientFeedResponse(requestId: UUID, success: Boolean) {
        val props = mutableMapOf<String, Any?>(
            TRACK_REQUEST_ID to requestId,
            "success" to success,
            "ts" to System.currentTimeMillis(),
            "sequence_id" to getNextSequenceId()
        )
        tracking.trackSystemTrace(
            StaticTrackingView.SEARCH_FEED_RESPONSE.eventName,
            props
        )
    }

    /**
     * Every impression is reported as a standalone item: is_container false, container_id null and
     * position_in_container 0.
     */
    fun trackClientFeedItemImpression(feedItemImpressionId: UUID, feedItemTrackingId: String) {
        val props = mutableMapOf<String, Any?>(
            "id" to feedItemImpressionId,
            "feed_item_tracking_id" to feedItemTrackingId,
            "is_container" to false,
            "container_id" to null,
            "position_in_container" to 0,
            "ts" to System.currentTimeMillis(),
            "sequence_id" to getNextSequenceId()
        )
        tracking.trackSystemTrace(
            StaticTrackingView.SEARCH_FEED_ITEM_IMPRESSION.eventName,
            props
        )
    }

    /**
     * Records where an item could be shown, tying feedItemTrackingId to the request and its
     * position in the feed.
     */
    fun trackClientFeedItemOpportunity(feedItemTrackingId: String, requestId: UUID, position: Int) {
        val props = mutableMapOf<String, Any?>(
            "feed_item_tracking_id" to feedItemTrackingId,
            TRACK_REQUEST_ID to requestId,
            "position" to position,
            "ts" to System.currentTimeMillis(),
            "sequence_id" to getNextSequenceId()
        )
        tracking.trackSystemTrace(
            StaticTrackingView.SEARCH_FEED_ITEM_OPPORTUNITY.eventName,
            props
        )
    }

    /**
     * duration is passed through unchanged, so its unit is whatever the caller measured.
     */
    fun trackClientFeedItemDwell(feedItemTrackingId: String, duration: Long) {
        val props = mutableMapOf<String, Any?>(
            "feed_item_tracking_id" to feedItemTrackingId,
            "duration" to duration,
            "ts" to System.currentTimeMillis(),
            "sequence_id" to getNextSequenceId()
        )
        tracking.trackSystemTrace(
            StaticTrackingView.SEARCH_DWELL.eventName,
            props
        )
    }

    /**
     * Each click gets its own random id and the constant name "search_click"; the phone number is
     * added only when non-null.
     */
    fun trackClientFeedItemClick(feedItemTrackingId: String, resultPhoneNumber: String?) {
        val props = mutableMapOf<String, Any?>(
            "id" to UUID.randomUUID(),
            "feed_item_tracking_id" to feedItemTrackingId,
            "name" to SEARCH_CLICK_ACTION_NAME,
            "ts" to System.currentTimeMillis(),
            "sequence_id" to getNextSequenceId()
        )
        resultPhoneNumber?.let { props[TRACK_RESULT_PHONE_NUMBER] = it }

        tracking.trackSystemTrace(
            StaticTrackingView.SEARCH_FEED_ITEM_CLICK.eventName,
            props
        )
    }

    /**
     * CTA events carry only the scope, so an immutable map is enough.
     */
    fun trackCtaView() {
        val props = mapOf<String, Any?>(
            "scope" to TRACK_SCOPE
        )
        tracking.trackView(StaticTrackingView.RECOMMENDATION_CTA_SEARCH_MODULE, props)
    }

    /**
     * Click counterpart of trackCtaView with the same scope-only payload.
     */
    fun trackCtaButtonClick() {
        val props = mapOf<String, Any?>(
            "scope" to TRACK_SCOPE
        )
        tracking.trackClick(StaticTrackingAction.RECOMMENDATION_CTA_SEARCH_MODULE_BUTTON, props)
    }

    /**
     * Same keys as trackViewSearchResult minus ssid, sent under SECTION_ITEM_VIEW; with no
     * optional keys, an immutable map is enough.
     */
    fun trackItemView(query: String, resultType: String, resultId: String, resultPosition: Int, ccid: UUID) {
        val props = mapOf<String, Any?>(
            "scope" to TRACK_SCOPE,
            TRACK_QUERY to query,
            TRACK_RESULT_TYPE to resultType,
            TRACK_RESULT_ID to resultId,
            TRACK_RESULT_INDEX to resultPosition,
            TRACK_CCID to ccid
        )
        tracking.trackView(StaticTrackingView.SECTION_ITEM_VIEW, props)
    }

    /**
     * View counterpart of the quote-button click: the same keys with partnerName as result_type,
     * but no ssid.
     */
    fun trackRequestQuoteButtonView(
        query: String,
        partnerName: String,
        resultId: String,
        resultPosition: Int,
        ccid: UUID
    ) {
        val props = mapOf<String, Any?>(
            "scope" to TRACK_SCOPE,
            TRACK_QUERY to query,
            TRACK_RESULT_TYPE to partnerName,
            TRACK_RESULT_ID to resultId,
            TRACK_RESULT_INDEX to resultPosition,
            TRACK_CCID to ccid
        )
        tracking.trackView(StaticTrackingView.PARTNER_RESULT_QUOTE_BUTTON_VIEW, props)
    }
}
