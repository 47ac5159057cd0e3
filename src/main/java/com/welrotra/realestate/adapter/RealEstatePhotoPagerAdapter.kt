/*
 * Pager adapter for a listing's photos. Each page inflates a data-bound item layout whose view
 * model gets the full URL list, the optional open-house text and that page's position. Tapping any
 * page opens the listing's detail view through browser using id. The page is inflated detached,
 * then added to container by hand before it is returned.
 */
package com.welrotra.realestate.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.welrotra.realestate.R
import com.welrotra.realestate.databinding.RealEstatePhotoPagerItemBinding
import com.welrotra.realestate.util.RealEstateUtils
import com.welrotra.realestate.viewmodel.RealEstatePhotoPagerViewModel
import com.welrotra.web.Browser

class RealEstatePhotoPagerAdapter(
  photoUrls: List<String>,
  val nextOpenHouseText: String?,
  val id: String,
  val browser: Browser
) : GenericPhotoPagerAdapter(photoUrls) {

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

  override fun instantiateItem(container: ViewGroup, position: Int): View {
    val binding = DataBindingUtil.inflate<RealEstatePhotoPagerItemBinding>(
      LayoutInflater.from(container.context),
      R.layout.real_estate_photo_pager_item,
      container,
      false
    )
    binding.vm = RealEstatePhotoPagerViewModel(photoUrls, nextOpenHouseText, position)
    val view = binding.root
    view.setOnClickListener {
      browser.openInternalLink(RealEstateUtils.getWebviewConfigForListingDetail(id, true))
    }
    container.addView(view)
    return view
  }
}
