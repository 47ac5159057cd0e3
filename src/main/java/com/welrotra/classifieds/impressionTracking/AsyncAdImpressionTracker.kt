/*
 * Decides when an AsyncAd counts as on screen and reports its ad slot view to GAM tracking.
 * ClassifiedAdTracker asks shouldTrack and shouldRemoveTracking on each visibility change. track
 * then builds a slot view request from the current ad session, the user ID, and the item's
 * position and category.
 */
package com.welrotra.classifieds.impressionTracking

import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.ads.data.google.SlotViewRequest
import com.welrotra.ads.domain.AdsUseCases
import com.welrotra.classifieds.model.AsyncAd
import com.welrotra.network.ApiConstants

class AsyncAdImpressionTracker(
    private val classifiedAdSession: ClassifiedAdSession,
    private val userId: Long,
    private val adsUseCases: AdsUseCases,
    private val gamTracking: GAMTracking,
    minimumImpressionDuration: Long = 0L
) : RxImpressionTracker<AsyncAd>(minimumImpressionDuration) {

    /**
     * Only visible height in pixels matters; width and both percentages are ignored. For example,
     * 250 px visible starts tracking and 150 px does not.
     */
    override fun shouldTrack(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        heightVisible: Int,
        widthVisible: Int
    ): Boolean {
        // If at least 200px is visible, start tracking item.
        return heightVisible >= 200
    }

    /**
     * Removal needs the ad fully off screen. Between 1 and 199 px neither check passes, so
     * ClassifiedAdTracker leaves the ad's tracking state unchanged.
     */
    override fun shouldRemoveTracking(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        heightVisible: Int,
        widthVisible: Int
    ): Boolean {
        return heightVisible == 0
    }

    override fun track(classifiedAd: AsyncAd, params: ClassifiedAdTrackingParams) {
        // Destructuring follows the data class order: position becomes contentIndex, and
        // categoryFilterId, which may be null, becomes categoryId.
        val (contentIndex, categoryId) = params
        // Only track a given ad slot once
        val slotView = adsUseCases.hasViewedForSalesAndFreeAdSlot(contentIndex)
        if (!slotView) {
            // The same content index fills both the render-time slot and the view position.
            gamTracking.slotView(
                SlotViewRequest(
                    adSessionId = classifiedAdSession.id,
                    slotAtRenderTime = contentIndex,
                    viewPosition = contentIndex,
                    adEnabled = true,
                    userProfileId = userId,
                    contentId = null,
                    category = categoryId,
                    contentType = "display",
                    context = "fsf_section",
                    feedTypeURI = ApiConstants.TopLevelContentType.CLASSIFIED.uriPath
                )
            )
        }
    }
}
