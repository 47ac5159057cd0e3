/*
 * Builds a new RealEstateSectionListingsAdapter from the listings, the section view model, the ad
 * view model and the browser, and sets it on the RecyclerView. JvmName gives the generated class a
 * fixed name for Java callers.
 */
@file:JvmName("RealEstateSectionListingsAdapterKt")

package com.welrotra.realestate.adapter

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.welrotra.realestate.RealEstateSectionViewModel
import com.welrotra.realestate.viewmodel.RealEstateAdViewModel
import com.welrotra.realestate.viewmodel.RealEstateListingViewModel
import com.welrotra.web.Browser

fun setAdapter(
  recyclerView: RecyclerView,
  listings: ObservableList<RealEstateListingViewModel>,
  parent: RealEstateSectionViewModel,
  ad: RealEstateAdViewModel,
  browser: Browser
) {
  recyclerView.adapter = RealEstateSectionListingsAdapter(listings, parent, ad, browser)
}
