/*
 * Routes a finished sign-in to its next screen: goTo switches on the Success result's nextStep and
 * hands off to one private Fragment extension per step. Most handlers build an Intent from an
 * injected navigator, start it and then finish the hosting activity, so the sign-in screen is not
 * left behind on the back stack. The business and news page steps first fetch data from the
 * current user repository and navigate only inside the success callback. The staff login step
 * opens a browser and reports failure through onError. The handlers reach the activity through
 * lifecycleActivity, which is null while the fragment is detached.
 */
package com.welrotra.nuxReskin.signin

import android.annotation.SuppressLint
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welrotra.activity.AgencyWebViewLauncher
import com.welrotra.api.common.logger
import com.welrotra.config.LaunchControlStore
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.navigation.BusinessOnboardingNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.LobbyNavigator
import com.welrotra.navigation.VerificationNavigator
import com.welrotra.nux.R
import com.welrotra.nuxReskin.activity.NuxForgotPasswordActivity
import com.welrotra.nuxReskin.selfservesuspension.SelfServeSuspensionActivity
import com.welrotra.nuxReskin.signin.NuxSignInViewModel.NextStep.AGENCY_VIEW
import com.welrotra.nuxReskin.signin.NuxSignInViewModel.NextStep.BUSINESS_VIEW
import com.welrotra.nuxReskin.signin.NuxSignInViewModel.NextStep.DELAYED_ACTION
import com.welrotra.nuxReskin.signin.NuxSignInViewModel.NextStep.FM_FLOW
import com.welrotra.nuxReskin.signin.NuxSignInViewModel.NextStep.FORGOT_PASSWORD
import com.welrotra.nuxReskin.signin.NuxSignInViewModel.NextStep.LANDING_SCREEN
import com.welrotra.nuxReskin.signin.NuxSignInViewModel.NextStep.NEWS_FEED
import com.welrotra.nuxReskin.signin.NuxSignInViewModel.NextStep.NEWS_PAGE_VIEW
import com.welrotra.nuxReskin.signin.NuxSignInViewModel.NextStep.OKTA_BROWSER
import com.welrotra.nuxReskin.signin.NuxSignInViewModel.NextStep.SUSPENDED_SCREEN
import com.welrotra.nuxReskin.signin.NuxSignInViewModel.NextStep.VERIFICATION
import com.welrotra.nuxReskin.signin.NuxSignInViewModel.Success
import com.welrotra.web.Browser
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry

private fun Fragment.showNewsPageScreen(
    feedNavigator: FeedNavigator,
    currentUserRepository: GQLCurrentUserRepository
) {
    // Navigation happens only in the success callback. On an error the failure is only logged, and
    // the user stays on the sign-in screen.
    currentUserRepository.fetchNewsPageData().subscribe(
        { newsData ->
            // A user without a news page has nowhere to go from here.
            if (newsData == null) return@subscribe
            startActivity(
                feedNavigator.getIntentForNewsPage(
                    requireContext(),
                    newsData.url
                )
            )
            // Finishing after startActivity removes the sign-in activity, so pressing back from
            // the news page does not return to it.
            lifecycleActivity?.finish()
        },
        {
            logger.e("failed to fetch news page")
        }
    )
}

@SuppressLint("CheckResult")
private fun Fragment.showBusinessScreen(
    feedNavigator: FeedNavigator,
    launchControlStore: LaunchControlStore,
    businessOnboardingNavigator: BusinessOnboardingNavigator,
    lobbyNavigator: LobbyNavigator,
    currentUserRepository: GQLCurrentUserRepository
) {
    // The fetched profiles decide between business onboarding and business home, so no intent
    // exists until this callback runs.
    currentUserRepository.fetchProfiles().subscribe(
        { profiles ->

            val intent = if (
                launchControlStore.isNativeBusinessOnboardingEnabled() &&
                profiles.businessPages.isEmpty()
            ) {
                // Onboarding is chosen only when the launch control flag is on and the user has no
                // business pages. For example, with the flag on and one page, the user goes to
                // business home. With the flag off and zero pages, the user also goes to business
                // home.
                businessOnboardingNavigator.getBusinessOnboardingIntent(
                    requireContext(),
                    fromLogIn = true
                )
            } else {
                feedNavigator.getIntentForBusinessHome(
                    requireContext(),
                    "0"
                )
            }

            startActivity(intent)
            lifecycleActivity?.finish()
        },
        {
            // When the profiles cannot be fetched, the user is sent to the landing screen rather
            // than being left on the sign-in screen.
            logger.e("failed to fetch profiles")
            lobbyNavigator.launchLandingScreen(requireContext(), null)
            lifecycleActivity?.finish()
        }
    )
}

private fun Fragment.showLandingScreen(lobbyNavigator: LobbyNavigator) {
    // The landing screen launch is skipped while detached. The finish call is then also a no-op,
    // because lifecycleActivity is null.
    context?.let { lobbyNavigator.launchLandingScreen(it, null) }
    lifecycleActivity?.finish()
}

