package com.welrotra.classifieds.impressionTracking

import com.welrotra.classifieds.model.ClassifiedAd
import com.welrotra.timber.getLogger
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * RxImpressionTracker handles impression tracking for a feed where
 * [ClassifiedAd]s only count towards a metric after the ad has been displayed
 * for a specific amount of time.
 *
 * Uses the [onTrackStart], [track], [shouldTrack] and [shouldRemoveTracking]
 * method(s) to appropriately track an impression.
 */
abstract class RxImpressionTracker<T : ClassifiedAd>(
  private val minimumImpressionDuration: Long
) {
  /**
   * The same value drives both ad-tracking decisions; callers ask shouldTrack before trackItem and
   * shouldRemoveTracking before removeTracking.
   */
  private val logger = getLogger()
  /**
   * Keyed by the ad's id. An entry exists only while that ad's timer is pending; it is removed
   * when the timer fires or on removeTracking.
   */
  private val trackedItems = LinkedHashMap<String, ClassifiedAdTrackingContext>()
  /**
   * Never reset, so once dispose() runs this tracker stays inert.
   */
  private var isDisposing = false

  /**
   * Method used to determine if an impression should be tracked.
   */
  abstract fun shouldTrack(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    heightVisible: Int,
    widthVisible: Int
  ): Boolean

  /**
   * Method used to determine if the impression should be removed from tracking.
   */
  abstract fun shouldRemoveTracking(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    heightVisible: Int,
    widthVisible: Int
  ): Boolean

  /**
   * Method called when the item has been tracked.
   * Publisher should track when this method is called.
   */
  abstract fun track(classifiedAd: T, params: ClassifiedAdTrackingParams)

  /**
   * Method used to tell the publisher about a started (incomplete) impression.
   */
  open fun onTrackStart(classifiedAd: T, params: ClassifiedAdTrackingParams) {}

  /**
   * Track the item after the [minimumImpressionDuration] has passed with the context.
   *
   * If the item's tracking context has already been registered, then this is a noop.
   */
  fun trackItem(classifiedAd: T, params: ClassifiedAdTrackingParams) {
    val itemId = classifiedAd.id()
    // Duplicate ids are ignored only while pending; once tracked, the same ad can start a new
    // impression.
    synchronized(trackedItems) {
      if (isDisposing || trackedItems.containsKey(itemId)) return
      onTrackStart(classifiedAd, params)
      // Without a scheduler argument, Single.timer emits on RxJava's computation scheduler, not the
      // caller's thread.
      val disposable = Single.timer(minimumImpressionDuration, TimeUnit.MILLISECONDS)
        .subscribe(
          {
            if (isDisposing) return@subscribe
            // Removing first means each started impression is tracked at most once, and not at all
            // if removeTracking got there first.
            synchronized(trackedItems) {
              if (isDisposing) null else trackedItems.remove(itemId)
            }?.let {
              track(classifiedAd, it.params)
            }
          }, {
          logger.e(it)
        }
        )
      trackedItems[itemId] = ClassifiedAdTrackingContext(classifiedAd, params, disposable)
    }
  }

  /**
   * Remove the classifiedAd from further tracking.
   *
   * If the item's impression tracking context is not being observed,
   * then this will be a noop.
   */
  fun removeTracking(classifiedAd: T) {
    val itemId = classifiedAd.id()
    if (isDisposing) return
    val ctx = synchronized(trackedItems) { trackedItems.remove(itemId) } ?: return
    if (!ctx.disposable.isDisposed) {
      ctx.disposable.dispose()
    }
  }

  /**
   * Dispose all tracking contexts, if this tracker should no longer track.
   */
  fun dispose() {
    // Set before disposing so timers that fire during the loop skip track().
    synchronized(trackedItems) {
      isDisposing = true
      for (key in trackedItems.keys) {
        val item = trackedItems[key]
        if (item != null && !item.disposable.isDisposed) {
          item.disposable.dispose()
        }
      }
    }
  }

  /**
   * Small data class used to hold the [ClassifiedAd], [ClassifiedAdTrackingParams], and [Disposable] of
   * the corresponding item.
   */
  private data class ClassifiedAdTrackingContext(
    val classifiedAd: ClassifiedAd,
    val params: ClassifiedAdTrackingParams,
    val disposable: Disposable
  )
}
