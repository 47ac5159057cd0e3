package com.welrotra.fragment

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener

import androidx.recyclerview.widget.RecyclerView

import com.welrotra.adapter.ITypedRecyclerViewItemAdapter
import com.welrotra.analytic.FeedTracking
import com.welrotra.base.Clock
import com.welrotra.core.recyclerview.RecyclerItemViewLayoutManager
import com.welrotra.feedmodel.FeedModel
import com.welrotra.view.holder.ITypedRecyclerViewItem

/**
 * This class tracks the dwell time of a user looking at items in a RecyclerView Newsfeed.
 *
 * Items are considered "in focus" when they intersect a focus area covering 80% of the
 * RecyclerView's height, leaving a 10% margin at the top and bottom. When the user pans the screen
 * a custom focus area is created above or below their touch point and these areas are now used in
 * lieu of the default.
 */
class FeedDwellTracker(
    private val feedTracking: FeedTracking,
    private val adapter: ITypedRecyclerViewItemAdapter,
    private val clock: Clock,
    private val itemViewLayoutManager: RecyclerItemViewLayoutManager,
    private val recyclerView: RecyclerView
) : OnTouchListener {
    /**
     * Stores the timestamp when a user first started looking at an item. We add to this mapping
     * whenever we're tracking dwell for a particular item, and remove it whenever it's no longer in
     * focus.
     */
    private val trackedItems = mutableMapOf<Int, Long>()
    private var focusRect: Rect

    init {
        // A View holds one OnTouchListener, so this replaces any listener set earlier.
        recyclerView.setOnTouchListener(this)
        // This uses the view's size at construction. The area is recomputed on every DOWN and UP.
        focusRect = defaultFocusRect()
    }

    override fun onTouch(
        view: View,
        event: MotionEvent
    ): Boolean {
        // A move converts rawY from screen coordinates to a y relative to the RecyclerView's top
        // on screen, e.g. rawY 900 with the view at screen y 200 gives panY 700.
        if (event.action == MotionEvent.ACTION_MOVE) {
            val location = IntArray(2)
            recyclerView.getLocationOnScreen(location)
            updateFocusRect(event.rawY.toInt() - location[1])
        }
        // DOWN and UP restore the default area, so the pan-based area lasts only while a finger
        // moves. Other actions, such as CANCEL, keep the last pan area until the next DOWN.
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
            focusRect = defaultFocusRect()
        }
        // Return false here so we don't prevent additional touch handling logic from being
        // executed.
        return false
    }

    private fun defaultFocusRect(): Rect {
        // For a height of 1000, focusHeight is 800 and the top margin is 100, so the top is
        // recyclerView.top + 100.
        val focusHeight = recyclerView.height * FULL_SCREEN_FOCUS_AREA_RATIO
        val focusTopMargin = (recyclerView.height - focusHeight) / 2
        return Rect(0, (recyclerView.top + focusTopMargin).toInt(), recyclerView.width, (recyclerView.top + focusTopMargin + focusHeight).toInt())
    }

    private fun updateFocusRect(panY: Int) {
        val rect = Rect(recyclerView.left, recyclerView.top, recyclerView.width, recyclerView.height)
        // Half the margin ratio goes to each end, e.g. a height of 1000 gives a margin of 50.
        val topBottomMargin = (PART_SCREEN_MARGIN_RATIO * recyclerView.height / 2).toInt()
        // A touch below the centre puts the focus area above the finger; otherwise it goes below.
        if (rect.centerY() < panY) {
            rect.top = recyclerView.top + topBottomMargin
            // With top 0, height 1000 and panY 700, the area runs from 50 to 650.
            rect.bottom = panY - recyclerView.top - topBottomMargin
        } else {
            // With panY 300 and bottom 1000, the area runs from 350 to 950.
            rect.top = panY + topBottomMargin
            rect.bottom = recyclerView.bottom - topBottomMargin
        }
        focusRect = rect
    }

    fun isViewInFocus(view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val listLocation = IntArray(2)
        recyclerView.getLocationOnScreen(listLocation)
        val left = location[0] - listLocation[0] + recyclerView.left
        val top = location[1] - listLocation[1] + recyclerView.top
        // Any overlap with the view's bounds, in the RecyclerView's parent coordinates, counts as
        // in focus.
        return focusRect.intersects(
            left,
            top,
            left + view.width,
            top + view.height
        )
    }

    /**
     * This method records dwell time for the currently focused FeedModel items.
     *
     * Calculate currently visible FeedModel items. Add to `trackedItems` during initial appearance
     * and remove when leaving focus.
     */
    fun trackDwell() {
        val start = itemViewLayoutManager.firstVisibleItemPosition
        val end = itemViewLayoutManager.lastVisibleItemPosition

        if (start != NO_POSITION && end != NO_POSITION) {
            val inFocus = mutableSetOf<Int>()
            (0..end - start).forEach { position ->
                if (position + start < adapter.itemCount) {
                    // Positions past the adapter's end are skipped, and a null view counts as out
                    // of focus.
                    itemViewLayoutManager.getItemView(position + start)
                        ?.let {
                            if (isViewInFocus(it)) { inFocus.add(position + start) }
                        }
                }
            }

            // This is computed before new entries are added, so only items tracked by earlier
            // calls can be evicted here.
            val noLongerInFocus = trackedItems.keys - inFocus

            // add newly tracked items
            inFocus.forEach { position ->
                if (!trackedItems.containsKey(position)) {
                    // The start time is set only on first appearance. Keys are adapter positions,
                    // so an entry follows a position, not an item, if the list shifts.
                    trackedItems[position] = clock.currentTimeMillis()
                }
            }

            // evict items that are no longer in focus
            noLongerInFocus.forEach { position ->
                trackedItems[position]?.let { startTime ->
                    var feedModel: ITypedRecyclerViewItem? = null
                    // The list may have shrunk since tracking began. An out-of-range position
                    // reports nothing, but its entry is still removed.
                    if (position < adapter.itemCount) {
                        feedModel = adapter.getItem(position)
                    }
                    // Items that are not FeedModel are timed but never reported.
                    if (feedModel is FeedModel) {
                        // For example, a start of 10000 and a current time of 10650 gives 650 ms,
                        // which is reported. 400 ms would be dropped.
                        val dwellDuration = clock.currentTimeMillis() - startTime
                        // Filter out brief dwell times.
                        if (dwellDuration >= MINIMUM_DWELL_DURATION) {
                            feedTracking.trackFeedItemDwell(feedModel.id, dwellDuration)
                        }
                    }
                }
                // The entry is removed whether or not dwell was reported.
                trackedItems.remove(position)
            }
        }
    }

    /**
     * Factory class that holds the tracking and clock dependencies; the adapter, layout manager
     * and recycler view are supplied when the tracker is created.
     */
    class Factory(
        private val feedTracking: FeedTracking,
        private val clock: Clock
    ) {
        fun create(
            adapter: ITypedRecyclerViewItemAdapter,
            layoutManager: RecyclerItemViewLayoutManager,
            recyclerView: RecyclerView
        ): FeedDwellTracker {
            // Each tracker installs itself as the RecyclerView's touch listener.
            return FeedDwellTracker(
                feedTracking = feedTracking,
                adapter = adapter,
                clock = clock,
                itemViewLayoutManager = layoutManager,
                recyclerView = recyclerView
            )
        }
    }

    companion object {
        private const val NO_POSITION = -1
        private const val FULL_SCREEN_FOCUS_AREA_RATIO = 0.8
        private const val PART_SCREEN_MARGIN_RATIO = 0.1
        /**
         * In milliseconds, matching clock.currentTimeMillis().
         */
        private const val MINIMUM_DWELL_DURATION = 500L
    }
}
