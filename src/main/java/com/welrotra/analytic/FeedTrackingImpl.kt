/*
 * Builds feed analytics events and passes each one, as an event type plus a parameter map, to the
 * injected Tracking. State for each item lives in contexts, keyed by feed model id. A context is
 * created by initFeedItemTrackingContext or by a rolled-up impression, and an impression adds an
 * impression id to it. Dwell and action events need that id, so they send nothing until an
 * impression has been tracked for the same model id. All events share one sequence counter.
 */
package com.welrotra.analytic

import com.welrotra.core.util.DateUtil
import com.welrotra.network.ApiConstants
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.UUID

class FeedTrackingImpl(private val tracking: Tracking) : FeedTracking {
    private var sequenceId = 0
    /**
     * Tracking ids already seen by trackFeedItemOpportunity; nothing in this class removes
     * entries, so each id yields at most one opportunity.
     */
    private var opportunityCache: MutableSet<UUID> = LinkedHashSet()
    private var contexts: MutableMap<String, FeedItemTrackingContext> = LinkedHashMap()

    /**
     * Post-increment: returns the current value, then advances it, so the first event of any type
     * gets 0 and the next gets 1.
     */
    private val nextSequenceId: Int
        get() = sequenceId++

    override fun initFeedItemTrackingContext(feedModelId: String, feedRequestId: UUID?, feedItemTrackingId: UUID?, analyticsPayload: String?) {
        // Replaces any earlier context for the id and drops its impression id, so dwell and action
        // calls wait for a fresh impression.
        contexts[feedModelId] = FeedItemTrackingContext(feedRequestId, feedItemTrackingId, analyticsPayload = analyticsPayload)
    }

    override fun getFeedItemTrackingContext(feedModelId: String): FeedItemTrackingContext? {
        return contexts[feedModelId]
    }

    override fun trackFeedRequest(feedType: ApiConstants.TopLevelContentType): UUID {
        // Callers pass this id to trackFeedResponse and into item contexts; the screen id below is
        // random for each request and is not returned.
        val requestId = UUID.randomUUID()
        val params = mapOf(
            "request_id" to requestId.toString(),
            "screen_id" to UUID.randomUUID().toString(),
            "init_source" to "",
            "feed_type" to feedType.toString(),
            "timezone_offset" to DateUtil.getTimeZoneOffset(),
            "sequence_id" to nextSequenceId
        )
        tracking.trackFeedEvent(FeedTrackingEvent.CLIENT_FEED_REQUEST, params)
        return requestId
    }

    override fun trackFeedResponse(feedRequestId: UUID, success: Boolean) {
        val params = mapOf(
            "request_id" to feedRequestId.toString(),
            "success" to success,
            "sequence_id" to nextSequenceId
        )
        tracking.trackFeedEvent(FeedTrackingEvent.FEED_RESPONSE, params)
    }

    override fun trackFeedItemOpportunity(feedModelId: String, position: Int, extraData: Map<String, Any>?) {
        // Each missing piece (context, tracking id, request id) ends the call with nothing sent.
        val feedItemTrackingContext = contexts[feedModelId] ?: return

        val feedItemTrackingId = feedItemTrackingContext.feedItemTrackingId ?: return

        if (opportunityCache.contains(feedItemTrackingId)) {
            // trackFeedItemOpportunity already fired for this object
            return
        }
        opportunityCache.add(feedItemTrackingId)

        val feedRequestId = feedItemTrackingContext.feedRequestId ?: return

        val params = mapOf(
            "request_id" to feedRequestId.toString(),
            "feed_item_tracking_id" to feedItemTrackingId.toString(),
            "position" to position,
            "sequence_id" to nextSequenceId,
            "extra_data" to mergeExtraData(feedItemTrackingContext.analyticsPayload, extraData),
            "session_id" to tracking.sessionId
        )
        tracking.trackFeedEvent(FeedTrackingEvent.FEED_ITEM_OPPORTUNITY, params)
    }

