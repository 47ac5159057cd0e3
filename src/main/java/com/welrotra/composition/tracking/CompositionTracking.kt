/*
 * Sends composition analytics events through Tracking, attaching a property map built from the
 * fixed context and the optional campaign, promo, container, content and scope IDs. Each named
 * method picks a static view or action and delegates to trackView or trackClick. Both of those
 * rebuild the map on each call via createProperties. Audience events send only the context, and so
 * do the plain photo and camera clicks. trackCreation bypasses the builder and sends its own
 * content ID.
 */
package com.welrotra.composition.tracking

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingAction
import com.welrotra.analytic.TrackingView

class CompositionTracking(
    private val tracking: Tracking,
    private val trackingContext: String,
    private val campaignId: String? = null,
    private val promoId: String? = null,
    private val containerId: String? = null,
    private val contentId: String? = null,
    private val scope: String? = null
) {
    /**
     * Always starts with "context". When contextOnly is false, it adds each optional ID that is
     * non-null, so null IDs are left out rather than sent. Example: with campaignId "c1" and the
     * others null, the map is {context, campaign_id=c1}; with contextOnly true it is {context}
     * alone.
     */
    private fun createProperties(
        contextOnly: Boolean,
    ): Map<String, Any> {
        val properties = mutableMapOf<String, Any>(
            "context" to trackingContext,
        )
        if (!contextOnly) {
            campaignId?.let { properties["campaign_id"] = it }
            promoId?.let { properties["promo_id"] = it }
            containerId?.let { properties["container_id"] = it }
            contentId?.let { properties["content_id"] = it }
            scope?.let { properties["scope"] = it }
        }
        return properties
    }

    /**
     * A new map is built on every call, so the properties reflect the constructor values and the
     * flag passed here.
     */
    fun trackView(
        view: TrackingView,
        contextOnly: Boolean = false
    ) {
        val properties = createProperties(contextOnly)

        tracking.trackView(view, properties)
    }

    fun trackClick(
        action: TrackingAction,
        contextOnly: Boolean = false
    ) {
        val properties = createProperties(contextOnly)
        tracking.trackClick(action, properties)
    }

    fun trackCategoryView() {
        trackView(StaticTrackingView.POST_CATEGORY_SELECTION)
    }

    fun trackComposeView() {
        trackView(StaticTrackingView.POST_COMPOSE)
    }

    /**
     * Audience events pass contextOnly = true, so campaign and the other IDs are never attached to
     * them.
     */
    fun trackAudienceView() {
        trackView(StaticTrackingView.AUDIENCE_SELECTION, contextOnly = true)
    }

    fun trackCategoryForSaleFree() {
        trackClick(StaticTrackingAction.POST_CREATE_CLASSIFIED_CLICK)
    }

    fun trackCategoryCrimeSafety() {
        trackClick(StaticTrackingAction.POST_CREATE_CRIME_AND_SAFETY_CLICK)
    }

    fun trackCategoryGeneral() {
        trackClick(StaticTrackingAction.POST_CREATE_GENERAL_MESSAGE_CLICK)
    }

    fun trackCategoryLostFound() {
        trackClick(StaticTrackingAction.POST_CREATE_LOST_AND_FOUND_CLICK)
    }

    fun trackCategoryRecommendations() {
        trackClick(StaticTrackingAction.POST_CREATE_RECOMMENDATION_CLICK)
    }

    fun trackCategoryAskANeighbor() {
        trackClick(StaticTrackingAction.POST_CREATE_ASK_A_NEIGHBOR_CLICK)
    }

    fun trackCategoryUrgentAlerts() {
        trackClick(StaticTrackingAction.POST_CREATE_URGENT_ALERT_CLICK)
    }

    /**
     * The photo-library click also sends context only, passing true positionally for contextOnly.
     */
    fun trackOpenPhotos() {
        trackClick(StaticTrackingAction.ADD_PHOTO_TO_POST_CLICK, true)
    }

    /**
     * Sends the same action as trackOpenCameraWithProperties. The only difference is that this one
     * sends context alone, while that one also adds the non-null IDs.
     */
    fun trackOpenCamera() {
        trackClick(StaticTrackingAction.ADD_PHOTO_TO_POST_CAMERA_CLICK, true)
    }

    fun trackOpenCameraWithProperties() {
        trackClick(StaticTrackingAction.ADD_PHOTO_TO_POST_CAMERA_CLICK, false)
    }

    fun trackSubmit() {
        trackClick(StaticTrackingAction.POST_BOX_SUBMIT)
    }

    fun trackBack() {
        trackClick(StaticTrackingAction.POST_BOX_BACK)
    }

    fun trackCancel() {
        trackClick(StaticTrackingAction.POST_BOX_CANCEL)
    }

    fun trackAudienceNeighborhood() {
        trackClick(StaticTrackingAction.AUDIENCE_NEIGHBORHOOD_CLICK, contextOnly = true)
    }

    fun trackAudienceNearbyHoods() {
        trackClick(StaticTrackingAction.AUDIENCE_NEARBY_CLICK, contextOnly = true)
    }

    fun trackAudienceNearbySelectiveHoods() {
        trackClick(StaticTrackingAction.AUDIENCE_NEARBY_SELECTIVE_CLICK, contextOnly = true)
    }

    fun trackGroup() {
        trackClick(StaticTrackingAction.AUDIENCE_GROUP_CLICK, contextOnly = true)
    }

    fun trackAudienceDistribution() {
        trackClick(StaticTrackingAction.AUDIENCE_DISTRIBUTION_CLICK, contextOnly = true)
    }

    fun trackPostDraftFailSubmitClick() {
        trackClick(StaticTrackingAction.POST_DRAFT_FAIL_SUBMIT)
    }

    fun trackOpenSmartLink() {
        trackClick(StaticTrackingAction.POST_BOX_LINK)
    }

    /**
     * Sends content_id as the given postId rather than the constructor's contentId, plus context.
     * Campaign, promo, container and scope are not included.
     */
    fun trackCreation(postId: String) {
        tracking.trackView(StaticTrackingView.POST_BOX_CREATION, mapOf("content_id" to postId, "context" to trackingContext
        ))
    }
}
