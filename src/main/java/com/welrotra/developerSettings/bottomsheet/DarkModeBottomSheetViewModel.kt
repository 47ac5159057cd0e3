/*
 * Shows a single-choice sheet of three night modes with the stored mode pre-selected. Choosing a
 * mode saves its AppCompatDelegate constant under "THEME_NIGHT_MODE" and applies it at once. A
 * cancel only reaches the base class.
 */
package com.welrotra.developersettings.bottomsheet

import androidx.appcompat.app.AppCompatDelegate
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.libraries.preferencestore.PreferenceStore

/**
 * Bottom sheet to set light or dark mode to manually change the theme set for AppCompatDelegate.
 */
class DarkModeBottomSheetViewModel(
    val preferenceStore: PreferenceStore
  ) :
  OptionsBottomSheetViewModel() {

  init {
    // With nothing stored, the current default night mode is used, so the sheet reflects whatever
    // mode the app already runs in.
    val savedNightMode = preferenceStore.getInt(
        "THEME_NIGHT_MODE",
        AppCompatDelegate.getDefaultNightMode()
    )

    // Exactly one option is marked: Dark or Light on an exact match, otherwise "Follow system".
    // Any other stored constant therefore shows as "Follow system".
    init(
        titleLabel = "Dark mode settings",
        bodyLabel = "Select default value for main theme",
        options = listOf(
            BottomSheetOption(
                result = SelectedMode.Dark,
                isSelected = savedNightMode == SelectedMode.Dark.value,
                label = "Dark"
            ),
            BottomSheetOption(
                result = SelectedMode.Light,
                isSelected = savedNightMode == SelectedMode.Light.value,
                label = "Light"
            ),
            BottomSheetOption(
                result = SelectedMode.System,
                isSelected = savedNightMode != SelectedMode.Dark.value &&
                    savedNightMode != SelectedMode.Light.value,
                label = "Follow system"
            )
        ),
        selectability = Selectability.SINGLE_FILLED
    )
  }

  /**
   * Each option's result carries the AppCompatDelegate constant that is both stored and applied.
   */
  sealed class SelectedMode(val value: Int) : Result {
    object Dark : SelectedMode(AppCompatDelegate.MODE_NIGHT_YES)
    object Light : SelectedMode(AppCompatDelegate.MODE_NIGHT_NO)
    object System : SelectedMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
  }

  override fun handleEvent(event: Event) {
    // Any result other than CancelResult is cast to SelectedMode, so only the three SelectedMode
    // objects may be emitted here.
    if (event.result !is BottomSheetViewModel.CancelResult) {
      preferenceStore.putInt(
          "THEME_NIGHT_MODE",
          (event.result as SelectedMode).value
      )
          .commit()

      // Set the theme globally.
      AppCompatDelegate.setDefaultNightMode((event.result as SelectedMode).value)
    }
    // Called for cancels too, so the base class handles every event after the theme work.
    super.handleEvent(event)
  }
}
