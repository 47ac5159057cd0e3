/*
 * Turns ad events into analytics calls on the injected Tracking. Most methods flatten a request
 * object with toMap and send it under a fixed companion constant, as a system trace, view, click
 * or action. Three slot-keyed maps remember the last request id seen for feed, free-standing and
 * digest impressions, so that repeats from the same request are dropped. The feed check and record
 * are separate calls that the caller makes in that order, while the other two paths check and
 * record in one step. Namplus helpers log, then send through both the generic tracker and
 * trackNamplus.
 */
package com.welrotra.ads.data.google

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.getLogger
import com.welrotra.base.Clock
import com.welrotra.feedmodel.BasePromoFeedModel
import java.util.UUID

/**
 * Each fetch helper reads a field from the native ad inside adContext. It falls back to an empty
 * string when adContext, the ad or the field is null.
 */
fun BasePromoFeedModel.fetchAdvertiserId() = (this.adContext?.nativeAd)?.advertiserId ?: ""

fun BasePromoFeedModel.fetchOrderId() = (this.adContext?.nativeAd)?.orderId ?: ""

fun BasePromoFeedModel.fetchLineItemId() = (this.adContext?.nativeAd)?.lineItemId ?: ""

/**
 * The creative id falls back to no_creative_id instead of an empty string, which is the same text
 * as NO_CREATIVE_ID in the companion.
 */
fun BasePromoFeedModel.fetchCreativeId() = (this.adContext?.nativeAd)?.adCreativeId ?: "no_creative_id"

class GAMTracking(val tracking: Tracking, val clock: Clock) {

    /**
     * This maps a slot number to the last request id recorded for it, and a null slot is stored
     * under key 0. Entries are written only by thirdPartyAdRecordFeedImpression.
     */
    private val feedImpressionMap = hashMapOf<Int, String>()
    /**
     * Read and written only inside thirdPartyAdFsfImpression, and kept apart from the feed and
     * digest maps.
     */
    private val fsfImpressionMap = hashMapOf<Int, String>()
    /**
     * Read and written only inside thirdPartyAdDigestImpression.
     */
    private val digestImpressionMap = hashMapOf<Int, String>()

    // System Traces
    fun thirdPartyAdRequest(request: AdRequest) {
        // This and the five methods below share one pattern: flatten the request with toMap and
        // send it as a system trace under its own action name.
        val model = request.toMap()
        tracking.trackSystemTrace(AD_REQUEST_ACTION, model)
    }

    fun thirdPartyAdResponse(request: AdResponse) {
        val model = request.toMap()
        tracking.trackSystemTrace(AD_RESPONSE_ACTION, model)
    }

    fun thirdPartyAdBid(request: BidResponse) {
        val model = request.toMap()
        tracking.trackSystemTrace(AD_BID_ACTION, model)
    }

    fun thirdPartyAdError(request: AdErrorResponse) {
        val model = request.toMap()
        tracking.trackSystemTrace(AD_ERROR_ACTION, model)
    }

    fun thirdPartyAdCreativeValidationError(request: AdCreativeValidationError) {
        val model = request.toMap()
        tracking.trackSystemTrace(AD_INVALID_CREATIVE_DATA, model)
    }

    fun thirdPartyAdNoBid(request: NoBidResponse) {
        val model = request.toMap()
        tracking.trackSystemTrace(AD_NO_BID_ACTION, model)
    }

    /**
     * Returns true when nothing is stored for the slot or a different id is stored. For example,
     * after recording slot 3 with id a, checking slot 3 with a gives false and with b gives true.
     * A null slot shares entry 0 with slot 0.
     */
    fun thirdPartyAdShouldRecordFeedImpression(intendedSlot: Int?, requestId: String): Boolean {
        // Dedupe feed impressions per slot by request id
        return feedImpressionMap[intendedSlot ?: 0] != requestId
    }

