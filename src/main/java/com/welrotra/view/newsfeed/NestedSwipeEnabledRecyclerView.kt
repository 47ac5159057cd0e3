package com.welrotra.view.newsfeed

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder
import kotlin.math.abs
import kotlin.math.sign

/**
 * Custom [RecyclerView] that handles swipe orientation conflicts with its children. If the
 * RecyclerView has any swipe enabled children and the closest ancestor ViewPager2 has the same
 * swipe orientation, touch event conflicts can prevent the user from scrolling the children in
 * that direction. To resolve those conflicts, this RecyclerView tells the ancestor ViewPager2
 * whether it may intercept touch events.
 */
@SuppressWarnings("MagicNumber")
class NestedSwipeEnabledRecyclerView : RecyclerView {
    /**
     * Keyed by the child's identity hash code. Each value pairs the swipe-enabled view id with the attached
     * child view. Only children whose holder reports a non-null id other than INVALID_ID are
     * stored.
     */
    private var swipeEnabledChildren: MutableMap<Int, Pair<Int, View>> = mutableMapOf()

    private var initialX = 0f
    private var initialY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Stays null when no ViewPager2 ancestor is found. The interception logic is then skipped
     * entirely.
     */
    private var ancestorViewPager: Lazy<ViewPager2?>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onChildAttachedToWindow(child: View) {
        super.onChildAttachedToWindow(child)
        // Attach adds and detach removes, so the map only tracks children currently in the window.
        addOrRemove(child, false)
    }

    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        addOrRemove(child, true)
    }

    private fun addOrRemove(child: View, isRemoveOperation: Boolean) {
        val holder = getChildViewHolder(child) as? AbstractRecyclerItemViewHolder<*> ?: return
        val id = holder.nestedScrollOrSwipeEnabledViewId ?: return

        if (id == INVALID_ID) return

        if (isRemoveOperation) {
            swipeEnabledChildren.values.removeAll { it.second === child }
        } else {
            swipeEnabledChildren[System.identityHashCode(child)] = Pair(id, child)
        }
    }

    /*
     * Find the closest ancestor ViewPager2 and memorize it so the search does not have to be
     * repeated for every touch event.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The local shadows the property so the walk can move up the chain. It stops at the first
        // ViewPager2, so the closest ancestor is used.
        var parent = parent

        while (parent != null) {
            if (parent is ViewPager2) {
                ancestorViewPager = lazy { parent as? ViewPager2 }
                return
            }
            parent = parent.parent
        }
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        // The super call runs first so RecyclerView still sees every event. Its result is returned
        // unchanged; this method only adjusts whether the ancestor may intercept.
        val canIntercept = super.onInterceptTouchEvent(motionEvent)
        if (swipeEnabledChildren.isEmpty()) return canIntercept

        // Return early we couldn't find a ViewPager2 ancestor.
        if (ancestorViewPager == null) return canIntercept

        var hitRect: Rect
        // Raw coordinates are used because the hit test compares against each child's global
        // visible rect, not against coordinates local to this view.
        val x = motionEvent.rawX.toInt()
        val y = motionEvent.rawY.toInt()

        for ((id, vh) in swipeEnabledChildren.values) {
            // Swipe enabled view not found in the child
            val childViewPager = vh.findViewById<View>(id) ?: continue

            hitRect = Rect()
            childViewPager.getGlobalVisibleRect(hitRect)

            if (hitRect.contains(x, y)) {
                handleInterceptTouchEvent(childViewPager, motionEvent)
            }
        }

        return canIntercept
    }

    /**
     * Conditionally allows the ancestor ViewPager2 to intercept touch events.
     *
     * [MotionEvent.ACTION_DOWN] events initialize [initialX] and [initialY] and keep the parent
     * from intercepting. [initialX] and [initialY] are later used to decide on successive
     * [MotionEvent.ACTION_MOVE] events whether the ancestor ViewPager2 may intercept them.
     *
     * @param childViewPager is the nested child view pager
     */
    private fun handleInterceptTouchEvent(childViewPager: View, e: MotionEvent) {
        val ancestorOrientation = ancestorViewPager?.value?.orientation ?: return

        // Only handle the event if the child can scroll along the ancestor's orientation.
        if (!canScrollInSameDirection(childViewPager, ancestorOrientation)) return

        when {
            e.actionMasked == MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                // requestDisallowInterceptTouchEvent propagates up through every ancestor
                // ViewGroup, so this also reaches the ViewPager2.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            e.action == MotionEvent.ACTION_MOVE -> handleActionMove(childViewPager, e, ancestorOrientation)
        }
    }

    /**
     * Identifies the scrolling action once the movement exceeds the touch slop. If the movement
     * runs across the ancestor's orientation, or the child cannot scroll in the direction of the
     * movement, the ancestor ViewPager2 may intercept; otherwise it is kept from intercepting.
     *
     * @param childViewPager is the nested child view pager
     */
    private fun handleActionMove(childViewPager: View, e: MotionEvent, orientation: Int) {
        val xDiff = e.x - initialX
        val yDiff = e.y - initialY
        val isVertical = orientation == ViewPager2.ORIENTATION_HORIZONTAL
        // Movement across the ancestor's axis counts at half weight. With isVertical true and dx =
        // 20, dy = 10, the weighted distances are 10 and 10. Against a slop of 16, neither counts,
        // so nothing is decided yet.
        val xDistance = abs(xDiff) * if (isVertical) TOUCH_SLOP_HALF else TOUCH_SLOP
        val yDistance = abs(yDiff) * if (isVertical) TOUCH_SLOP else TOUCH_SLOP_HALF

        when {
            // Below the slop no request is made, so the one from ACTION_DOWN stays in force.
            xDistance > touchSlop || yDistance > touchSlop -> {
                // If the dominant weighted axis agrees with isVertical, the ancestor may
                // intercept. Otherwise the result depends on whether the child can still scroll
                // with this movement.
                when (isVertical == (yDistance > xDistance)) {
                    true -> {
                        parent?.requestDisallowInterceptTouchEvent(false)
                    }
                    else -> {
                        if (canChildScroll(childViewPager, orientation, if (isVertical) xDiff else yDiff)) {
                            ancestorViewPager?.value?.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent?.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Indicates whether the given view can scroll in either direction along the given orientation.
     *
     * @param view The view to check if it can be scrolled
     * @param orientation The orientation to check whether the given view can scroll in
     */
    private fun canScrollInSameDirection(view: View, orientation: Int): Boolean =
            canChildScroll(view, orientation, -1f) || canChildScroll(view, orientation, 1f)

    /**
     * Indicates whether the view can scroll in the given direction for the given orientation.
     *
     * @param view The view to check if it can be scrolled
     * @param orientation The orientation to check whether the given view can scroll in
     * @param delta The direction in which to check for scrolling
     */
    private fun canChildScroll(view: View, orientation: Int, delta: Float): Boolean {
        // The sign is negated because a finger moving by a positive delta scrolls content toward
        // the negative direction. A delta of 0 gives direction 0.
        val direction = -sign(delta).toInt()
        val canScrollHorizontally = view.canScrollHorizontally(direction)
        val canScrollVertically = view.canScrollVertically(direction)

        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> canScrollHorizontally
            ViewPager2.ORIENTATION_VERTICAL -> canScrollVertically
            else -> throw IllegalArgumentException("Unknown scroll orientation")
        }
    }

    companion object {
        private const val INVALID_ID: Int = 0

        private const val TOUCH_SLOP_HALF: Float = 0.5f
        private const val TOUCH_SLOP: Float = 1.0f
    }
}
