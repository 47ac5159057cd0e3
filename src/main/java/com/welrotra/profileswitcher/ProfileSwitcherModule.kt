/*
 * Factory that builds a ProfileSwitcherPresenter from the eight dependencies it is given. Each
 * call constructs a new presenter; nothing is cached.
 */
package com.welrotra.profileswitcher

import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.navigation.BusinessOnboardingNavigator
import com.welrotra.navigation.FeedNavigator

object ProfileSwitcherModule {
  /**
   * Arguments go to the constructor positionally, in parameter order, so a change to either
   * signature's order must be mirrored here.
   */
  fun profileSwitcherPresenter(
    resourceFetcher: ResourceFetcher,
    authStore: AuthStore,
    appConfigurationStore: AppConfigurationStore,
    launchControlStore: LaunchControlStore,
    businessOnboardingNavigator: BusinessOnboardingNavigator,
    currentUserRepository: GQLCurrentUserRepository,
    feedNavigator: FeedNavigator,
    tracking: Tracking
  ): ProfileSwitcherPresenter =
    ProfileSwitcherPresenter(resourceFetcher, authStore, appConfigurationStore, launchControlStore, businessOnboardingNavigator, currentUserRepository, feedNavigator, tracking)
}
