package com.welrotra.digest.draggable

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.welrotra.digest.R
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.min

/**
 * Container that translates (and optionally scales) its content vertically while nested
 * scrolling content is dragged past its bounds, and dispatches a dismissal once the drag
 * passes [dragDismissDistance].
 */
class DraggableView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  private var dragUpEnabled = false
  private var dragDownEnabled = false

  /** Determine when we have passed the threshold and should dismiss */
  private var dragDismissDistance = context.resources.getDimensionPixelSize(R.dimen.default_drag_dismiss_distance)
      .toFloat()

  /**
   * [dragDismissDistance] can be expressed as a percentage of the view's height, instead of
   * a static value. if this pref is `> 0` it will be used, and `dragDismissDistance` ignored.
   */
  private var dragDismissFraction = -1f

  /** Percentage to scale the view by to indicate sufficient drag has been applied */
  private var dragDismissScale = .95f

  /** Scale the view when dragged */
  private var shouldScale = true

  /**
   * How much to translate the view when we drag. Less than 1 restricts movement proportionally.
   */
  private var dragElasticity = .8f

  /** Whether all draggable views are enabled or not */
  private var isDragEnabled = true

  /** whether the system UI should fade out as the view is dragged */
  private var fadeSystemBars = true

  private var systemBarsFader: SystemBarsFader? = null
  private var onDragDismissedListener: OnDragDismissedListener? = null
  private var onDragActivityListener: OnDragActivityListener? = null

  /** total vertical drag applied, kept as a running total by [dragScale] */
  private var totalDrag = 0f
  private var draggingDown = false
  private var draggingUp = false
  private var mLastActionEvent = 0

  init {
    val a = context.obtainStyledAttributes(attrs, R.styleable.DraggableView, 0, 0)
    // Setting both attributes fails inflation with IllegalStateException.
    if (a.hasValue(R.styleable.DraggableView_dragDismissDistance) &&
        a.hasValue(R.styleable.DraggableView_dragDismissFraction)
    ) {
      throw IllegalStateException(
          "Do not specify both dragDismissDistance and" +
              " dragDismissFraction. Choose one."
      )
    }
    if (a.hasValue(R.styleable.DraggableView_dragDismissDistance)) {
      dragDismissDistance = a.getDimensionPixelSize(
          R.styleable.DraggableView_dragDismissDistance, 0
      )
          .toFloat()
    } else if (a.hasValue(R.styleable.DraggableView_dragDismissFraction)) {
      // A positive fraction replaces dragDismissDistance once the height is known in
      // onSizeChanged.
      dragDismissFraction =
          a.getFloat(R.styleable.DraggableView_dragDismissFraction, dragDismissFraction)
    }

    dragDismissScale =
        a.getFloat(R.styleable.DraggableView_dragDismissScale, dragDismissScale)

    dragUpEnabled =
        a.getBoolean(R.styleable.DraggableView_dragUpEnabled, dragUpEnabled)

    dragDownEnabled =
        a.getBoolean(R.styleable.DraggableView_dragDownEnabled, dragDownEnabled)

    dragElasticity =
        a.getFloat(R.styleable.DraggableView_dragElasticity, dragElasticity)

    fadeSystemBars =
        a.getBoolean(R.styleable.DraggableView_fadeSystemBars, fadeSystemBars)

    a.recycle()
    // Runs after recycle() and reads only fields that are already set.
    setFadeSystemBars(fadeSystemBars)
    // A scale of exactly 1 disables scaling and pivot changes.
    shouldScale = dragDismissScale != 1f
  }

  override fun onNestedPreScroll(
    target: View,
    dx: Int,
    dy: Int,
    consumed: IntArray
  ) {
    if (!isDragEnabled) {
      super.onNestedPreScroll(target, dx, dy, consumed)
      return
    }
    // intercept scroll if performing drag else
    // let ScrollingView process the scroll first
    if (draggingDown && dy > 0 || draggingUp && dy < 0) {
      dragScale(dy)
      // Consuming all of dy keeps the child from scrolling while a drag is in progress.
      consumed[1] = dy
    }
  }

  override fun onStartNestedScroll(
    child: View,
    target: View,
    nestedScrollAxes: Int
  ): Boolean {
    // Only vertical nested scrolls are accepted. Horizontal ones go straight to the child.
    return nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
  }

  override fun onNestedScroll(
    target: View,
    dxConsumed: Int,
    dyConsumed: Int,
    dxUnconsumed: Int,
    dyUnconsumed: Int
  ) {
    if (!isDragEnabled) {
      super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
      return
    }
    // Only scroll the child could not consume moves this view, so a drag begins at the child's top
    // or bottom edge.
    dragScale(dyUnconsumed)
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    // The last action is recorded so onStopNestedScroll can choose between snapping and animating
    // back.
    mLastActionEvent = ev.action
    return super.onInterceptTouchEvent(ev)
  }

  override fun onStopNestedScroll(child: View) {
    if (!isDragEnabled) {
      super.onStopNestedScroll(child)
      return
    }
    var dragDistance = 0f
    // With up enabled, either direction counts. With only down enabled, only negative totalDrag
    // counts. For example, totalDrag -300 gives 300.
    if (dragUpEnabled) {
      dragDistance = abs(totalDrag)
    } else if (dragDownEnabled) {
      dragDistance = -totalDrag
    }
    // Positive totalDrag means an upward scroll. Zero is reported as DOWN.
    val dragDirection = if (totalDrag > 0) DragDirection.UP else DragDirection.DOWN
    if (dragDistance >= dragDismissDistance) {
      dispatchDismissCallback(dragDirection)
    } else { // settle back to natural position
      // When the last intercepted action was ACTION_DOWN, the view snaps back without animation.
      if (mLastActionEvent == MotionEvent.ACTION_DOWN) {
        translationY = 0F
        scaleX = 1F
        scaleY = 1F
      } else {
        // setListener(null) clears any listener left on this view's reused animator.
        animate().translationY(0f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(200L)
            .setInterpolator(PathInterpolatorCompat.create(.4f, 0f, .2f, 1f))
            .setListener(null)
            .start()
      }

      // reset the drag state
      totalDrag = 0F
      draggingDown = false
      draggingUp = false
      // A zero offset lets the fader and listener restore their resting state.
      dispatchDragCallback(0F, 0F)
    }
  }

  override fun onSizeChanged(
    w: Int,
    h: Int,
    oldw: Int,
    oldh: Int
  ) {
    super.onSizeChanged(w, h, oldw, oldh)
    if (dragDismissFraction > 0f) {
      // For example, a height of 1000px with fraction 0.3 gives a dismiss distance of 300px.
      dragDismissDistance = h * dragDismissFraction
    }
  }

  fun setDragUpEnabled(dragUpEnabled: Boolean) {
    this.dragUpEnabled = dragUpEnabled
  }

  fun setDragDownEnabled(dragDownEnabled: Boolean) {
    this.dragDownEnabled = dragDownEnabled
  }

  fun setOnDragDismissedListener(onDragDismissedListener: OnDragDismissedListener) {
    this.onDragDismissedListener = onDragDismissedListener
  }

  fun setOnDragActivityListener(onDragActivityListener: OnDragActivityListener) {
    this.onDragActivityListener = onDragActivityListener
  }

  fun setDragEnabled(isDragEnabled: Boolean) {
    this.isDragEnabled = isDragEnabled
  }

  fun setFadeSystemBars(fadeSystemBars: Boolean) {
    this.fadeSystemBars = fadeSystemBars
    if (fadeSystemBars) {
      systemBarsFader = SystemBarsFader((context as? Activity)?.window?:return)
    } else {
      systemBarsFader = null
    }
  }

  private fun dragScale(scroll: Int) {
    // A zero scroll leaves all drag state untouched.
    if (scroll == 0) return
    totalDrag += scroll.toFloat()

    // track the direction & set the pivot point for scaling
    // don't expect totalDrag to be +ve or -ve as it is
    // reset to zero if swipe direction is reversed
    if (scroll < 0 && !draggingUp && !draggingDown) {
      // Direction latches on the first nonzero scroll and stays until the reset below. Pivot at
      // the bottom keeps that edge fixed while shrinking.
      draggingDown = true
      if (shouldScale) pivotY = height.toFloat()
    } else if (scroll > 0 && !draggingDown && !draggingUp) {
      draggingUp = true
      if (shouldScale) pivotY = 0f
    }

    // log-damped measure of how far we have dragged relative to the dismissal distance
    val dragFraction = log10(abs(totalDrag) / dragDismissDistance + 1).toFloat()

    // calculate & apply the translation
    var dragTo = dragFraction * dragDismissDistance * dragElasticity
    // Upward drags get a negative translation, which moves the view up.
    if (draggingUp) {
      dragTo *= -1f
    }
    // With a dismiss distance of 100px and totalDrag 100, dragFraction is log10(2) ≈ 0.30, so the
    // translation is 0.30 × 100 × 0.8 ≈ 24px.
    translationY = dragTo

    // optionally scale as well
    if (shouldScale) {
      // At that fraction with scale 0.95, the scale is 1 - 0.05 × 0.30 ≈ 0.985.
      val scale = 1 - (1 - dragDismissScale) * dragFraction
      scaleX = scale
      scaleY = scale
    }
    // Crossing back past zero resets the state after the transform above, so the view ends at rest
    // in this call.
    if (draggingDown && totalDrag >= 0 || draggingUp && totalDrag <= 0) {
      // reset if we're back to 0 or have dragged in the reverse direction
      totalDrag = 0f
      draggingUp = false
      draggingDown = false
      dragTo = 0f
      translationY = dragTo
      scaleX = 1f
      scaleY = 1f
    }
    // rawOffset is capped at 1 once the dismiss distance is reached, and it is 0 right after a
    // reset.
    dispatchDragCallback(dragTo, min(1f, abs(totalDrag) / dragDismissDistance))
  }

  private fun dispatchDragCallback(
    elasticOffsetPixels: Float,
    rawOffset: Float
  ) {
    systemBarsFader?.onDrag(elasticOffsetPixels, rawOffset)
    onDragActivityListener?.onDrag(elasticOffsetPixels, rawOffset)
  }

  private fun dispatchDismissCallback(dragDirection: DragDirection) {
    // The fader is told about the dismissal before the dismiss listener.
    systemBarsFader?.onDismiss()
    onDragDismissedListener?.onDismissed(dragDirection)
  }
}