    /**
     * Overwrites the slot entry, so only the latest request id per slot is remembered. If a slot
     * alternates between two ids, each switch passes the check again.
     */
    fun thirdPartyAdRecordFeedImpression(intendedSlot: Int?, requestId: String) {
        feedImpressionMap[intendedSlot ?: 0] = requestId
    }

    fun thirdPartyAdDupesRequestId(request: AdImpression) {
        // Sends two views. The normal native ad view goes out on a copy with a freshly generated
        // requestId, and the dupe view carries the request unchanged with its original id.
        tracking.trackView(StaticTrackingView.GOOGLE_NATIVE_AD, request.copy(requestId = UUID.randomUUID()).toMap())
        tracking.trackView(StaticTrackingView.GOOGLE_NATIVE_AD_DUPE_REQUEST_ID, request.toMap())
    }

    fun thirdPartyAdFeedImpression(request: AdImpression) {
        // Sends the view with no per-slot check. For feed impressions, dedupe depends on the
        // caller using the check and record methods above.
        tracking.trackView(StaticTrackingView.GOOGLE_NATIVE_AD, request.toMap())
    }

    // Fsf - only impression ads at slot level from request id
    fun thirdPartyAdFsfImpression(request: AdImpression) {
        // The id is compared in string form built by a template, so a null requestId becomes the
        // text null and is deduped like any other id. The map is written only after a view has
        // been sent.
        if (fsfImpressionMap[request.intendedSlot ?: 0] != "${request.requestId}") {
            tracking.trackView(StaticTrackingView.GOOGLE_NATIVE_AD, request.toMap())
            fsfImpressionMap[request.intendedSlot ?: 0] = "${request.requestId}"
        }
    }

    // Digest - only impression ads at slot level from request id
    fun thirdPartyAdDigestImpression(request: AdImpression) {
        // Same check-then-record as the free-standing path, but in its own map. One request id can
        // therefore count once per slot in each of feed, free-standing and digest.
        if (digestImpressionMap[request.intendedSlot ?: 0] != "${request.requestId}") {
            tracking.trackView(StaticTrackingView.GOOGLE_NATIVE_AD, request.toMap())
            digestImpressionMap[request.intendedSlot ?: 0] = "${request.requestId}"
        }
    }

    fun thirdPartyAdClick(request: AdClick) {
        // Clicks and reports go through trackClick rather than trackView, each under its own
        // action.
        tracking.trackClick(StaticTrackingAction.GOOGLE_NATIVE_AD_CLICK, request.toMap())
    }

    fun thirdPartyAdReport(request: AdReport) {
        tracking.trackClick(StaticTrackingAction.GOOGLE_NATIVE_AD_REPORT, request.toMap())
    }

    fun thirdPartyAdViewableImpression(request: AdViewableImpression) {
        // Viewable impressions use a view type separate from the plain native ad view, and they
        // are not deduped here.
        tracking.trackView(StaticTrackingView.THIRD_PARTY_VIEWABLE_AD, request.toMap())
    }

    fun thirdPartyAdCreativeDupe(request: AdCreativeDupe) {
        val model = request.toMap()
        tracking.trackSystemTrace(AD_CREATIVE_DUPE, model)
    }

    /**
     * DLA outcomes are sent as system traces. The response and failure payloads carry the same
     * fields and differ only in the trace name.
     */
    fun thirdPartyAdDlaResponse(request: DlaResponse) {
        val model = request.toMap()
        tracking.trackSystemTrace(AD_DLA_RESPONSE, model)
    }

    fun thirdPartyAdDlaFailure(request: DlaFailure) {
        val model = request.toMap()
        tracking.trackSystemTrace(AD_DLA_FAILURE, model)
    }

    fun thirdPartyAdLoadingImpression(request: AdLoadingImpression) {
        // Indicates that an ad slot has started loading
        tracking.trackView(StaticTrackingView.THIRD_PARTY_AD_LOADING, request.toMap())
    }

    fun carouselItemImpression(request: AdCarouselItemImpression) {
        tracking.trackView(StaticTrackingView.AD_CAROUSEL_ITEM_IMPRESSION, request.toMap())
    }

