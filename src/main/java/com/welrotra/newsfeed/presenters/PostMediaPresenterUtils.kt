/*
 * Helpers for a photo carousel: setupPhotoViewPager attaches an Epoxy adapter to a horizontal
 * ViewPager2, styles the background, and marks the page-indicator dot that matches the selected
 * page. ensureDotCount adds dots until there are enough and hides the rest, so a reused container
 * can serve galleries of any size. Dots are never removed, only shown or hidden.
 */
package com.welrotra.newsfeed.presenters

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.welrotra.core.R
import com.welrotra.media.databinding.PostPhotoContentLayout2Binding
import kotlin.math.max

object PostMediaPresenterUtils {

  fun ensureDotCount(dotsContainer: ViewGroup, size: Int) {
    // For example, with 3 existing children and size 5, two dots are added; with size 2, none are
    // added.
    val missingDots = max(size - dotsContainer.childCount, 0)

    for (i in 0 until missingDots) {
      // need to make a new "dot"
      val dot = View(dotsContainer.context)
      val layoutParams = ViewGroup.MarginLayoutParams(
        dot.resources.getDimensionPixelSize(R.dimen.nd_space_6),
        dot.resources.getDimensionPixelSize(R.dimen.nd_space_6)
      )
      layoutParams.marginStart = dot.resources.getDimensionPixelSize(R.dimen.nd_space_2)
      layoutParams.marginEnd = dot.resources.getDimensionPixelSize(R.dimen.nd_space_2)
      dot.layoutParams = layoutParams
      dot.setBackgroundResource(com.welrotra.media.R.drawable.photo_pager_selector)
      dotsContainer.addView(dot)
    }

    // Extra dots from a larger earlier gallery stay attached but are GONE; for example, with 5
    // children and size 2, the last three are hidden.
    for ((index, view) in dotsContainer.children.withIndex()) {
      view.visibility = if (index < size) View.VISIBLE else View.GONE
    }
  }

  fun setupPhotoViewPager(rootView: View, adapter: EpoxyControllerAdapter, roundCorners: Boolean) {
    val binding = PostPhotoContentLayout2Binding.bind(rootView)
    val photoViewPager = binding.photoViewPager
    val pageDotsContainer = binding.pageDotsContainer
    photoViewPager.adapter = adapter
    photoViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    // One page on each side of the current page is kept laid out.
    photoViewPager.offscreenPageLimit = 1
    if (roundCorners) {
      rootView.setBackgroundResource(com.welrotra.media.R.drawable.rounded_photo_background)
      // Clips the pages to the rounded background's outline.
      rootView.clipToOutline = true
    } else {
      rootView.setBackgroundColor(
        ContextCompat.getColor(
          rootView.context,
          com.welrotra.media.R.color.blocks_bg0
        )
      )
    }

    photoViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        for (child in pageDotsContainer.children) {
          child.isSelected = false
        }
        // getChildAt returns null when the position is past the last dot, so the safe call then
        // selects nothing; ensureDotCount must already have made enough dots.
        pageDotsContainer.getChildAt(position)?.isSelected = true
      }
    })
  }
}
