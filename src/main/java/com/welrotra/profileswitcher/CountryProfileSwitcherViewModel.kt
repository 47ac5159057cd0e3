/*
 * Builds a non-selectable options bottom sheet from the user's valid profiles, with one row per
 * country. Each row shows that country's name and flag resources, and its result carries the
 * profile id and whether that profile is the active one.
 */
package com.welrotra.profileswitcher

import com.welrotra.api.common.AuthStore
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.nux.NuxCountry
import com.welrotra.nux.getFlagId
import com.welrotra.nux.getNameId

class CountryProfileSwitcherViewModel(
  val authStore: AuthStore
) : OptionsBottomSheetViewModel() {

  data class OnOptionSelected(val profileId: String, val isActiveProfile: Boolean) : BottomSheetViewModel.Result

  init {
    // Create list of profile options. We only need 1 for each country
    val profiles = authStore.getValidProfiles(false).distinctBy { it.country }.map { profileReference ->
      val profileId = profileReference.url.split('/').last()
      BottomSheetOption(
        OnOptionSelected(profileId, profileId == authStore.activeProfileId),
        NuxCountry.fromCode(profileReference.country).getNameId(),
        NuxCountry.fromCode(profileReference.country).getFlagId(),
        false,
        "",
        "",
        false,
        false
      )
    }

    super.init(
      0,
      0,
      "",
      0,
      "",
      0,
      mutableListOf<BottomSheetOption>().apply {
        addAll(profiles)
      },
      OptionsBottomSheetViewModel.Selectability.UNSELECTABLE
    )
  }
}
