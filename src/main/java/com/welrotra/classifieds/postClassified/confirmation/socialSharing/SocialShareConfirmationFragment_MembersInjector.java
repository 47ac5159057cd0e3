/*
 * Fills a SocialShareConfirmationFragment's dependencies from six providers held for the
 * injector's lifetime. injectMembers fetches one value from each provider and assigns it in a
 * fixed order. The first three are handed to the injectors named after the fragment's base types,
 * and the last three are written to this fragment's own fields through the static helpers here.
 * create builds the same object as the constructor. The static helpers can also be called directly
 * with values that did not come from a provider.
 */
package com.welrotra.classifieds.postClassified.confirmation.socialSharing;

import com.squareup.otto.Bus;
import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of a SocialShareConfirmationFragment. Each provider is asked once per injectMembers
 * call.
 */
public final class SocialShareConfirmationFragment_MembersInjector implements MembersInjector<SocialShareConfirmationFragment> {
  /**
   * Each provider field is final and set once in the constructor. No provider is asked for a value
   * until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  private final Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * Arguments are stored without null checks, so a null provider only fails when injectMembers
   * calls get on it.
   */
  public SocialShareConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
    this.classifiedsNavigatorProvider = classifiedsNavigatorProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  public static MembersInjector<SocialShareConfirmationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new SocialShareConfirmationFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedAnalyticsProvider, classifiedsNavigatorProvider, apiConfigurationManagerProvider, launchControlStoreProvider);
  }

  @Override
  public void injectMembers(SocialShareConfirmationFragment instance) {
    // Runs from the most basic fragment type's field to this fragment's own fields. Each get may
    // return a fresh or a shared instance, depending on how the provider was bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
    injectClassifiedsNavigator(instance, classifiedsNavigatorProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must be visible from this package.
   */
  public static void injectClassifiedsNavigator(SocialShareConfirmationFragment instance, ClassifiedsNavigator classifiedsNavigator) {
    instance.classifiedsNavigator = classifiedsNavigator;
  }

  public static void injectApiConfigurationManager(SocialShareConfirmationFragment instance, ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  public static void injectLaunchControlStore(SocialShareConfirmationFragment instance, LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }
}
