/*
 * Signs the user in automatically with a Facebook or Google token taken from the hosting
 * activity's intent. It then routes the user according to the view model's result. Once the view
 * exists, onViewCreated gets NuxSignInViewModel through the injected factory, attaches an observer
 * to its event stream, and only then starts the login. Success events go to goTo with the injected
 * navigators. Error events reopen the sign-in screen flagged with THIRD_PARTY_AUTO_SIGN_IN_ERROR
 * and finish the current activity. InitBranch events set the Branch identity.
 */
package com.welrotra.nuxReskin.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.fragment.BaseFragment
import com.welrotra.navigation.BusinessOnboardingNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.LobbyNavigator
import com.welrotra.navigation.VerificationNavigator
import com.welrotra.nux.R
import com.welrotra.web.Browser
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry

import io.branch.referral.Branch

import javax.inject.Inject

class NuxThirdPartyAutoSignInFragment : BaseFragment() {

  companion object {
    // this tells the sign in Fragment that it failed to auto-signin using the 3P user data result
    const val THIRD_PARTY_AUTO_SIGN_IN_ERROR = "third_party_auto_sign_in_error"
  }

  @Inject internal lateinit var signInViewModelFactory: NuxSignInViewModelFactory

  @Inject internal lateinit var lobbyNavigator: LobbyNavigator
  @Inject internal lateinit var feedNavigator: FeedNavigator
  @Inject internal lateinit var businessOnboardingNavigator: BusinessOnboardingNavigator
  @Inject internal lateinit var verificationNavigator: VerificationNavigator
  @Inject internal lateinit var webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry
  @Inject internal lateinit var browser: Browser
  @Inject internal lateinit var appConfigurationStore: AppConfigurationStore
  @Inject internal lateinit var currentUserRepository: GQLCurrentUserRepository
  @Inject internal lateinit var launchControlStore: LaunchControlStore

  /**
   * Assigned in onViewCreated, and setup reads it. Calling setup any earlier throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var signInViewModel: NuxSignInViewModel


  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      state: Bundle?
  ) :View?{
    return inflater.inflate(R.layout.nux_third_party_auto_sign_in, container, false)
  }

  override fun onViewCreated(
      view: View,
      state: Bundle?
  ) {
    super.onViewCreated(view, state)

    // The provider is scoped to this fragment, so the factory only runs when no view model is
    // stored for it yet.
    signInViewModel =
        ViewModelProvider(this, signInViewModelFactory).get(NuxSignInViewModel::class.java)

    setup()
  }

  /**
   * Observation must come first so that events produced by the login request have an observer to
   * reach.
   */
  internal fun setup() {
    setupViewModels()
    handleThirdPartySignIn()
  }

  private fun setupViewModels() {
    // Tied to viewLifecycleOwner, so the observer is removed when the fragment's view is
    // destroyed.
    signInViewModel.event.observe(viewLifecycleOwner, Observer { event ->
      when (event) {
        is NuxSignInViewModel.Error -> {
            navigateToSignInScreen()
        }
        is NuxSignInViewModel.Success -> {
          // navigateToSignInScreen is passed as goTo's final argument, giving it a way back to the
          // sign-in screen.
          goTo(
              event, launchControlStore, businessOnboardingNavigator, verificationNavigator, lobbyNavigator, feedNavigator,
              webviewJavascriptInterfaceRegistry, browser, currentUserRepository, { navigateToSignInScreen() }
          )

        }
        is NuxSignInViewModel.InitBranch -> {
          // Skipped when the fragment is detached and context is null.
          context?.let { context ->
            val branch = Branch.getAutoInstance(context)
            branch.setIdentity(event.userId)
          }
        }
      }
    })
  }

  private fun handleThirdPartySignIn() {
    // With no activity or intent, no login is requested, so the view model emits nothing for the
    // observer to handle.
    if (lifecycleActivity?.intent == null) {
      logger.d("null_activity_or_intent_3p_auto_sign_up")
      return
    }

    // grab the third party sign up method
    val signUpMethod: String? = requireActivity().intent.getStringExtra("sign_up_method")

    // A missing extra (null) or any method other than these two is rejected the same way.
    if (signUpMethod != "facebook" && signUpMethod != "google") {
      logger.d("invalid_sign_up_method_3p_auto_sign_up")
      return
    }

    // grab the third party access token
    val accessToken: String = requireActivity().intent.getStringExtra("access_token") ?: ""
    // getLongExtra yields -1 when the extra is absent. A missing access_token becomes an empty
    // string instead.
    val tokenExpiration: Long = requireActivity().intent.getLongExtra("token_expiration", -1)

    if (signUpMethod == "facebook") {
      signInViewModel.logUserInWithFacebook(accessToken, tokenExpiration)
    } else if (signUpMethod == "google") {
      // The Google path ignores the token_expiration extra and always passes -1.
      signInViewModel.logUserInWithGoogle(accessToken, -1)
    }
  }

  private fun navigateToSignInScreen() {
    // Both are checked because requireContext throws when the fragment is detached.
    if (lifecycleActivity?.intent != null && context != null)  {
      startActivity(lobbyNavigator.getSignInIntent(requireContext())
          .apply { this.putExtra(THIRD_PARTY_AUTO_SIGN_IN_ERROR, true) }
      )
      // Closing the host activity leaves the newly started sign-in screen in its place.
      lifecycleActivity?.finish()
    }
  }

}