    fun clickToCallAdCTAClick(request: ClickToCallCTAClick) {
        tracking.trackClick(StaticTrackingAction.GOOGLE_NATIVE_AD_CTC_CTA_CLICK, request.toMap())
    }

    fun slotView(request: SlotViewRequest) {
        tracking.trackView(StaticTrackingView.THIRD_PARTY_SLOT_VIEW, request.toMap())
    }

    /**
     * Builds a one-entry map from user_id to the given id and sends it as the consent modal system
     * trace.
     */
    fun consentModalOpen(userId: Long) {
        val map = mutableMapOf<String, Long>(
            USER_ID_KEY to userId
        )
        tracking.trackSystemTrace(PRIVACY_CONSENT_MODAL_OPEN, map)
    }

    // NamPlus
    fun trackNamplusImpression(itemTrackingId: String, adSessionId: String) {
        // Each Namplus helper sends two events on every call. First comes a bare view or click
        // with no properties, then the same event name through trackNamplus with the tracking id
        // and ad session id.
        getLogger().v("ADS --> NF: Tracking: Namplus Impression - id: $itemTrackingId")
        tracking.trackView(StaticTrackingView.NAMPLUS_ITEM_IMPRESSION)

        val map = HashMap<String, String>()
        map[ITEM_TRACKING_ID] = itemTrackingId
        map[AD_SESSION_ID] = adSessionId
        tracking.trackNamplus(StaticTrackingView.NAMPLUS_ITEM_IMPRESSION.eventName, map)
    }

    fun trackNamplusViewableImpression(itemTrackingId: String, adSessionId: String) {
        getLogger().v("ADS --> NF: Tracking: Namplus Viewable Impression - id: $itemTrackingId")
        tracking.trackView(StaticTrackingView.NAMPLUS_ITEM_VIEWABLE_IMPRESSION)

        val map = HashMap<String, String>()
        map[ITEM_TRACKING_ID] = itemTrackingId
        map[AD_SESSION_ID] = adSessionId
        tracking.trackNamplus(StaticTrackingView.NAMPLUS_ITEM_VIEWABLE_IMPRESSION.eventName, map)
    }

    fun trackNamplusClickEvent(itemTrackingId: String, adSessionId: String) {
        getLogger().v("ADS --> NF: Tracking: Namplus Click - id: $itemTrackingId")
        tracking.trackClick(StaticTrackingAction.NAMPLUS_ITEM_CLICK)

        val map = HashMap<String, String>()
        map[ITEM_TRACKING_ID] = itemTrackingId
        map[AD_SESSION_ID] = adSessionId
        tracking.trackNamplus(StaticTrackingAction.NAMPLUS_ITEM_CLICK.eventName, map)
    }

    fun trackCustomTrackingEvent(
        adSessionId: String,
        type: String?,
        name: String?,
        payload: String?
    ) {
        // The event is sent only when both type and name are present; otherwise it is logged and
        // dropped. The ad session id is always included, and analytics_payload only when payload
        // is non-null.
        getLogger().v("ADS --> NF: Tracking: Custom Event - adSessionId: $adSessionId - type: $type - name: $name - payload: $payload")
        if (type != null && name != null) {
            val map = HashMap<String, String>()
            map[AD_SESSION_ID] = adSessionId
            if (payload != null) map["analytics_payload"] = payload
            tracking.trackNamplus(
                type,
                name,
                map
            )
        } else {
            getLogger().v("ADS --> NF: Tracking: Custom Event Error - type or name is null - adSessionId: $adSessionId - type: $type - name: $name - payload: $payload")
        }
    }

    fun trackNamplusViewableImpressionEvent(name: String?, request: NamplusViewableImpression?) {
        // A null name ends the call without tracking. A null request still sends the event, with
        // null properties, under the fixed type client_view.
        name ?: return
        tracking.trackNamplus(
            type = "client_view",
            name = name,
            properties = request?.toMap()
        )
    }

