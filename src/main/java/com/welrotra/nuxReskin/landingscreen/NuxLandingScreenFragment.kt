/*
 * Splash screen fragment that, on creation, signs out any logged-in user and then performs the
 * redirect named in its arguments, or redirects at once when nobody is logged in. If the logged-in
 * account type does not belong in this app, a warning toast is shown before the sign-out. Once the
 * view exists, NuxLandingScreenPresenter wires its buttons, the saved language is shown in the
 * picker, and the splash view is tracked. Each resume requests the NUX configuration again,
 * ignoring a successful result and logging a failure.
 */
package com.welrotra.nuxReskin.landingscreen

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.facebook.FacebookSdk
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.AppConfigRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.rxjava.BaseSingleObserver
import com.welrotra.fragment.BaseFragment
import com.welrotra.locale.Language
import com.welrotra.locale.LocaleHelper
import com.welrotra.model.AppConfiguration
import com.welrotra.model.user.ProfileType
import com.welrotra.navigation.LobbyNavigator
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.nux.R
import com.welrotra.nux.databinding.NuxReskinSplashScreenBinding
import com.welrotra.nuxReskin.signout.SignOutEvent
import com.welrotra.nuxReskin.signout.SignOutFinished
import com.welrotra.nuxReskin.signout.SignOutViewModel
import com.welrotra.nuxReskin.signout.SignOutViewModelFactory
import com.welrotra.nuxReskin.twofactorauth.AuthCodeActivity

/**
 * Landing screen that pops up during the "splash" or initial screen period before a user
 * is authenticated (or even created).
 *
 * Coordinates the display of the landing screen with interior instances of [NuxLandingScreenPresenter]
 * and a [androidx.viewbinding.ViewBinding] created via [viewBinding].
 */
class NuxLandingScreenFragment : BaseFragment(R.layout.nux_reskin_splash_screen) {
  /**
   * These lateinit fields are read from lifecycle callbacks, with onCreate reading authStore and
   * signOutViewModelFactory first, so reading one before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var tracking: Tracking
  lateinit var authStore: AuthStore
  lateinit var appConfigurationStore: AppConfigurationStore
  lateinit var signOutViewModelFactory: SignOutViewModelFactory
  lateinit var lobbyNavigator: LobbyNavigator
  lateinit var presenter: NuxLandingScreenPresenter
  lateinit var apiConfigurationManager: ApiConfigurationManager
  lateinit var configurationRepository: AppConfigRepository

  private val binding: NuxReskinSplashScreenBinding by viewBinding(NuxReskinSplashScreenBinding::bind)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    FacebookSdk.setAutoInitEnabled(true)
    FacebookSdk.fullyInitialize()


    // A logged-in user is always signed out here, valid or not; the invalid case only adds a toast
    // first.
    if (authStore.isLoggedIn()) {
      if (!authStore.isValidUserForApp()) {
        // NEIGHBOR members get the neighbor message, and any other value of memberType gets the
        // agency message.
        when (authStore.memberType) {
          ProfileType.NEIGHBOR -> Toast.make(
            requireContext(), R.string.neighbor_logging_into_wrong_app, Toast.Duration.LONG
          ).show()
          else -> Toast.make(
            requireContext(), R.string.agency_logging_into_wrong_app, Toast.Duration.LONG
          ).show()
        }
      }
      // Logs out user.
      val viewModel = ViewModelProvider(this, signOutViewModelFactory)[SignOutViewModel::class.java]
      // The observer is tied to the fragment's lifecycle, and only a SignOutFinished event
      // triggers handleRedirect, so navigation begins after sign-out completes; other events are
      // ignored.
      viewModel.event.observe(this, Observer<SignOutEvent> { signOutEvent: SignOutEvent? ->
        if (signOutEvent is SignOutFinished) {
          handleRedirect()
        }
      })
      // The source is read from the "sign_out_source_key" argument and is null when there are no
      // arguments or the key is absent.
      viewModel.signOut(arguments?.getString("sign_out_source_key"))
    } else {
      handleRedirect()
    }

    // This check runs after either branch, so a pending two-factor entry opens AuthCodeActivity
    // whether or not the user was logged in; nothing starts when the fragment has no context.
    if (authStore.isEntering2faCode) {
      context?.let { AuthCodeActivity.startActivity(it) }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.setUpView(
      view,
      this,
      requireContext(),
      tracking
    ) { intent -> startActivity(intent) }
    // The saved ISO code is mapped back to a Language so that its string resource tag can label
    // the picker.
    val currentLanguage = Language.fromIsoCode(LocaleHelper.getSavedLanguage())
    binding.nuxCountryPicker.selectedLanguageCode.setText(getString(currentLanguage.languageTag))
    tracking.trackView(StaticTrackingView.NUX_SPLASH_VIEW)
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, not only on first display, so returning to the screen requests
    // the configuration again.
    fetchFeatureConfig()
  }

  private fun fetchFeatureConfig() {
    configurationRepository.getNuxConfiguration()
      .subscribe(FeatureConfigResponseSubscriber())
  }

  private fun handleRedirect() {
    // Only "sign_in" and "impersonate" navigate, both to sign-in, with the second passing true;
    // any other value, a missing key or null arguments leaves the user on this screen.
    when (arguments?.getString("redirect")) {
      "sign_in" -> lobbyNavigator.launchSignIn(
        requireContext()
      )
      "impersonate" -> lobbyNavigator.launchSignIn(
        requireContext(), true
      )
    }
  }

  private inner class FeatureConfigResponseSubscriber : BaseSingleObserver<AppConfiguration>() {
    /**
     * A successful response is dropped, so this request only has a visible effect when it fails
     * and is logged.
     */
    override fun onSuccess(appConfiguration: AppConfiguration) { }

    override fun onError(error: Throwable) {
      logger.e(error, "Failed to fetch AppConfiguration")
    }
  }
}
