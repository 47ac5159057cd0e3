/*
 * Wires the landing screen's buttons to their actions. Sign-up opens a webview on the agency
 * application path, and sign-in tracks a click and then launches sign-in through the
 * LobbyNavigator. The country picker tracks a click and shows a language bottom sheet. Each view
 * is looked up by id and skipped when it is absent from the layout.
 */
package com.welrotra.nuxReskin.landingscreen

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.navigation.LobbyNavigator
import com.welrotra.nux.R
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.WebviewConfig

class NuxLandingScreenPresenter(private val lobbyNavigator: LobbyNavigator) {

  fun setUpView(
    view: View, fragment: Fragment, context: Context, tracking: Tracking,
    startActivity: (Intent) -> Unit
  ) {
    agencySignupButtonSetup(view, context)
    view.findViewById<View>(R.id.nux_reskin_signin_button_agency)?.apply {
      setOnClickListener {
        tracking.trackClick(StaticTrackingAction.NUX_SPLASH_SIGN_IN_CLICK)
        lobbyNavigator.launchSignIn(context)
      }
    }
    view.findViewById<View>(R.id.nux_country_picker)?.apply {
      setOnClickListener {
        val properties = mapOf("context" to "splash")
        tracking.trackAction(StaticTrackingAction.NUX_LANGUAGE_PICKER_CLICK.eventName, properties)
        // The picker click is tracked with context "splash", and LanguageSwitcherViewModel tracks
        // the same event again with context "login" only when a different language is chosen.
        val bottomSheetVm = LanguageSwitcherViewModel(context, tracking)
        val bottomSheetConfig = BaseBottomSheetConfig(LanguageSwitcherViewModel::class.java)
          .also {
            it.vm = bottomSheetVm
          }
        val bottomSheet = BaseBottomSheet.newInstance(bottomSheetConfig)
        // The sheet is shown in the parent fragment manager under this fragment's own tag.
        bottomSheet.show(fragment.parentFragmentManager, fragment.tag)
      }
    }
  }

  private fun agencySignupButtonSetup(view: View, context: Context) {
    // The config is built once per setup and captured by the click listener, so every tap reuses
    // the same "city/apply/" path, message and needsAuth value.
    val agencyConfig = WebviewConfig.withPathSegment(
      "city/apply/", R.string.agency_signup_message, false
    ).also {
      it.needsAuth = false
    }
    view.findViewById<View>(R.id.nux_reskin_signup_button)?.apply {
      setOnClickListener {
        val intent: Intent = Intent(context, GenericWebviewActivity::class.java)
          .putExtra("extra_config", agencyConfig)
        context.startActivity(intent)
      }
    }
  }
}
