/*
 * Picks a tracker by the ad's class and applies a two-step rule. If shouldTrack passes, it tracks
 * the item; otherwise, if shouldRemoveTracking passes, it removes the tracking. The four mappings
 * are fixed at construction, and dispose shuts each tracker down.
 */
package com.welrotra.classifieds.impressionTracking

import com.welrotra.classifieds.model.AsyncAd
import com.welrotra.classifieds.model.ClassifiedAd
import com.welrotra.classifieds.model.EbayAd
import com.welrotra.classifieds.model.GamOrFlurryAd
import com.welrotra.classifieds.model.NamplusAd
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * A class to delegate/handle ad item viewability to their type specific trackers.
 */
class ClassifiedAdTracker @Inject constructor(
    ebayAdImpressionTracker: EbayAdImpressionTracker,
    asyncAdImpressionTracker: AsyncAdImpressionTracker,
    gamOrFlurryAdImpressionTracker: GamOrFlurryAdImpressionTracker,
    namplusAdImpressionTracker: NamplusAdImpressionTracker
) {
    /**
     * Keys are exact runtime classes, so a lookup matches only an ad whose class is exactly one of
     * the four keys. A subclass of any of them finds no tracker.
     */
    private val trackerMap: Map<KClass<out ClassifiedAd>, RxImpressionTracker<*>>
    init {
        trackerMap = mapOf(
            EbayAd::class to ebayAdImpressionTracker,
            AsyncAd::class to asyncAdImpressionTracker,
            GamOrFlurryAd::class to gamOrFlurryAdImpressionTracker,
            NamplusAd::class to namplusAdImpressionTracker
        )
    }
    /**
     * Handles visibility change on a given ad.
     * Specifics of how view changes count as viewable is handled per item type by its tracker.
     */
    @Suppress("UNCHECKED_CAST")
    fun onItemVisibilityChanged(
        classifiedAd: ClassifiedAd,
        params: ClassifiedAdTrackingParams,
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        heightVisible: Int,
        widthVisible: Int
    ) {
        // Generic types are erased at runtime, so this cast does not fail. The early return
        // happens only when the ad's class has no map entry.
        val tracker = trackerMap[classifiedAd::class] as? RxImpressionTracker<ClassifiedAd>
            ?: return
        // When both checks would pass, tracking wins, because removal is tested only after
        // shouldTrack fails.
        if (tracker.shouldTrack(
                percentVisibleHeight,
                percentVisibleWidth,
                heightVisible,
                widthVisible
            )
        ) {
            tracker.trackItem(classifiedAd, params)
        } else if (tracker.shouldRemoveTracking(
                percentVisibleHeight,
                percentVisibleWidth,
                heightVisible,
                widthVisible
            )
        ) {
            tracker.removeTracking(classifiedAd)
        }
    }

    fun dispose() {
        // Calls dispose on each of the four mapped trackers.
        trackerMap.keys.forEach { key -> trackerMap[key]?.dispose() }
    }
}
