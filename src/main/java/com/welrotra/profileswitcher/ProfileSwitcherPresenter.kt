/*
 * Builds the profile switcher's view model and turns its click results into navigation. A business
 * profile opens that page's business home, and a residence profile restarts the feed in a fresh
 * task. The add-business entry opens native or web onboarding, and the countries entry opens a
 * second bottom sheet. Picking a country profile that isn't active stores its id in authStore and
 * restarts the app. Every observer is bound to the fragment's lifecycle, and the fragment must be
 * attached when setup is called.
 */
package com.welrotra.profileswitcher

import android.content.Intent
import androidx.fragment.app.Fragment
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.navigation.BusinessOnboardingNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.util.AppHelper

/**
 * Holds business logic for the ProfileSwitcher
 */
class ProfileSwitcherPresenter(
    private var resourceFetcher: ResourceFetcher,
    private val authStore: AuthStore,
    private val appConfigurationStore: AppConfigurationStore,
    private val launchControlStore: LaunchControlStore,
    private val businessOnboardingNavigator: BusinessOnboardingNavigator,
    private val currentUserRepository: GQLCurrentUserRepository,
    private val feedNavigator: FeedNavigator,
    private val tracking: Tracking
) {

    /**
     * Built from the injected Tracking when the presenter is constructed, so every click handler
     * below reports through the same tracker.
     */
    val profileSwitcherTracking = ProfileSwitcherTracking(tracking)

    fun setupProfileSwitcher(fragment: Fragment, currentProfileId: String): ProfileSwitcherViewModel {
        // requireContext throws if the fragment is not attached; the context captured here is
        // reused later inside the observers to start activities.
        val context = fragment.requireContext()

        val profileSwitcherViewModel = ProfileSwitcherViewModel(
            currentProfileId,
            resourceFetcher,
            appConfigurationStore,
            currentUserRepository
        )

        // The fragment is the lifecycle owner, so events reach this observer only while the
        // fragment is active. Each call to setupProfileSwitcher creates a new view model with its
        // own observer.
        profileSwitcherViewModel.emittedEvents.observe(fragment) { event ->
            when (val result = event.result) {
                is ProfileSwitcherViewModel.ProfileOption -> when (result.profileType) {
                    // The result id is a business page id here, so it is reported as page_id and
                    // also selects which business home opens.
                    ProfileSwitcherViewModel.ProfileType.BUSINESS -> {
                        profileSwitcherTracking.trackBusinessProfileSwitchClick(result.id)
                        val intent = feedNavigator.getIntentForBusinessHome(context, result.id)
                        context.startActivity(intent)
                    }
                    else -> {
                        // This branch covers RESIDENCE, the only other ProfileType.
                        profileSwitcherTracking.trackProfileSwitchClick()
                        val intent = feedNavigator.getFeedIntent(context).apply {
                            // NEW_TASK together with CLEAR_TASK makes the feed the root of a new
                            // task, so Back cannot return to screens of the previous profile.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                        context.startActivity(intent)
                    }
                }
                is ProfileSwitcherViewModel.AddBusinessOption -> {
                    profileSwitcherTracking.trackAddBusinessClick()
                    // The launch control flag picks native onboarding (from the profile switcher); otherwise
                    // business onboarding opens in a web view.
                    val intent = if (launchControlStore.isNativeBusinessOnboardingEnabled()) {
                        businessOnboardingNavigator.getBusinessOnboardingIntent(
                            context,
                            fromProfileSwitcher = true
                        )
                    } else {
                        feedNavigator.getIntentForBusinessWebviewWithPathSegment(context)
                    }
                    // Whichever intent the flag chose is started the same way.
                    context.startActivity(intent)
                }
                is ProfileSwitcherViewModel.CountriesOption -> {
                    // The countries entry starts no activity; it opens a nested bottom sheet over
                    // the current fragment.
                    openCountriesSwitcherMenu(fragment)
                }
            }
        }

        return profileSwitcherViewModel
    }

    /**
     * Creates a new CountryProfileSwitcherViewModel each time the menu opens and observes it with
     * the same fragment as lifecycle owner.
     */
    private fun openCountriesSwitcherMenu(fragment: Fragment) {
        val countryProfileSwitcherViewModel = CountryProfileSwitcherViewModel(authStore)
        countryProfileSwitcherViewModel.emittedEvents.observe(fragment) { event ->
            when (val result = event.result) {
                is CountryProfileSwitcherViewModel.OnOptionSelected -> {
                    // Choosing the profile that is already active does nothing, which avoids a
                    // needless restart.
                    if (!result.isActiveProfile) {
                        // The new profile id is assigned before the restart is requested.
                        authStore.activeProfileId = result.profileId
                        AppHelper.restartApplication(fragment.context)
                    }
                }
            }
        }

        // The config carries both the view model class and the instance already observed above, so
        // the sheet's events reach the observer just registered.
        val config = BaseBottomSheetConfig(CountryProfileSwitcherViewModel::class.java).apply {
            vm = countryProfileSwitcherViewModel
        }
        val bottomSheetDialogFragment = BaseBottomSheet.newInstance(config)
        // Shown on the parent fragment manager under a fixed tag.
        bottomSheetDialogFragment.show(fragment.parentFragmentManager, "CountryProfileSwitcher")
    }
}