    override fun trackFeedItemImpression(feedModelId: String, cardWidth: Int, cardHeight: Int, displayDensity: Float, isContainer: Boolean, extraData: Map<String, Any>?) {
        val trackingContext = contexts[feedModelId] ?: return

        val feedItemTrackingId = trackingContext.feedItemTrackingId ?: return

        // Each impression gets a new id; storing it in the context makes later dwell and action
        // events point at this latest impression.
        val impressionId = UUID.randomUUID()
        contexts[feedModelId]?.feedItemImpressionId = impressionId

        // A top-level impression reports no container and position 0; rolled-up impressions fill
        // those fields.
        val params = mapOf(
            "id" to impressionId.toString(),
            "feed_item_tracking_id" to feedItemTrackingId.toString(),
            "is_container" to isContainer,
            "container_id" to null,
            "position_in_container" to 0,
            "width" to cardWidth,
            "height" to cardHeight,
            "scale" to displayDensity,
            "sequence_id" to nextSequenceId,
            "extra_data" to mergeExtraData(trackingContext.analyticsPayload, extraData),
            "session_id" to tracking.sessionId
        )
        tracking.trackFeedEvent(FeedTrackingEvent.FEED_ITEM_IMPRESSION, params)
    }

    override fun trackFeedItemDwell(feedModelId: String, durationMs: Long, extraData: Map<String, Any>?) {
        val trackingContext = contexts[feedModelId] ?: return

        val impressionId = trackingContext.feedItemImpressionId ?: return

        val params = mapOf(
            "feed_item_impression_id" to impressionId.toString(),
            "duration" to durationMs,
            "sequence_id" to nextSequenceId,
            "extra_data" to mergeExtraData(trackingContext.analyticsPayload, extraData),
            "session_id" to tracking.sessionId
        )
        tracking.trackFeedEvent(FeedTrackingEvent.FEED_ITEM_DWELL, params)
    }

    /**
     * Feed item impression for subItem
     */
    override fun trackRolledUpFeedItemImpression(containerFeedModelId: String, feedModelId: String, feedItemTrackingId: String, positionInContainer: Int, cardWidth: Int, cardHeight: Int, displayDensity: Float, analyticsPayload: String?, extraData: Map<String, Any>?) {
        val containerTrackingContext = contexts[containerFeedModelId] ?: return

        // Throws IllegalArgumentException for a string that is not a valid UUID, but only after
        // the container context has been found.
        val trackingUuid = UUID.fromString(feedItemTrackingId)

        // Add payload to be updated if any
        this.initFeedItemTrackingContext(feedModelId, null, trackingUuid, analyticsPayload)

        val impressionId = UUID.randomUUID()
        contexts[feedModelId]?.feedItemImpressionId = impressionId

        val params = mapOf(
            "id" to impressionId.toString(),
            "feed_item_tracking_id" to feedItemTrackingId.toString(),
            "is_container" to false,
            "container_id" to containerTrackingContext.feedItemTrackingId,
            "position_in_container" to positionInContainer,
            "width" to cardWidth,
            "height" to cardHeight,
            "scale" to displayDensity,
            "sequence_id" to nextSequenceId,
            "extra_data" to mergeExtraData(contexts[feedModelId]?.analyticsPayload, extraData),
            "session_id" to tracking.sessionId
        )
        tracking.trackFeedEvent(FeedTrackingEvent.FEED_ITEM_IMPRESSION, params)
    }

    /**
     * When a call to action is clicked
     */
    override fun trackFeedItemAction(feedModelId: String, action: String, extraData: Map<String, Any>?) {
        val trackingContext = contexts[feedModelId] ?: return

        val actionId: UUID = UUID.randomUUID()

        // Actions, like dwells, are sent only after an impression for the same model id.
        val impressionId = trackingContext.feedItemImpressionId ?: return

        val params = mapOf(
            "id" to actionId.toString(),
            "feed_item_impression_id" to impressionId.toString(),
            "name" to action,
            "sequence_id" to nextSequenceId,
            "extra_data" to mergeExtraData(trackingContext.analyticsPayload, extraData),
            "session_id" to tracking.sessionId
        )
        tracking.trackFeedEvent(FeedTrackingEvent.FEED_ITEM_ACTION, params)
    }

    /**
     * Builds the extra_data map: the payload, if any, goes under "default" as
     * {"analytics_payload": payload}, and then extraData is copied on top, so a caller key named
     * "default" replaces it. Example: payload "p" with {"k": 1} gives {"default":
     * {"analytics_payload": "p"}, "k": 1}; both null give an empty map.
     */
    private fun mergeExtraData(analyticsPayload: String?, extraData: Map<String, Any>?): Map<String, Any> {
        val ret = mutableMapOf<String, Any>()
        analyticsPayload?.let { ret["default"] = mapOf("analytics_payload" to it) }
        extraData?.let { ret.putAll(it) }
        return ret
    }
}
