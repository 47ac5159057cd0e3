/*
 * Epoxy model that renders the classifieds filter bar from one ClassifiedFilter and forwards every
 * user action to a ClassifiedFilterListener. bind sets the visibility, text and checked state of
 * each control and attaches its listener, and unbind detaches them all. The distance and sort
 * chips hand the listener the bottom sheet result object that matches the filter's current value.
 */
package com.welrotra.classifieds.mainFeed.filter

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ClassifiedSectionFilterLayoutBinding
import com.welrotra.classifieds.models.ClassifiedFilter
import com.welrotra.classifieds.repository.FilterRepository.SortOrder
import com.welrotra.network.ApiConstants.APIAudienceType

@EpoxyModelClass
abstract class ClassifiedFilterEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ClassifiedSectionFilterLayoutBinding>() {

  @EpoxyAttribute lateinit var classifiedFilter: ClassifiedFilter

  @EpoxyAttribute lateinit var listener: ClassifiedFilterListener

  @EpoxyAttribute var showSellForGoodFilter = false

  /**
   * When this is false, the keyword chip stays hidden even if the filter holds a keyword.
   */
  @EpoxyAttribute var showSearchTerm: Boolean = true

  override fun ClassifiedSectionFilterLayoutBinding.bind() {
    // The keyword chip appears only when the keyword is non-blank and showSearchTerm is true; for
    // example, a keyword of "  " stays hidden. Tapping the chip asks the listener to clear the
    // keyword.
    searchTerm.apply {
      visibility =
          if (!classifiedFilter.searchKeyword.isNullOrBlank() && showSearchTerm) View.VISIBLE
          else View.GONE
      text = classifiedFilter.searchKeyword
      setOnClickListener { listener.onSearchKeywordClear() }
    }

    categoryFilter.apply {
      visibility =
          if (!classifiedFilter.selectedCategoryName.isNullOrBlank()) View.VISIBLE else View.GONE
      text = classifiedFilter.selectedCategoryName
      setOnClickListener { listener.onCategoryClear() }
    }

    freeFilter.apply {
      // Checked state is set before the change listener on the next line is attached, so restoring
      // the state from the filter does not trigger that listener.
      isChecked = classifiedFilter.isFreeSelected
      setOnCheckedChangeListener { _, isChecked -> listener.onFreeToggle(isChecked) }
    }

    discountedFilter.apply {
      isChecked = classifiedFilter.isDiscountSelected
      setOnCheckedChangeListener { _, isChecked -> listener.onDiscountToggle(isChecked) }
    }

    sellForGoodFilter.apply {
      visibility = if (showSellForGoodFilter) View.VISIBLE else View.GONE
      isChecked = classifiedFilter.isSellForGoodSelected
      setOnCheckedChangeListener { _, isChecked -> listener.onSellForGoodToogle(isChecked) }
    }

    distanceFilter.apply {
      // Only the three listed audience types set text and a click listener; any other searchRange
      // sets neither, so the view keeps whatever text and click listener it already has.
      when (classifiedFilter.searchRange) {
        APIAudienceType.NEIGHBORHOOD -> {
          setText(R.string.just_my_neighborhood)
          setOnClickListener {
            listener.onFilterRangeClick(ClassifiedFilterDistanceViewModel.Neighborhood)
          }
        }
        APIAudienceType.NEARBY -> {
          setText(R.string.privacy_settings_nearby_neighborhood)
          setOnClickListener {
            listener.onFilterRangeClick(ClassifiedFilterDistanceViewModel.NearbyNeighborhoods)
          }
        }
        APIAudienceType.LOCAL_AREA -> {
          setText(R.string.broader_local_area)
          setOnClickListener {
            listener.onFilterRangeClick(ClassifiedFilterDistanceViewModel.BroaderLocalArea)
          }
        }
        else -> {}
      }
    }

    sort.apply {
      // The same rule applies to sort: DEFAULT shows the generic sort label but reports Relevance,
      // and any other order sets nothing.
      when (classifiedFilter.sortType) {
        SortOrder.DEFAULT -> {
          setText(R.string.classified_sort_by)
          setOnClickListener { listener.onSortClick(ClassifiedSortOrderViewModel.Relevance) }
        }
        SortOrder.TIME -> {
          setText(R.string.classified_sort_newest_first)
          setOnClickListener { listener.onSortClick(ClassifiedSortOrderViewModel.NewestFirst) }
        }
        SortOrder.DISTANCE -> {
          setText(R.string.classified_sort_closest_first)
          setOnClickListener { listener.onSortClick(ClassifiedSortOrderViewModel.ClosestFirst) }
        }
        else -> {}
      }
    }
  }

  /**
   * Clearing every listener keeps a recycled view from forwarding clicks or toggles to this
   * model's listener.
   */
  override fun ClassifiedSectionFilterLayoutBinding.unbind() {
    searchTerm.setOnClickListener(null)
    categoryFilter.setOnClickListener(null)
    freeFilter.setOnCheckedChangeListener(null)
    discountedFilter.setOnCheckedChangeListener(null)
    sellForGoodFilter.setOnCheckedChangeListener(null)
    distanceFilter.setOnClickListener(null)
    sort.setOnClickListener(null)
  }

  override fun getDefaultLayout(): Int = R.layout.classified_section_filter_layout
}
