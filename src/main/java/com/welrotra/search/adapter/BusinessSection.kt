/*
 * Renders business search results as a pageable RecyclerView section. The section shows a header
 * with the title, business rows, a "see more" footer that asks the view model for the next page,
 * and an empty-state row. getViewHolder and bindViewHolder must use the same view type codes,
 * because binding casts each holder to the class created for that code.
 */
package com.welrotra.search.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingOptions
import com.welrotra.navigation.FeedNavigator
import com.welrotra.recommendations.api.RecommendationsApi
import com.welrotra.search.R
import com.welrotra.search.model.BusinessResults
import com.welrotra.search.view.viewholder.BusinessSectionItemViewHolder
import com.welrotra.search.view.viewholder.SimpleSectionEmptyViewHolder
import com.welrotra.search.view.viewholder.SimpleSectionFooterViewHolder
import com.welrotra.search.view.viewholder.SimpleSectionHeaderViewHolder
import com.welrotra.search.viewmodel.BusinessSectionViewModel

class BusinessSection(
  var activity: AppCompatActivity,
  title: String,
  parentEntityId: String? = null,
  recommendationsApi: RecommendationsApi,
  val feedNavigator: FeedNavigator,
  val tracking: Tracking,
  val trackingOptions: TrackingOptions
) : PageableSection<BusinessResults.BusinessResult, BusinessSectionViewModel>(activity, title, parentEntityId) {
  /**
   * Turns on header, footer and empty-state rows in the base section, and marks the footer as a
   * load-more control.
   */
  init {
    hasHeader = true
    hasFooter = true
    isFooterLoadingMore = true
    showEmptySection = true
    // viewModel is inherited rather than constructed here, so the recommendations API is assigned
    // to it after creation.
    viewModel.recommendationsApi = recommendationsApi
  }

  // View types: 51 header, 52 footer, 53 empty section
  override fun getViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
    // Any type code other than 51, 52 or 53 falls through to a business row, so any new special
    // row needs its own code both here and in bindViewHolder.
    return when(viewType) {
      51 -> {
        val view = activity.layoutInflater.inflate(R.layout.item_simple_section_header, parent, false)
        SimpleSectionHeaderViewHolder(view)
      }
      52 -> {
        val view = activity.layoutInflater.inflate(R.layout.item_simple_section_footer, parent, false)
        SimpleSectionFooterViewHolder(view)
      }
      53 -> {
        val view = activity.layoutInflater.inflate(R.layout.item_simple_section_empty, parent, false)
        SimpleSectionEmptyViewHolder(view)
      }
      else -> {
        val view = activity.layoutInflater.inflate(R.layout.item_search_business, parent, false)
        BusinessSectionItemViewHolder(view, feedNavigator, tracking, trackingOptions)
      }
    }
  }

  override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (getItemType(position)) {
      51 -> {
        // This cast relies on getViewHolder having built this holder for code 51; a mismatch
        // throws ClassCastException.
        val header = holder as SimpleSectionHeaderViewHolder
        header.bind(viewModel.title)
      }
      52 -> {
        val footer = holder as SimpleSectionFooterViewHolder
        val footerText = activity.getString(R.string.see_more)
        // The footer gets the current loading flag and a listener, and every tap on it calls
        // loadMore.
        footer.bind(footerText, viewModel.loading, View.OnClickListener {
          viewModel.loadMore()
        })
      }
      53 -> {
        val empty = holder as SimpleSectionEmptyViewHolder
        val icon = R.drawable.ic_no_recommendations
        val emptyText = activity.getString(R.string.topic_empty_businesses_2)
        empty.bind(icon, emptyText)
      }
      else -> {
        // Item rows look up their result by section position, and the same position is handed to
        // the holder.
        val business = getItem(position)
        (holder as BusinessSectionItemViewHolder).bind(business, position)
      }
    }
  }

  /**
   * Tells the base section which view model class belongs to this section.
   */
  override val classToken: Class<BusinessSectionViewModel>
    get() = BusinessSectionViewModel::class.java
}
