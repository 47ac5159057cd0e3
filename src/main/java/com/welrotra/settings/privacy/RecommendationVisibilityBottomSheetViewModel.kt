/*
 * Builds a single-choice bottom sheet for who sees shared recommendations, but only once the
 * caller invokes init rather than at construction. A nearby-neighborhoods option is offered when
 * its name is non-blank, and an anyone option is always offered. Each option carries an
 * OnOptionSelected with its label and a sharePublicly flag, so the caller can tell which one was
 * picked.
 */
package com.welrotra.settings.privacy

import androidx.annotation.StringRes
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.settings.R

class RecommendationVisibilityBottomSheetViewModel(
    @StringRes private val title: Int,
    private val resourceFetcher: ResourceFetcher,
    private val nearbyNeighborhoodsName: String? = null,
    var isShareRecommendationsPublicly: Boolean = false,
) : OptionsBottomSheetViewModel() {

  /**
   * isShareRecommendationsPublicly is a var read here, so its value at the moment init runs
   * decides which option starts selected.
   */
  fun init() {
    val options = mutableListOf<BottomSheetOption>()

    nearbyNeighborhoodsName?.let { neighborhoodsName ->
      if (nearbyNeighborhoodsName.isNotBlank()) {
        options.add(
            BottomSheetOption(
                OnOptionSelected(
                    selectedName = nearbyNeighborhoodsName,
                    sharePublicly = false),
                0,
                0,
                !isShareRecommendationsPublicly,
                neighborhoodsName),
        )
      }
    }

    // The resolved text goes into the result so selectedName is a plain string, while the option
    // itself is given the resource id.
    val anyoneOnWelrotra = resourceFetcher.getString(R.string.anyone_on_welrotra)
    options.add(
        BottomSheetOption(
            OnOptionSelected(
                selectedName = anyoneOnWelrotra,
                sharePublicly = true),
            R.string.anyone_on_welrotra,
            0,
            isShareRecommendationsPublicly,
        )
    )

    super.init(title, 0, "", 0, "", 0, options, Selectability.SINGLE)
  }

  data class OnOptionSelected(
      val selectedName: String,
      val sharePublicly: Boolean
  ): BottomSheetViewModel.Result
}
