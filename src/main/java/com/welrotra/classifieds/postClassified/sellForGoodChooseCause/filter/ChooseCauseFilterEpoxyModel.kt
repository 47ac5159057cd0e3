/*
 * Draws one cause filter chip in a look chosen by the state string. "loading" and "fail" both show
 * the shimmer and hide the tab. Any other value shows the tab with its label, checked mark and
 * click handler. The controller passes the current filter in, so each chip works out its own
 * checked state.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.filter

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.SellForGoodCauseFilterIconBinding
import com.welrotra.core.view.getString

@EpoxyModelClass
abstract class ChooseCauseFilterEpoxyModel : ViewBindingEpoxyModelWithHolder<SellForGoodCauseFilterIconBinding>() {
  override fun getDefaultLayout(): Int {
    return R.layout.sell_for_good_cause_filter_icon
  }

  @EpoxyAttribute
  lateinit var displayName: String

  @EpoxyAttribute
  lateinit var categoryName: String

  @EpoxyAttribute
  lateinit var imageUrl: String

  @EpoxyAttribute
  lateinit var currentFilter: String

  @EpoxyAttribute
  var imageRes: Int = 0

  @EpoxyAttribute
  lateinit var state: String

  /**
   * Left out of equals and hashCode, so a new listener instance alone does not make Epoxy rebind
   * the chip.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var causeFilterListener: CauseFilterListener? = null

  override fun SellForGoodCauseFilterIconBinding.bind() = bindViews(this)

  fun bindViews(binding: SellForGoodCauseFilterIconBinding) {
    if (state == "loading") {
      loadingState(binding)
    } else if (state == "fail") {
      failState(binding)
    } else {
      successState(binding)
    }
  }

  override fun SellForGoodCauseFilterIconBinding.unbind() = unbindViews(this)


  /**
   * Clears the click handler so a recycled view does not report a stale category.
   */
  fun unbindViews(binding: SellForGoodCauseFilterIconBinding) {
    binding.root.setOnClickListener(null)
  }

  private fun loadingState(binding: SellForGoodCauseFilterIconBinding) {
    binding.shimmerRootview.visibility = View.VISIBLE
    binding.sectionTab.visibility = View.GONE
  }

  private fun failState(binding: SellForGoodCauseFilterIconBinding) {
    binding.shimmerRootview.visibility = View.VISIBLE
    binding.sectionTab.visibility = View.GONE
  }

  private fun successState(binding: SellForGoodCauseFilterIconBinding) {
    binding.shimmerRootview.visibility = View.GONE
    binding.sectionTab.visibility = View.VISIBLE

    // The chip is checked when the filter matches its label, e.g. currentFilter "Animals" with
    // displayName "Animals", or when the filter is empty and this is the For you chip.
    var isChecked = false
    if (currentFilter == displayName) {
      isChecked = true
    }
    if (currentFilter.isEmpty() && displayName == binding.root.getString(R.string.for_you)) {
      isChecked = true
    }

    binding.sectionTab.text = displayName
    binding.sectionTab.isChecked = isChecked
    // Reports categoryName, not displayName, so the For you chip sends an empty string.
    binding.root.setOnClickListener {
      causeFilterListener?.onCauseFilterClicked(categoryName)
    }
  }
}
