package com.welrotra.newsfeed.reactions

import android.os.Handler
import android.os.Message
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.welrotra.reactions.R
import java.lang.ref.WeakReference
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Detects time-sensitive gestures over the react button.
 *
 * To start detecting certain gestures, you can call [bind]. This will add a listener to
 * the view that you pass in which will forward gestures into the appropriate listener method
 * in this class.
 *
 * To stop detecting certain gestures, you can set [isEnabled] to false.
 */
class RichReactionsGestureDetector(longPressTimeout: Long? = null) :
        GestureDetector.SimpleOnGestureListener() {

    private var view: View? = null
    private var listener: Listener? = null
    private val longPressTimeout: Long =
        if (longPressTimeout == null) LONG_PRESS_TIMEOUT_MS else longPressTimeout

    /**
     * The handler keeps only a weak reference, so a pending delayed long-press message does not
     * keep this detector alive.
     */
    private val handler = GestureHandler(WeakReference(this))
    private var isDragging: Boolean = false
    private var isAwayFromInitialTouch: Boolean = false
    /**
     * A value of -1 means no gesture is in progress. GestureHandler checks startY against it so
     * that a long press is dropped once the gesture has been reset.
     */
    private var startX: Float = -1f
    private var startY: Float = -1f

    var isEnabled = true

    private var openPopupPosition: PopupPosition? = null

    interface Listener {
        /**
         * Called once we receive a long press trigger.
         */
        fun onReactButtonLongPress(popupPosition: PopupPosition)

        /**
         * Called once we receive an any event that ends the gesture.
         * e.g. ACTION_UP, ACTION_CANCEL.
         */
        fun onGestureEnd(didDrag: Boolean)

        /**
         * Called if we detect a drag after a long press trigger.
         */
        fun onDragAfterLongPress(e: MotionEvent)

        /**
         * Called if we detect a drag towards the initial touch after
         * a drag away from the initial touch.
         */
        fun onDragTowardsInitialTouch()

        /**
         * Called if we detect a drag further away from the initial touch.
         */
        fun onDragAwayFromInitialTouch()
    }

    enum class PopupPosition {
        ABOVE_ACTION_BAR,
        BELOW_ACTION_BAR,
    }

    /**
     * Bind this class to a View, which will feed the view's touch events into this class.
     * @param view  The view that you would like this class to feed gestures into.
     */
    fun bind(view: View, listener: Listener) {
        this.view = view
        this.listener = listener
        view.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (!this@RichReactionsGestureDetector.isEnabled) {
                    return false
                }
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> this@RichReactionsGestureDetector.handleActionDown(event)
                    MotionEvent.ACTION_UP -> this@RichReactionsGestureDetector.handleActionUp()
                    MotionEvent.ACTION_MOVE -> this@RichReactionsGestureDetector.handleActionMove(view, event)
                    MotionEvent.ACTION_CANCEL -> this@RichReactionsGestureDetector.handleActionCancel()
                }
                // Returning false lets the view still run its own click and long-click handling
                // for the same events.
                return false
            }
        })
        view.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(clickedView: View?): Boolean {
                // Returning true while enabled consumes the platform long click, so only the timed
                // long press from this class acts on it.
                return this@RichReactionsGestureDetector.isEnabled
            }
        })
    }

    private fun handleActionDown(event: MotionEvent) {
        // ACTION_UP or ACTION_CANCEL before longPressTimeout removes this message, and then no
        // popup opens.
        handler.sendEmptyMessageDelayed(LONG_PRESS_ID, longPressTimeout)
        startX = event.rawX
        startY = event.rawY
    }

    private fun handleActionMove(view: View, event: MotionEvent) {
        val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
        // This uses raw screen coordinates. Once the finger moves beyond the touch slop,
        // isDragging stays true until the state is reset.
        if (sqrt((event.rawX - startX).toDouble().pow(2) + (event.rawY - startY).toDouble().pow(2)) > touchSlop) {
            isDragging = true
        }
        if (!isDragging) return

        val res = view.context.resources

        val yDismissThresholdLargeInterval = res.getDimensionPixelOffset(R.dimen.y_dismiss_threshold_large_interval)
        val yDismissThresholdSmallInterval = res.getDimensionPixelOffset(R.dimen.y_dismiss_threshold_small_interval)
        // Boundary checks run only after the long press has opened a popup. Before that, a move
        // only sets isDragging.
        openPopupPosition?.let {
            // The bounds are asymmetric. With the popup above, the finger may travel the large
            // interval upward but only the small interval downward. With the popup below, the
            // reverse applies.
            val dragPastDismissBoundary = when (it) {
                PopupPosition.ABOVE_ACTION_BAR ->
                    event.rawY - startY < -yDismissThresholdLargeInterval || event.rawY - startY > yDismissThresholdSmallInterval
                PopupPosition.BELOW_ACTION_BAR ->
                    event.rawY - startY < -yDismissThresholdSmallInterval || event.rawY - startY > yDismissThresholdLargeInterval
            }
            // The listener is told only when the boundary is crossed, not on every move.
            if (!isAwayFromInitialTouch && dragPastDismissBoundary) {
                isAwayFromInitialTouch = true
                listener?.onDragAwayFromInitialTouch()
            } else if (isAwayFromInitialTouch && !dragPastDismissBoundary) {
                isAwayFromInitialTouch = false
                listener?.onDragTowardsInitialTouch()
            }

            // Drag events reach the listener only while the finger is inside the boundary.
            if (!dragPastDismissBoundary) {
                listener?.onDragAfterLongPress(event)
            }
        }
    }

    private fun handleActionUp() {
        val didDrag = isDragging
        resetGestureState()
        listener?.onGestureEnd(didDrag)
    }

    private fun handleActionCancel() {
        val didDrag = isDragging
        resetGestureState()
        listener?.onGestureEnd(didDrag)
    }

    private fun resetGestureState() {
        view?.let {
            // This re-enables parent interception, which the long-press handler turned off.
            it.parent?.requestDisallowInterceptTouchEvent(false)
        }
        handler.removeMessages(LONG_PRESS_ID)
        isDragging = false
        isAwayFromInitialTouch = false
        startX = -1f
        startY = -1f
        openPopupPosition = null
    }

    private class GestureHandler(private val detectorRef: WeakReference<RichReactionsGestureDetector>) :
            Handler() {
        override fun handleMessage(message: Message) {
            if (message.what == LONG_PRESS_ID) {
                val detector = detectorRef.get() ?: return
                val view = detector.view ?: return
                val minYForAbove = view.context.resources.getDimensionPixelSize(R.dimen.rich_reactions_min_y_position_for_above)
                // Reset sets startY to -1, so a long press that arrives after the gesture ended is
                // ignored.
                if (detector.startY == -1f) return
                // From here the parent stops intercepting the following moves, so they keep coming
                // to this view.
                view.parent?.requestDisallowInterceptTouchEvent(true)
                // A touch whose raw Y is less than minYForAbove, nearer the top, gets the popup
                // below the action bar.
                val popupPosition = if (detector.startY < minYForAbove)
                    PopupPosition.BELOW_ACTION_BAR else PopupPosition.ABOVE_ACTION_BAR
                detector.openPopupPosition = popupPosition
                detector.listener?.onReactButtonLongPress(popupPosition)
            }
        }
    }

    companion object {
        /**
         * This default is used when the constructor receives null.
         */
        private const val LONG_PRESS_TIMEOUT_MS = 200L
        private const val LONG_PRESS_ID = 0
    }
}
