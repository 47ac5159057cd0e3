/*
 * Shifts each ViewPager2 page along the pager's orientation by marginPx times its position. This
 * opens a gap between neighbouring pages and mirrors it for right-to-left layouts. With marginPx
 * 16, a page at position 1.0 moves 16 px and a page at -0.5 moves -8 px. The current page, at 0,
 * stays in place.
 */
package com.welrotra.classifieds.view

import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class CustomMarginPageTransformer(private val marginPx: Int) : ViewPager2.PageTransformer {
    override fun transformPage(
        page: View,
        position: Float
      ) {
            val viewPager = requireViewPager(page)
            val offset = marginPx * position
            // The pager's first child is its internal RecyclerView. requireNotNull throws if that
            // child is anything else.
            val recyclerView = requireNotNull(viewPager.getChildAt(0) as? RecyclerView) {
                "Required value was null."
            }
            if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                // Horizontal offset is mirrored for right-to-left layouts
                if (recyclerView.isRtl()) {
                    page.translationX = -offset
                } else {
                    page.translationX = offset
                }
            } else {
                page.translationY = offset
            }
        }

        private fun requireViewPager(page: View): ViewPager2 {
            val parent = page.parent
            val parentParent = parent.parent
            // A page outside a RecyclerView hosted directly by a ViewPager2 throws
            // IllegalStateException.
            check(parent is RecyclerView && parentParent is ViewPager2) {
                "Expected the page view to be managed by a ViewPager2 instance."
            }
            return parentParent
        }

        private fun RecyclerView.isRtl(): Boolean {
            // This throws if the RecyclerView has no layout manager.
            return layoutManager!!.layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL
        }
}
