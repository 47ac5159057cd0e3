/*
 * Rebuilds the picker list from the search results. A "current location" row comes first, but only
 * when the view model enables it and the search query is empty. After it comes one clickable row
 * per result, and clicking a row hands that item back to the view model.
 */
package com.welrotra.geotagging

import com.airbnb.epoxy.Typed2EpoxyController
import com.airbnb.mvrx.withState
import com.welrotra.feedmodel.PostGeoTagModel

class GeoTagPickerSearchController
  : Typed2EpoxyController<List<PostGeoTagModel>, GeoTagPickerViewModel>() {

  override fun buildModels(results: List<PostGeoTagModel>, viewModel: GeoTagPickerViewModel) {
    if (viewModel.isCurrentLocationEnabled()) {
      withState(viewModel) { state: GeoTagPickerState ->
        if (state.searchQuery.length == 0) {
          geoTagPickerSearch {
            id("current location")
            currentLocation(true)
            onClick { viewModel.requestCurrentLocation() }
          }
        }
      }
    }
    results.forEachIndexed { i, item ->
      geoTagPickerSearch {
        // Appending the index keeps ids distinct when two results share a token, for example token
        // "abc" at positions 0 and 1 gives "abc0" and "abc1".
        id(item.token + i)
        // Missing fields become empty strings, which bind then treats as absent when it chooses
        // the subtitle.
        name(item.name ?: "")
        neighborhood(item.neighborhood ?: "")
        cityState(item.cityState ?: "")
        onClick { viewModel.setSearchResult(item) }
      }
    }
  }
}
