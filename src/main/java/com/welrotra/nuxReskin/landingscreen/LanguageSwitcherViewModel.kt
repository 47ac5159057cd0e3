package com.welrotra.nuxReskin.landingscreen

import android.content.Context
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.locale.Language
import com.welrotra.locale.LocaleHelper
import com.welrotra.util.AppHelper

/**
 * Creates a selectable bottom sheet of all languages supported by our app. Handles the user selecting a new language by updating
 * [LocaleHelper], tracking the change with a [StaticTrackingAction], and, if we are currently an activity, restarting
 * the application once the language is installed.
 */
class LanguageSwitcherViewModel(
  val context: Context,
  var tracking: Tracking
) : OptionsBottomSheetViewModel() {

  /**
   * Carries the ISO code of the chosen language. handleEvent casts every non-cancel result to this
   * type, so any other result type would throw ClassCastException.
   */
  data class OnOptionSelected(val language: String) : BottomSheetViewModel.Result

  init {
    val languageOptions = ArrayList<BottomSheetOption>()
    for (language in Language.values()) {
      val onSelected = OnOptionSelected(language.isoCode)
      val title = language.languageName
      // Only the row matching the saved language starts selected. If the saved code matches no
      // Language, no row is selected.
      val isSelected = LocaleHelper.getSavedLanguage() == language.isoCode
      val languageDescription = context.resources.getString(language.languageTag)
      val option = BottomSheetOption(
        onSelected, title, 0, isSelected, languageDescription, "", false, false
      )
      languageOptions.add(option)
    }
    super.init(
      0, 0, "", 0, "", 0,
      languageOptions,
      OptionsBottomSheetViewModel.Selectability.SINGLE
    )
  }

  override fun handleEvent(event: BottomSheetViewModel.Event) {
    if (event.result !is BottomSheetViewModel.CancelResult) {
      val result = event.result as OnOptionSelected
      // Picking the language already in use does nothing: no apply, no tracking and no restart.
      if (!LocaleHelper.currentLocaleSameAs(result.language)) {
        LocaleHelper.applyLanguage(context, result.language)
        val properties = mapOf("context" to "login", "selection" to result.language)
        tracking.trackAction(StaticTrackingAction.NUX_LANGUAGE_PICKER_CLICK.eventName, properties)
        // Outside a BaseWelrotraActivity the language is applied and tracked, but the app is not
        // restarted.
        if (context is BaseWelrotraActivity) {
          context.ensureLanguageIsInstalled { AppHelper.restartApplication(context) }
        }
      }
    }
    // Runs for every event, including cancel and an unchanged selection.
    super.handleEvent(event)
  }
}
