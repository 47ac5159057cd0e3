package com.welrotra.analytic

import com.welrotra.network.ApiConstants
import java.util.UUID

/**
 * Every per-item event looks up the context stored by initFeedItemTrackingContext under the same
 * feedModelId. Expected order: trackFeedRequest returns the request id, which is passed to init
 * along with the item's tracking id. After that come the opportunity, the impression, and then any
 * dwell or action. Dwell and action refer to the impression id that trackFeedItemImpression stores
 * in the context. So in FeedTrackingImpl they send nothing until an impression has been tracked,
 * and nothing at all when the context is missing.
 */
interface FeedTracking {
    /**
     * Creates a tracking context for a feed item model with all ids required
     * to send a feed event.
     *
     * @param feedModelId        uniquely identifies the feed item model
     * @param feedRequestId      used for stitching up events in a single request
     * @param feedItemTrackingId used for tracking impressions and dwells on items within a request
     * @param analyticsPayload   is free form consisting of any tracking information the client
     * might want to send back to the feed service.
     */
    fun initFeedItemTrackingContext(feedModelId: String, feedRequestId: UUID?, feedItemTrackingId: UUID?, analyticsPayload: String?)

    /**
     * Returns the tracking context for trackFeedItemImpression and the other events that
     * can only be fired after an impression has been fired.
     *
     * @param feedModelId uniquely identifies the feed item model
     */
    fun getFeedItemTrackingContext(feedModelId: String): FeedItemTrackingContext?

    /**
     * Fires a feed request
     *
     * @return a request id to be used to stitch up events
     */
    fun trackFeedRequest(feedType: ApiConstants.TopLevelContentType): UUID

    /**
     * Fires a feed response
     *
     * @param feedRequestId uniquely identifies the feed request
     * @param success       indicates whether the response returned with items (true) or not (false)
     */
    fun trackFeedResponse(feedRequestId: UUID, success: Boolean)

    /**
     * Fires a feed item opportunity
     *
     *
     * It is possible for the tracking context to not exist be created during this method
     * since it's lifecycle is managed externally from this class.
     *
     * @param feedModelId   uniquely identifies the feed item model
     * @param position      indicates the feed item's position
     * @param extraData     allows for client to append aditional data
     */
    fun trackFeedItemOpportunity(feedModelId: String, position: Int, extraData: Map<String, Any>? = null)

    /**
     * Fires a feed item impression
     *
     *
     * It is possible for the tracking context to not exist be created during this method
     * since it's lifecycle is managed externally from this class.
     *
     * @param feedModelId    uniquely identifies the feed item model
     * @param cardWidth      width of the card being presented
     * @param cardHeight     height of the card being presented
     * @param displayDensity scaleFactor to be used to figure out pixel density
     * @param isContainer    indicates whether the card containing impression is a container
     *
     * @param extraData     allows for client to append aditional data
     */
    fun trackFeedItemImpression(feedModelId: String, cardWidth: Int, cardHeight: Int, displayDensity: Float, isContainer: Boolean, extraData: Map<String, Any>? = null)

    /**
     * Fires a dwell on a feed item
     *
     *
     * It is possible for the tracking context to not exist be created during this method
     * since it's lifecycle is managed externally from this class.
     *
     * @param feedModelId uniquely identifies the feed item model
     * @param durationMs  time in millisecond that a feed card was focused
     *
     * @param extraData     allows for client to append aditional data
     */
    fun trackFeedItemDwell(feedModelId: String, durationMs: Long, extraData: Map<String, Any>? = null)

    /**
     * Fires a rolled up feed item impression
     *
     *
     * It is possible for the tracking context to not exist be created during this method
     * since it's lifecycle is managed externally from this class.
     *
     * @param containerFeedModelId used to obtain analytics context for container
     * @param feedModelId identifies the model of the rolled up item
     * @param feedItemTrackingId uniquely tracks the rolled up item
     * @param positionInContainer position of card within rolled up feed item
     * @param cardWidth      width of the card being presented
     * @param cardHeight     height of the card being presented
     * @param displayDensity scaleFactor to be used to figure out pixel density
     * @param analyticsPayload analytics payload of the sub item
     * @param extraData     allows for client to append aditional data
     */
    fun trackRolledUpFeedItemImpression(containerFeedModelId: String, feedModelId: String, feedItemTrackingId: String, positionInContainer: Int, cardWidth: Int, cardHeight: Int, displayDensity: Float, analyticsPayload: String?, extraData: Map<String, Any>? = null)

    /**
     * Fires the click action for a feed card
     *
     *
     * It is possible for the tracking context to not exist be created during this method
     * since it's lifecycle is managed externally from this class.
     *
     * @param feedModelId   uniquely identifies the feed item model
     * @param action        is the actionName of the cta/banner that was clicked on
     *
     * @param extraData     allows for client to append aditional data
     */
    fun trackFeedItemAction(feedModelId: String, action: String, extraData: Map<String, Any>? = null)

    /**
     * The interface itself never reads this constant; its value is the plain key string
     * "feed_model_id".
     */
    companion object {
        const val FEED_MODEL_ID = "feed_model_id"
    }
}