private fun Fragment.showVerificationStep(verificationNavigator: VerificationNavigator) {
    // Launching and finishing both depend on having an activity. The verification screen opens as
    // a non-NUX flow with its introduction shown.
    lifecycleActivity?.let {
        verificationNavigator.launch(it, isNux = false, showIntroduction = true)
        it.finish()
    }
}

private fun Fragment.showFoundingMemberFlow(feedNavigator: FeedNavigator) {
    startActivity(
        feedNavigator.getNuxActivityIntent(requireContext())
            .putExtra(
                "JUMP_TO_FOUNDING_MEMBER_FLOW",
                true
            )
            .apply {
                // CLEAR_TASK together with NEW_TASK empties the current task and makes the NUX
                // activity its root. The extra asks that activity to jump straight to the founding
                // member flow.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            }
    )
    lifecycleActivity?.finish()
}

private fun Fragment.showSuspendedScreen() {
    // Unlike most handlers, this one does not finish the activity, so pressing back from the
    // suspension screen returns to sign-in.
    startActivity(
        Intent(
            context,
            SelfServeSuspensionActivity::class.java
        )
    )
}

private fun Fragment.showNewsFeed(feedNavigator: FeedNavigator) {
    startActivity(
        feedNavigator.getFeedIntent(requireContext()).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
    )
    lifecycleActivity?.finish()
}

private fun Fragment.showForgotPasswordForForceResetPassword() {
    // The extras retitle the forgot password screen for a forced reset, giving its title,
    // description and button text. The activity is not finished, so the user can come back to
    // sign-in.
    startActivity(
        Intent(context, NuxForgotPasswordActivity::class.java)
            .putExtra("page_title", getString(R.string.force_password_reset_title))
            .putExtra(
                "page_description",
                getString(R.string.force_password_reset_description)
            )
            .putExtra(
                "submit_button_text",
                getString(R.string.force_password_reset_button_text)
            )
    )
}

/**
 * Redirects the user to the finish destination based the launch control config, server returned next step and user profile data
 * @param result the sign in success result returned from ViewModel
 * @param launchControlStore the launch control config utility class
 * @param businessOnboardingNavigator the navigator to attach business onboarding screen
 * @param verificationNavigator the navigator to attach mobile verification screen
 * @param lobbyNavigator the navigator to attach landing screen
 * @param feedNavigator the navigator to attach news page screen
 * @param onError Invoked when there is an exception redirecting to next step with custom error message
 * */
@SuppressWarnings("ComplexMethod")
fun Fragment.goTo(
    result: Success,
    launchControlStore: LaunchControlStore,
    businessOnboardingNavigator: BusinessOnboardingNavigator,
    verificationNavigator: VerificationNavigator,
    lobbyNavigator: LobbyNavigator,
    feedNavigator: FeedNavigator,
    webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry,
    browser: Browser,
    currentUserRepository: GQLCurrentUserRepository,
    onError: (String) -> Unit = {}
) {
    // Each step below maps to one destination. Any NextStep value not listed reaches the else
    // branch and does nothing.
    when (result.nextStep) {
        VERIFICATION -> showVerificationStep(verificationNavigator)
        BUSINESS_VIEW -> showBusinessScreen(
            feedNavigator,
            launchControlStore,
            businessOnboardingNavigator,
            lobbyNavigator,
            currentUserRepository
        )
        NEWS_FEED -> showNewsFeed(feedNavigator)
        OKTA_BROWSER -> {
            // This uses let without a safe call, so the block also runs when the activity is null.
            // The staff login error is reported when either the activity or result.toolsServer is
            // missing.
            lifecycleActivity.let {
                if (it != null && result.toolsServer != null) {
                    browser.openOktaLogin(
                        result.toolsServer,
                        it
                    )
                } else {
                    onError.invoke(resources.getString(R.string.error_staff_login))
                }
            }
        }
        FM_FLOW -> showFoundingMemberFlow(feedNavigator)
        // DELAYED_ACTION opens nothing. It only closes the hosting activity.
        DELAYED_ACTION -> lifecycleActivity?.finish()
        AGENCY_VIEW -> {
            // The agency web UI is launched from the fragment's context, and then the sign-in
            // activity is finished.
            AgencyWebViewLauncher.displayAgencyUI(
                context,
                webviewJavascriptInterfaceRegistry
            )
            lifecycleActivity?.finish()
        }
        FORGOT_PASSWORD -> { showForgotPasswordForForceResetPassword() }
        SUSPENDED_SCREEN -> { showSuspendedScreen() }
        LANDING_SCREEN -> { showLandingScreen(lobbyNavigator) }
        NEWS_PAGE_VIEW -> { showNewsPageScreen(feedNavigator, currentUserRepository) }
        else -> {}
    }
}

/**
 * The activity the fragment is attached to, or null while it is detached.
 */
private val Fragment.lifecycleActivity: FragmentActivity?
    get() = activity
