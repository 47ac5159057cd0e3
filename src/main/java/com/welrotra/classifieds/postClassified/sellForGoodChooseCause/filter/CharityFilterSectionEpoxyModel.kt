/*
 * Binds a horizontal row of cause filter chips whose models come from a shared
 * ChooseCauseFilterEpoxyController. While hasNotifiedSmoothScroll is false, each bind schedules a
 * scroll out to position 4 and then back to 0. Unbinding clears the adapter so the nested list
 * lets go of the controller's views.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.filter

import androidx.recyclerview.widget.LinearSmoothScroller
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyRecyclerView
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutCharityFilterBinding

@EpoxyModelClass
abstract class CharityFilterSectionEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutCharityFilterBinding>() {
  override fun getDefaultLayout(): Int {
    return R.layout.layout_charity_filter
  }

  @EpoxyAttribute
  lateinit var causeFilterEpoxyController: ChooseCauseFilterEpoxyController

  /**
   * Gates the pair of delayed scrolls in bindViews; the scrolls are skipped when this is true.
   */
  @EpoxyAttribute
  var hasNotifiedSmoothScroll: Boolean = false

  override fun LayoutCharityFilterBinding.bind() = bindViews(this)


  fun bindViews(binding: LayoutCharityFilterBinding) {
    binding.filterSelector.setController(causeFilterEpoxyController)
    // Lets EpoxyRecyclerView drop its adapter when the view leaves the window, so a recycled row
    // does not keep the controller attached.
    binding.filterSelector.setRemoveAdapterWhenDetachedFromWindow(true)

    if (!hasNotifiedSmoothScroll) {
      val context = binding.filterSelector.context
      // SNAP_TO_START lines the target item up with the list's leading edge on both axes.
      val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
          return SNAP_TO_START
        }
        override fun getHorizontalSnapPreference(): Int {
          return SNAP_TO_START
        }
      }

      // Both runnables are posted on the list itself and share one scroller: at 500 ms it moves to
      // item 4, and at 2000 ms it returns to item 0.
      binding.filterSelector.postDelayed({
        smoothScroll(binding.filterSelector, linearSmoothScroller, 4)
      }, 500)

      binding.filterSelector.postDelayed({
        smoothScroll(binding.filterSelector, linearSmoothScroller, 0)
      }, 2000)
    }
  }

  override fun LayoutCharityFilterBinding.unbind() = unbindViews(this)


  fun unbindViews(binding: LayoutCharityFilterBinding) {
    binding.filterSelector.adapter = null
  }

  /**
   * Does nothing when the list or its layout manager is null.
   */
  private fun smoothScroll(
    filterSelector: EpoxyRecyclerView?,
    scroller: LinearSmoothScroller,
    position: Int
  ) {
    scroller.targetPosition = position
    filterSelector?.layoutManager?.startSmoothScroll(scroller)
  }
}
