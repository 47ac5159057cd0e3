/*
 * Builds a single-choice bottom sheet of up to two profile-visibility audience options, fixed once
 * during construction. The own-neighborhood option appears only when its name is non-blank, and
 * the nearby option only when the NearbyNeighborhoods holds ids. isProfileVisibleToNearby marks
 * the nearby option selected and the own-neighborhood option unselected, or the reverse.
 */
package com.welrotra.settings.privacy

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.model.audience.NearbyNeighborhoods
import com.welrotra.model.audience.getName
import com.welrotra.settings.R

class ProfileVisibilityBottomSheetViewModel(
    title: Int,
    resourceFetcher: ResourceFetcher,
    userNeighborhoodName: String? = null,
    nearbyNeighborhoods: NearbyNeighborhoods? = null,
    isProfileVisibleToNearby: Boolean = false,
) : OptionsBottomSheetViewModel() {

  init {
    val options = mutableListOf<BottomSheetOption>()

    // With a null or blank name this option is left out, so the sheet may hold only the nearby
    // option or no options at all.
    if (!userNeighborhoodName.isNullOrBlank()) {
      options.add(
          BottomSheetOption(
              MyNeighborhoodOnlyResult(),
              0,
              0,
              !isProfileVisibleToNearby,
              resourceFetcher.getString(
                  R.string.privacy_settings_neighborhood_only,
                  userNeighborhoodName))
      )
    }

    if (nearbyNeighborhoods != null && nearbyNeighborhoods.neighborhoodIds.isNotEmpty()) {
      // getName may yield null, and the option is then shown with an empty label.
      val myNeighborhoodsName = nearbyNeighborhoods.getName()
      options.add(
          BottomSheetOption(
              NearbyNeighborhoodsResult(),
              0,
              0,
              isProfileVisibleToNearby,
              myNeighborhoodsName ?: "",
          )
      )
    }

    super.init(title, 0, "", 0, "", 0, options, Selectability.SINGLE)
  }

  class NearbyNeighborhoodsResult : BottomSheetViewModel.Result

  class MyNeighborhoodOnlyResult : BottomSheetViewModel.Result
}
