/*
 * Loads launch-control configs from the repository and rebuilds the filtered, sorted lists in
 * state. It also forwards toggle, treatment and reset edits to the repository while recording undo
 * data. Loading and searching both go through newState, which keeps the full map and derives the
 * two display lists from it and the search text. Edits write to the repository but leave the
 * stored map as it was until the next load.
 */
package com.welrotra.developersettings.launchcontrol

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.config.AppConfigRepository
import com.welrotra.config.LcConfig
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.developersettings.dagger.DeveloperSettingsComponent

class LaunchControlViewModel(
  initialState: LaunchControlState,
  private val appConfigRepository: AppConfigRepository
) : MvRxViewModel<LaunchControlState>(initialState) {

  fun loadLaunchControls() {
    appConfigRepository.loadAppConfigs()
      .map { it.filterIsInstance<LcConfig>() }
      .execute { result ->
        when (result) {
          is Loading -> {
            copy(isLoading = true)
          }
          is Fail -> copy(isLoading = false)
          is Success -> {
            // Keying by name lets newState filter on the key; the existing search text is kept, so
            // a reload re-applies it.
            newState(this, result().associateBy { it.name })
          }
          else -> {
            // Any other result keeps the current state.
            this
          }
        }
      }
  }

  fun updateLaunchControlIsEnabled(
    launchControl: String,
    newValueIsEnabled: Boolean,
    showUndo: Boolean = true
  ) {
    appConfigRepository.updateLaunchControlIsEnabled(launchControl, newValueIsEnabled)

    setState {
      copy(
        undoIsEnabled = if (showUndo) {
          // The previous value is taken as the inverse of the new one, so enabling records false
          // as the old state.
          UndoIsEnabled(launchControl, !newValueIsEnabled, newValueIsEnabled)
        } else {
          null
        }
      )
    }
  }

  fun updateLaunchControlTreatment(
    launchControl: String,
    newTreatment: String,
    showUndo: Boolean = true
  ) {
    setState {
      val currentTreatment = launchControls[launchControl]?.localTreatmentGroup

      copy(
        undoTreatment = if (showUndo && !currentTreatment.isNullOrBlank()) {
          UndoTreatment(launchControl, currentTreatment, newTreatment)
        } else {
          null
        }
      )
    }

    appConfigRepository.updateLaunchControlTreatment(launchControl, newTreatment)
  }

  fun resetLaunchControls() {
    appConfigRepository.resetFeatureConfigs()

    setState {
      // Pending undo entries are dropped so none can be applied after a reset.
      copy(undoIsEnabled = null, undoTreatment = null)
    }
  }

  fun search(text: String?) {
    setState {
      newState(this, launchControls, text)
    }
  }

  private fun newState(
    state: LaunchControlState,
    updatedLaunchControls: Map<String, LcConfig> = state.launchControls,
    newSearchText: String? = state.searchText
  ): LaunchControlState {
    // Matching is a case-sensitive substring test on the name key: searching "pay" keeps
    // "new_payment" but not "Payment".
    val lcs = if (!newSearchText.isNullOrBlank()) {
      // First apply search text filter if present
      updatedLaunchControls.filter { entry -> entry.key.contains(newSearchText) }
    } else {
      updatedLaunchControls
    }.entries
      .partition {
        // Partition the results into modified launch controls and the remainder
        it.value.hasLocalOverride
      }

    // Map each partition into a List<LcConfig> and sort by the name of the launch control
    val modifiedLaunchControls = lcs.first.map { it.value }.sortedBy { it.name }
    val remainingLaunchControls = lcs.second.map { it.value }.sortedBy { it.name }

    // isLoading is cleared here, ending the Loading state set during a load.
    return state.copy(
      launchControls = updatedLaunchControls,
      searchText = newSearchText,
      remainings = remainingLaunchControls,
      modifiedLaunchControls = modifiedLaunchControls,
      isLoading = false
    )
  }

  companion object : MvRxViewModelFactory<LaunchControlViewModel, LaunchControlState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: LaunchControlState
    ): LaunchControlViewModel? {
      return LaunchControlViewModel(
        state,
        DeveloperSettingsComponent.injector().appConfigRepository()
      )
    }
  }
}