    fun trackNamplusImpressionEvent(type: String?, name: String?, request: NamplusImpression?) {
        // Unlike the view and click variants, the type comes from the caller here. Both type and
        // name must be non-null, or nothing is sent.
        if (type != null && name != null) {
            tracking.trackNamplus(
                type = type,
                name = name,
                properties = request?.toMap()
            )
        }
    }

    /**
     * This overloads the string-id trackNamplusClickEvent above by parameter types. It uses the
     * fixed type client_action and returns early when name is null.
     */
    fun trackNamplusClickEvent(name: String?, request: NamplusClick?) {
        name ?: return
        tracking.trackNamplus(
            type = "client_action",
            name = name,
            properties = request?.toMap()
        )
    }

    // Social Post Ads Tracking

    fun socialAdPostRequest(postRequest: SocialAdPostRequest) {
        // The social post request is sent as a system trace, while the engagement events further
        // down go through trackAction.
        val model = postRequest.toMap()
        tracking.trackSystemTrace(SOCIAL_AD_REQUEST_ACTION, model)
    }

    fun socialAdPostResponse(feedModel: BasePromoFeedModel, userId: Long?, adTrackingContext: String) {
        // All ids come from the fetch helpers, so missing ad data yields empty strings or
        // no_creative_id rather than nulls. requestId can still be null when adContext is absent.
        val model = SocialAdPostResponse(
            userId = userId,
            adSessionId = feedModel.adSessionId,
            creativeId = feedModel.fetchCreativeId(),
            lineItemId = feedModel.fetchLineItemId(),
            orderId = feedModel.fetchOrderId(),
            advertiserId = feedModel.fetchAdvertiserId(),
            requestId = feedModel.adContext?.googleRequestId,
            context = adTrackingContext,
            advertiser = feedModel.fetchAdvertiser()
        )

        val map = model.toMap()
        tracking.trackSystemTrace(SOCIAL_AD_RESPONSE_ACTION, map)
    }

    fun socialAdPostResponseFailure(feedModel: BasePromoFeedModel, userId: Long?, adTrackingContext: String) {
        // Builds the same fields as socialAdPostResponse and sends them under the failure trace
        // name.
        val model = SocialAdPostResponseFailure(
            userId = userId,
            adSessionId = feedModel.adSessionId,
            creativeId = feedModel.fetchCreativeId(),
            lineItemId = feedModel.fetchLineItemId(),
            orderId = feedModel.fetchOrderId(),
            advertiserId = feedModel.fetchAdvertiserId(),
            requestId = feedModel.adContext?.googleRequestId,
            context = adTrackingContext,
            advertiser = feedModel.fetchAdvertiser()
        )

        val map = model.toMap()
        tracking.trackSystemTrace(SOCIAL_AD_FAILURE_ACTION, map)
    }

    fun socialAdThankCreated(request: SocialAdThank) {
        val model = request.toMap()
        // Thanks and comments are user actions, so they are sent through trackAction under the
        // gam_ event names.
        tracking.trackAction(SOCIAL_AD_THANK_CREATED, model)
    }

    fun socialAdThankDeleted(request: SocialAdThank) {
        val model = request.toMap()
        tracking.trackAction(SOCIAL_AD_THANK_DELETED, model)
    }

    fun socialAdCommentCreated(request: SocialAdCommentAdded) {
        val model = request.toMap()
        tracking.trackAction(SOCIAL_AD_COMMENT_CREATED, model)
    }

    fun socialAdCommentDeleted(request: SocialAdCommentDeleted) {
        val model = request.toMap()
        tracking.trackAction(SOCIAL_AD_COMMENT_DELETED, model)
    }

    fun socialAdThankToCommentCreated(request: SocialAdThankToComment) {
        val model = request.toMap()
        // Thanks on a comment share the event name used for thanks on the post itself. Any
        // difference between the two lies only in the map the request builds.
        tracking.trackAction(SOCIAL_AD_THANK_CREATED, model)
    }

