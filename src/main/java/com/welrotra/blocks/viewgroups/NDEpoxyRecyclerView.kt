package com.welrotra.blocks.viewgroups

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker

/**
 * [com.airbnb.epoxy.EpoxyRecyclerView] that can be paired with an [EpoxyVisibilityTracker] to track
 * which Epoxy views are visible.
 *
 * Invoking [enableVisibilityTracker] will enable the functionality.
 */
class NDEpoxyRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

  /**
   * Null until enableVisibilityTracker is called.
   */
  var visibilityTracker: EpoxyVisibilityTracker? = null

  /**
   * Each call attaches a new tracker to this view and replaces the stored reference.
   */
  fun enableVisibilityTracker() {
    visibilityTracker = EpoxyVisibilityTracker().also {
      it.attach(this)
    }
  }
}
