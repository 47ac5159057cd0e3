/*
 * Lets a CoordinatorLayout shrink a CoreNavigation bar as content scrolls down and grow it back as
 * content scrolls up, moving its height pixel by pixel between two dimension resources. Setup is
 * lazy: the first nested-scroll callback whose child is a CoreNavigation captures that child, its
 * two heights and its badge offsets. Until then every field keeps its -1 or null value and
 * scrolling does nothing. Labels, badge offsets and item backgrounds only switch when the height
 * reaches one of the two bounds.
 */
package com.welrotra.blocks.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.google.android.material.bottomnavigation.LabelVisibilityMode.LABEL_VISIBILITY_LABELED
import com.google.android.material.bottomnavigation.LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED
import com.welrotra.blocks.R

/**
 * Provides the expand / collapse behavior when scrolling the Next content.
 * The bottom navigation height will be reduced to only shown the icons.
 */
class CollapsingNavigationBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    private var navBarOriginalHeight: Int = -1
    private var navBarCollapsedHeight: Int = -1
    private var badgeOriginalVerticalOffset: Int = -1
    private var badgeCollapsedVerticalOffset: Int = -1
    /**
     * Once this is set, later calls to setup ignore any other child, so one behavior instance
     * serves a single navigation bar.
     */
    private var setupDone: Boolean = false

    private var navBar: CoreNavigation? = null

    private fun setup(child: View) {
        if (!setupDone && child is CoreNavigation) {
            setupDone = true
            navBar = child

            navBarOriginalHeight = child.context.resources.getDimensionPixelSize(R.dimen.bottom_navigation_height)
            navBarCollapsedHeight = child.context.resources.getDimensionPixelSize(R.dimen.bottom_navigation_height_collapsed)
            badgeOriginalVerticalOffset = child.badgeVerticalOffset
            badgeCollapsedVerticalOffset = child.badgeVerticalOffsetCollapsed
        }
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {

        setup(child)

        // Accepts the nested scroll only when axes equals SCROLL_AXIS_VERTICAL; otherwise the base
        // behavior decides.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL ||
            super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type)
    }

    override fun onNestedScroll(
        parent: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(parent, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)

        setup(child)

        navBar?.let { navigation ->

            val scrollingDown = dyConsumed > 0 && navigation.layoutParams.height > navBarCollapsedHeight
            val scrollingUp = dyConsumed < 0 && navigation.layoutParams.height < navBarOriginalHeight

            // A positive dyConsumed shrinks the bar and a negative one grows it. Neither applies
            // once the bar already sits at the matching bound.
            if (scrollingDown || scrollingUp) {
                val newHeight = navigation.layoutParams.height - dyConsumed
                // Heights strictly between the bounds are applied as they are, and anything that
                // reaches or passes a bound is clamped to it. With an original height of 56 and a
                // collapsed height of 40, a 10 px scroll down from 56 gives 46. A second one
                // computes 36, which is clamped to 40 and switches to unlabeled items and
                // collapsed badge offsets.
                if ((scrollingDown && newHeight > navBarCollapsedHeight) ||
                    (scrollingUp && newHeight < navBarOriginalHeight)
                ) {
                    navigation.layoutParams.height = newHeight
                } else {
                    navigation.layoutParams.height = if (scrollingDown) navBarCollapsedHeight else navBarOriginalHeight
                    navigation.labelVisibilityMode = if (scrollingDown) LABEL_VISIBILITY_UNLABELED else LABEL_VISIBILITY_LABELED

                    navigation.menu.let { menu ->
                        for (i in 0 until menu.size()) {

                            val menuItem = menu.getItem(i)
                            val badge = navigation.getBadge(menuItem.itemId)
                            badge?.verticalOffset = if (scrollingDown) {
                                badgeCollapsedVerticalOffset
                            } else {
                                badgeOriginalVerticalOffset
                            }
                        }
                    }

                    navigation.itemBackground = if (scrollingDown) navigation.itemBackgroundCollapsed else navigation.itemBackgroundExpanded
                }
                // The layout params are changed in place, so a layout pass must be requested for
                // the new height to take effect.
                navigation.requestLayout()
            }
        }
    }
}