    fun socialAdThankToCommentDeleted(request: SocialAdThankToComment) {
        val model = request.toMap()
        tracking.trackAction(SOCIAL_AD_THANK_DELETED, model)
    }

    fun socialAdExpandPost(request: SocialAdExpandPost) {
        val model = request.toMap()
        tracking.trackAction(SOCIAL_AD_EXPAND_POST, model)
    }

    fun socialAdExpandComment(request: SocialAdExpandComment) {
        val model = request.toMap()
        tracking.trackAction(SOCIAL_AD_EXPAND_COMMENT, model)
    }

    fun socialAdExpandReplies(request: SocialAdExpandReplies) {
        val model = request.toMap()
        tracking.trackAction(SOCIAL_AD_EXPAND_REPLY, model)
    }

    fun socialAdExpandReactions(feedModel: BasePromoFeedModel, userId: Long?, adContext: String) {
        // Built from the feed model like the post response, with the model id added as
        // adTrackingId and feedType fixed to post.
        val model = SocialAdExpandReactions(
            userId = userId,
            adSessionId = feedModel.adSessionId,
            creativeId = feedModel.fetchCreativeId(),
            lineItemId = feedModel.fetchLineItemId(),
            orderId = feedModel.fetchOrderId(),
            advertiserId = feedModel.fetchAdvertiserId(),
            requestId = feedModel.adContext?.googleRequestId,
            context = adContext,
            advertiser = feedModel.fetchAdvertiser(),
            adTrackingId = feedModel.id,
            feedType = "post"
        )

        val map = model.toMap()
        tracking.trackAction(SOCIAL_AD_EXPAND_REACTIONS, map)
    }

