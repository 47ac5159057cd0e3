/*
 * Supplies a ProfileSwitcherPresenter by delegating to the profileSwitcherPresenter method of
 * ProfileSwitcherModule rather than calling a constructor. The factory holds eight providers, and
 * get reads each one once, in the parameter order of that module method. It passes the values to
 * the static profileSwitcherPresenter helper, which calls the method on the module's shared
 * INSTANCE and rejects a null result. As a result, a module method that returns null fails at the
 * point of injection rather than later.
 */
package com.welrotra.profileswitcher;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.FeedNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileSwitcherModule_ProfileSwitcherPresenterFactory implements Factory<ProfileSwitcherPresenter> {
  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private final Provider<GQLCurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<Tracking> trackingProvider;

  public ProfileSwitcherModule_ProfileSwitcherPresenterFactory(
      Provider<ResourceFetcher> resourceFetcherProvider, Provider<AuthStore> authStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider,
      Provider<GQLCurrentUserRepository> currentUserRepositoryProvider,
      Provider<FeedNavigator> feedNavigatorProvider, Provider<Tracking> trackingProvider) {
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.authStoreProvider = authStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.businessOnboardingNavigatorProvider = businessOnboardingNavigatorProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public ProfileSwitcherPresenter get() {
    // Nothing here caches the result, so a new presenter is built on each call unless the module
    // method itself returns a shared object.
    return profileSwitcherPresenter(resourceFetcherProvider.get(), authStoreProvider.get(), appConfigurationStoreProvider.get(), launchControlStoreProvider.get(), businessOnboardingNavigatorProvider.get(), currentUserRepositoryProvider.get(), feedNavigatorProvider.get(), trackingProvider.get());
  }

  /**
   * This only stores the eight providers; none is asked for a value until get runs.
   */
  public static ProfileSwitcherModule_ProfileSwitcherPresenterFactory create(
      Provider<ResourceFetcher> resourceFetcherProvider, Provider<AuthStore> authStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider,
      Provider<GQLCurrentUserRepository> currentUserRepositoryProvider,
      Provider<FeedNavigator> feedNavigatorProvider, Provider<Tracking> trackingProvider) {
    return new ProfileSwitcherModule_ProfileSwitcherPresenterFactory(resourceFetcherProvider, authStoreProvider, appConfigurationStoreProvider, launchControlStoreProvider, businessOnboardingNavigatorProvider, currentUserRepositoryProvider, feedNavigatorProvider, trackingProvider);
  }

  /**
   * This can be used without providers when all eight dependencies are already at hand. The
   * argument order must follow the module method: resource fetcher, auth store, app configuration
   * store, launch control store, business onboarding navigator, current user repository, feed
   * navigator, then tracking.
   */
  public static ProfileSwitcherPresenter profileSwitcherPresenter(
      ResourceFetcher resourceFetcher, AuthStore authStore,
      AppConfigurationStore appConfigurationStore, LaunchControlStore launchControlStore,
      BusinessOnboardingNavigator businessOnboardingNavigator,
      GQLCurrentUserRepository currentUserRepository, FeedNavigator feedNavigator,
      Tracking tracking) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null presenter from this path.
    return Preconditions.checkNotNullFromProvides(ProfileSwitcherModule.INSTANCE.profileSwitcherPresenter(resourceFetcher, authStore, appConfigurationStore, launchControlStore, businessOnboardingNavigator, currentUserRepository, feedNavigator, tracking));
  }
}
