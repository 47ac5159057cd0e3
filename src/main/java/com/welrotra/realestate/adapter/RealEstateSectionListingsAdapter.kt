/*
 * Feeds a RecyclerView with a section controls row at position 0, the listing rows and,
 * optionally, one ad row. The ad flag is read once from the section view model at construction, so
 * later changes to it do not affect this adapter. getItemViewType, getItemCount and
 * onBindViewHolder all derive positions from getListHubPosition, and the casts in onBindViewHolder
 * rely on those three agreeing.
 */
package com.welrotra.realestate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.welrotra.realestate.R
import com.welrotra.realestate.RealEstateSectionViewModel
import com.welrotra.realestate.databinding.ItemReListingBinding
import com.welrotra.realestate.databinding.RealEstateListhubBinding
import com.welrotra.realestate.databinding.RealEstateSectionControlsBinding
import com.welrotra.realestate.viewholder.RealEstateSectionAdViewHolder
import com.welrotra.realestate.viewholder.RealEstateSectionControlsViewHolder
import com.welrotra.realestate.viewholder.RealEstateSectionListingViewHolder
import com.welrotra.realestate.viewmodel.RealEstateAdViewModel
import com.welrotra.realestate.viewmodel.RealEstateListingViewModel
import com.welrotra.web.Browser

class RealEstateSectionListingsAdapter(
  private val listings: ObservableList<RealEstateListingViewModel>,
  private val reSectionVm: RealEstateSectionViewModel,
  private val listhubAdVm: RealEstateAdViewModel,
  private val browser: Browser
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  private var isListHubCtaEnabled: Boolean = false
  init {
    isListHubCtaEnabled = reSectionVm.isListHubCtaEnabled.get()
  }

  companion object {
    /**
     * Adapter position of the ad row when there are at least this many listings.
     */
    const val LISTHUB_CTA_POSITION = 4

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    const val LISTING = 0
    const val AD = 1
    const val RE_CONTROLS = 2
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // An unknown view type falls back to the listing layout and holder.
    val layout = when (viewType) {
      AD -> R.layout.real_estate_listhub
      RE_CONTROLS -> R.layout.real_estate_section_controls
      LISTING -> R.layout.item_re_listing
      else -> R.layout.item_re_listing
    }

    return when (viewType) {
      AD -> {
        val binding = DataBindingUtil.inflate<RealEstateListhubBinding>(
          inflater,
          layout,
          parent,
          false
        )
        RealEstateSectionAdViewHolder(binding)
      }
      RE_CONTROLS -> {
        val binding = DataBindingUtil.inflate<RealEstateSectionControlsBinding>(
          inflater,
          layout,
          parent,
          false
        )
        RealEstateSectionControlsViewHolder(binding)
      }
      LISTING -> {
        val binding = DataBindingUtil.inflate<ItemReListingBinding>(
          inflater,
          layout,
          parent,
          false
        )
        RealEstateSectionListingViewHolder(binding)
      }
      else -> {
        val binding = DataBindingUtil.inflate<ItemReListingBinding>(
          inflater,
          layout,
          parent,
          false
        )
        RealEstateSectionListingViewHolder(binding)
      }
    }
  }

  /**
   * One extra row for the controls, plus one for the ad when it is enabled. For example, 10
   * listings with the ad give 12 rows.
   */
  override fun getItemCount() = when (isListHubCtaEnabled) {
    true -> listings.size + 2 // +2 for controls and ads!
    false -> listings.size + 1 // +1 for controls only
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Listings before the ad are offset by one for the controls row, and those after it by two.
    // With 10 listings and the ad on, positions 1 to 3 show listings 0 to 2, position 4 is the ad,
    // position 5 shows listing 3 and position 11 shows listing 9. With the ad off, every listing
    // sits at position - 1.
    val adPosition: Int = getListHubPosition()
    when {
      position == 0 -> {
        (holder as RealEstateSectionControlsViewHolder).setVm(reSectionVm)
      }
      isListHubCtaEnabled && position == adPosition -> {
        (holder as RealEstateSectionAdViewHolder).setVm(listhubAdVm)
      }
      // position == adPosition is caught by the branch above, so the inner check always holds
      // here.
      isListHubCtaEnabled && position >= adPosition -> {
        if (position > adPosition) {
          // subtract 2 for our controls and ads!
          (holder as RealEstateSectionListingViewHolder).setVm(listings[position - 2], browser)
        }
      }
      else -> {
        (holder as RealEstateSectionListingViewHolder).setVm(listings[position - 1], browser)
      }
    }
  }

  override fun getItemViewType(position: Int) = when {
    position == 0 -> RE_CONTROLS
    isListHubCtaEnabled && getListHubPosition() == position -> AD
    else -> LISTING
  }

  fun getListHubPosition(): Int {
    val adPosition: Int
    // With fewer than four listings the ad goes last: 2 listings give itemCount 4 and ad position
    // 3, after both listings. This reads itemCount, which counts the ad row only when the flag is
    // on.
    adPosition = if (listings.size < LISTHUB_CTA_POSITION) {
      // if there are less then the CTA position just put the ad at the bottom
      itemCount - 1
    } else {
      LISTHUB_CTA_POSITION
    }
    return adPosition
  }
}