    /**
     * These are event names and payload keys. Some constants hold the same text: AD_SESSION_ID and
     * AD_SESSION_ID_KEY are equal, and CORRELATOR equals GAMCorrelator.CORRELATOR.
     */
    companion object {

        // Google Native Ad Events
        const val AD_REQUEST_ACTION = "third_party_ad_request"
        const val AD_RESPONSE_ACTION = "third_party_ad_response"
        const val AD_BID_ACTION = "third_party_ad_bid"
        const val AD_ERROR_ACTION = "third_party_ad_error"
        const val AD_INVALID_CREATIVE_DATA = "third_party_ad_invalid_creative_data"
        const val AD_NO_BID_ACTION = "third_party_ad_no_bid"
        const val AD_CREATIVE_DUPE = "third_party_ad_creative_dupe"
        const val AD_DLA_RESPONSE = "third_party_ad_dla_response"
        const val AD_DLA_FAILURE = "third_party_ad_dla_failure"
        const val AD_UNIT_ID_KEY = "ad_unit_id"

        // Baseline
        const val AD_SESSION_ID = "ad_session_id"
        /**
         * This text matches the fallback literal in fetchCreativeId.
         */
        const val NO_CREATIVE_ID = "no_creative_id"
        const val AD_ENABLED_KEY = "ad_enabled"
        const val TIMESTAMP_KEY = "timestamp"
        const val VIEW_POSITION_KEY = "view_position"

        // Errors
        const val ERROR_CODE_KEY = "code"
        const val ERROR_DESCRIPTION_KEY = "description"

        // Ad Frequency
        const val INTENDED_SLOT_KEY = "intended_slot"
        const val DEMAND_SOURCE_KEY = "demand_source"
        const val SLOT_AT_RENDER_TIME_KEY = "slot_at_render_time"

        // Ad Targeting
        const val AD_SESSION_ID_KEY = "ad_session_id"
        const val FEED_TYPE_KEY = "feed_type"
        const val FEED_POSITION_KEY = "feed_position"
        const val CONTENT_ID_KEY = "content_id"
        const val CONTENT_TYPE_KEY = "content_type"
        const val USER_PROFILE_ID_KEY = "user_profile_id"
        const val AD_ADVERTISER_ID_KEY = "advertiser_id"
        const val AD_ORDER_ID_KEY = "order_id"
        const val AD_LINE_ITEM_ID_KEY = "line_item_id"
        const val CREATIVE_ID_KEY = "creative_id"
        const val SPONSOR_KEY = "sponsor"
        const val DATA_SET_ID_KEY = "data_set_id"
        const val AD_PREBID_KEY = "prebid"

        // Neighborhood Feed & Replies
        const val NEIGHBORHOOD_FEED_CONTEXT = "neighborhood"
        const val REQUEST_ID_KEY = "request_id"

        // News Feed
        const val NEWS_FEED_CONTEXT = "news_feed"
        const val POPULAR_POST_FEED_CONTEXT = "popular_posts"

        // Topic group
        const val GROUPS_FEED_CONTEXT = "groups"

        // Moderation
        const val MODERATION_FEED_CONTEXT = "moderation"

        // Single Free Standing
        const val FSF_SECTION_CONTEXT = "fsf_section"

        // Free Standing
        const val DETAIL_FEED_CONTEXT = "detail"

        // Digest
        const val DIGEST_CONTEXT = "in_app_digest"

        // Targeting Keys
        const val USER_ID_KEY = "user_id"
        const val CONTENT_TYPE_POST = "post"
        const val CONTENT_TYPE_DISPLAY_AD = "display"
        /**
         * These are the demand_source values that distinguish the two ad sources in payloads.
         */
        const val FLURRY_DEMAND_SOURCE_VALUE = "flurry"
        const val GAM_DEMAND_SOURCE_VALUE = "google_ads_manager"

        // Platform
        const val PLATFORM_NAME_KEY = "platform_name"
        const val PLATFORM_VALUE = "android"

        // 3P Ad View Ids
        const val EMPTY_CATEGORY = ""
        const val CATEGORY = "category"

        // ad_carousel_item_impression
        const val CAROUSEL_CARD_NUMBER = "card_number"
        const val CAROUSEL_TARGET_URL = "target_url"

        // Others
        const val CURRENT_EVENT_ID_KEY = "current_event_id"
        const val PPID_KEY = "ppid"

        const val CORRELATOR = "correlator"
        const val TARGETING_KEY = "kv_data"
        const val CONTEXT_KEY = "context"
        const val CREATIVE_FIELD_KEY = "creative_field"

        // Ad Click Event
        const val COMMENT_ID_KEY = "comment_id"
        const val THANK_ID_KEY = "thank_id"
        const val CONTENT_TYPE_COMMENT = "comment"
        const val CONTENT_TYPE_REPLY = "reply"

        // Privacy
        const val PRIVACY_CONSENT_MODAL_OPEN = "privacy_consent_modal_open"

        // Empty values
        const val EMPTY_ADVERTISER_ID = ""
        const val EMPTY_ORDER_ID = ""
        const val EMPTY_LINE_ITEM_ID = ""

        // prebid flag
        const val PREBID_FALSE = false

        // Social Post Ads Events
        const val SOCIAL_AD_REQUEST_ACTION = "gam_social_post_request"
        const val SOCIAL_AD_RESPONSE_ACTION = "gam_social_post_response"
        const val SOCIAL_AD_FAILURE_ACTION = "gam_social_post_failure"
        const val SOCIAL_AD_THANK_CREATED = "gam_thank_created"
        const val SOCIAL_AD_THANK_DELETED = "gam_thank_deleted"
        const val SOCIAL_AD_COMMENT_CREATED = "gam_comment_created"
        const val SOCIAL_AD_COMMENT_DELETED = "gam_comment_deleted"
        const val SOCIAL_AD_EXPAND_POST = "gam_expand_post"
        const val SOCIAL_AD_EXPAND_COMMENT = "gam_expand_comments"
        const val SOCIAL_AD_EXPAND_REPLY = "gam_expand_replies"
        const val SOCIAL_AD_EXPAND_REACTIONS = "gam_expand_reactions"

        /**
         * This is the key that the three string-id Namplus helpers use for the item tracking id in
         * their trackNamplus maps.
         */
        const val ITEM_TRACKING_ID = "tracking_id"
    }
}
