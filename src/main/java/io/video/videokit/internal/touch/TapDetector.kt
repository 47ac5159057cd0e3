/*
 * Turns raw touch events on a view into tap callbacks, where a double tap counts as forward or
 * backward depending on which half of the view was touched. onTouch records the view and the
 * masked action, then feeds the event to a lazily built GestureDetector whose listener logs flings
 * and scrolls and reports confirmed single taps. A double tap that arrives while the finger is
 * still down is only flagged, and onTouch dispatches it on the event that lifts or cancels the
 * gesture. Subclasses receive every result through onTap.
 */
package io.video.videokit.internal.touch

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import io.video.videokit.internal.Logger
import io.video.videokit.internal.PublicApi

@PublicApi
abstract class TapDetector : View.OnTouchListener {
    private val logger = Logger("TapDetector")
    /**
     * Set on each onTouch call; the detector and dispatchDoubleTap both read it, so onTouch must
     * run before either of them.
     */
    private lateinit var view: View
    private var pendingDoubleTap = false
    /**
     * Masked action of the latest event; it is -1 before any touch, and isInGesture treats that as
     * still in a gesture.
     */
    private var action = -1
    /**
     * Built on first use because it needs view.context, which exists only after onTouch has set
     * view.
     */
    private val detector = lazy {
        GestureDetector(
            view.context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent) = true


                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float,
                ): Boolean {
                    log(4) {
                        "onFling!"
                    }
                    return super.onFling(e1, e2, velocityX, velocityY)
                }

                override fun onScroll(
                    e1: MotionEvent,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float,
                ): Boolean {
                    log(4) {
                        "onScroll!"
                    }
                    return super.onScroll(e1, e2, distanceX, distanceY)
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    log(2) {
                        "onSingleTapConfirmed!"
                    }
                    onTap(TapType.SINGLE)
                    return true
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    log(2) {
                        "onDoubleTap! action=$action isInGesture=${isInGesture()}"
                    }
                    // While the finger is still down, the double tap is kept pending
                    // and dispatched once the finger is lifted.
                    if (isInGesture()) {
                        pendingDoubleTap = true
                    } else {
                        dispatchDoubleTap(e)
                    }
                    return true
                }
            },
        ).apply {
            // Long press is turned off, so holding a finger down produces no long-press callback.
            setIsLongpressEnabled(false)
        }
    }

    // Sends the message to the logger's collector when logging is enabled and the level is high enough.
    private inline fun log(level: Int, message: () -> String) {
        if (logger.enabled && level >= Logger.collectorLevel && Logger.collector != null) {
            Logger.collector?.collect(level, logger.tag, message(), null)
        }
    }

    private fun dispatchDoubleTap(event: MotionEvent) {
        log(2) {
            "onDoubleTapConfirmed!"
        }
        pendingDoubleTap = false
        // Example: in a view 1080 wide, x = 700 exceeds 540 and gives DOUBLE_FORWARD, while x =
        // 540 gives DOUBLE_BACKWARD.
        if (event.x > view.width / 2.0f) {
            onTap(TapType.DOUBLE_FORWARD)
        } else {
            onTap(TapType.DOUBLE_BACKWARD)
        }
    }

    private fun isInGesture(): Boolean {
        if (action == MotionEvent.ACTION_CANCEL) return false
        if (action == MotionEvent.ACTION_UP) return false
        return true
    }

    abstract fun onTap(type: TapType)

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        this.view = view
        this.action = event.actionMasked
        // onTouchEvent is always called, even while a double tap is pending.
        val result = detector.value.onTouchEvent(event)
        // Should wait for the finger to be lifted, and then trigger the pending double tap command.
        return if (pendingDoubleTap && !isInGesture()) {
            dispatchDoubleTap(event)
            true
        } else result
    }
}
