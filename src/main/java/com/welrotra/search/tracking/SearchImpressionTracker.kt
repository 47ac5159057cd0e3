package com.welrotra.search.tracking

import com.welrotra.base.Clock
import com.welrotra.core.recyclerview.RecyclerItemViewLayoutManager
import com.welrotra.search.model.ContentResults
import com.welrotra.search.model.PartnerResults
import com.welrotra.search.view.adapter.SearchAdapter
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import java.util.UUID

/**
 * Helper class that takes care of view tracking for the Search screen
 */
class SearchImpressionTracker(
  private val ccid: UUID,
  private val tracking: SearchTracking,
  private val clock: Clock,
  private val itemViewLayoutManager: RecyclerItemViewLayoutManager,
  private val adapter: SearchAdapter
) {
  private val logger: NDTimber.Tree = getLogger()

  // TrackingKey + Impressions tracking properties
  private var isTracking = false
  private var trackingStartTime: Long = 0
  /**
   * These are adapter positions captured at start. They are reported at end even if the list
   * scrolled in between.
   */
  private var trackedItems = mutableListOf<Int>()
  private val trackingDuration: Long
    get() = clock.currentTimeMillis() - trackingStartTime

  /**
   * Begins tracking by keeping track of when the call to tracking was
   * started and what items were visible enough at that time.
   */
  fun trackDurationStart() {
    // Each start discards the previous snapshot, so only the latest start's items are reported.
    isTracking = true
    trackedItems = mutableListOf()
    trackingStartTime = clock.currentTimeMillis() // log start time so we can tell duration

    // lets now find all the items that are on the screen at this moment
    val firstVisiblePosition = itemViewLayoutManager.firstVisibleItemPosition
    if (firstVisiblePosition == NO_POSITION) return

    val lastVisiblePosition = itemViewLayoutManager.lastVisibleItemPosition
    if (lastVisiblePosition == NO_POSITION) return

    // loop through items to get current positions
    val firstIndex = 0
    // The layout manager is queried by offset from the first visible item. For example, first = 5
    // and last = 8 checks offsets 0..3, which are adapter positions 5..8.
    val lastIndex = lastVisiblePosition - firstVisiblePosition

    // check that first index is not greater than last
    if (firstIndex <= lastIndex) {
      for (i in firstIndex..lastIndex) {
        if (itemViewLayoutManager.isItemVisibleEnoughInWindow(i, IMPRESSION_MIN_HEIGHT)) {
          val itemIndex = i + firstVisiblePosition
          if (itemIndex < adapter.itemCount) {
            trackedItems.add(itemIndex)
          } else {
            // Later offsets give higher positions, so once one is past itemCount the rest are too.
            break // Out of bounds
          }
        }
      }
    }
  }

  /**
   * Ends tracking and reports a view for each item that was recorded
   * when tracking started.
   */
  fun trackDurationEnd(ssid: UUID?) {
    // Without a prior start, trackingStartTime would be stale or 0 and the duration meaningless.
    if (!isTracking) return
    val duration = trackingDuration
    // only track if we tracked for at least some amount of time
    if (duration >= MINIMUM_IMPRESSION_TIME) {
      // track each item recorded at the start
      for (item in trackedItems) {
        // The adapter may have shrunk since start. The first stale position stops reporting of the
        // remaining items.
        if (item < adapter.itemCount) {
          getItemTypeAndTrackItemDuration(item, ssid)
        } else break // Out of bounds
      }
    }
    // Each start reports at most once.
    isTracking = false
  }

  // Based on the Item Type of the Item we need to get the ID of that item and track it
  @Suppress("ComplexMethod", "LongMethod")
  private fun getItemTypeAndTrackItemDuration(
    position: Int,
    ssid: UUID?
  ) {
    // Only view types 1, 2, 3 and 7 are reported; any other type is silently skipped.
    when (adapter.getItemViewType(position)) {
      1 -> {
        val item = adapter.getBusinessItem(position)
        tracking.trackViewSearchResult(
            adapter.currentQuery, ccid, BUSINESS_SEARCH_RESULT, item.id.toString(),
            position, ssid
        )
      }
      2 -> {
        val item = adapter.getNeighborItem(position)
        tracking.trackViewSearchResult(
            adapter.currentQuery, ccid, USER_SEARCH_RESULT, item.id.toString(), position,
            ssid
        )
      }
      3 -> {
        val resultId = getPostId(position)
        tracking.trackViewSearchResult(
            adapter.currentQuery, ccid, STORY_SEARCH_RESULT, resultId, position, ssid
        )
      }
      7 -> {
        val item: PartnerResults.PartnerResult = adapter.getPartnerItem(position)
        tracking.trackViewSearchResult(
            adapter.currentQuery, ccid, SPONSORED_SEARCH_RESULT, item.resultId, position,
            ssid
        )
      }
      else -> return
    }
  }

  // For a Content Item, get the correct id based on the class type
  @Suppress("ReturnCount")
  private fun getPostId(position: Int): String {
    // Content types not listed here are reported with id "0".
    return when (val item = adapter.getContentItem(position)) {
      is ContentResults.StoryResult -> item.data.id.toString()
      is ContentResults.ClassifiedResult -> item.data.id
      is ContentResults.PollResult -> item.data.id.toString()
      is ContentResults.EventResult -> item.data.id
      else -> "0"
    }
  }

  companion object {
    private const val NO_POSITION = -1

    private const val IMPRESSION_MIN_HEIGHT = 1

    /**
     * At 0, any non-negative duration passes the check in trackDurationEnd.
     */
    const val MINIMUM_IMPRESSION_TIME = 0L

    private const val SPONSORED_SEARCH_RESULT = "sponsored_search_result"

    private const val STORY_SEARCH_RESULT = "story_search_result"

    private const val BUSINESS_SEARCH_RESULT = "business_search_result"

    private const val USER_SEARCH_RESULT = "user_search_result"
  }
}
