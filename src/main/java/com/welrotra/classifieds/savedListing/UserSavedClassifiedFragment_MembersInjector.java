/*
 * Fills the injectable fields of an existing UserSavedClassifiedFragment from six providers.
 * injectMembers resolves each provider and assigns the result. It first hands three values to the
 * members injectors of the fragment's ancestor types (DaggerFragment, WelrotraMvRxFragment and
 * TrackerFragment). It then sets the fragment's own three fields through this class's static
 * inject methods. Those methods write the fields directly, so the fields must stay visible to this
 * package. A field added to the fragment for injection needs a provider field, a constructor and
 * create parameter, a line in injectMembers and a static inject method here.
 */
package com.welrotra.classifieds.savedListing;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UserSavedClassifiedFragment_MembersInjector implements MembersInjector<UserSavedClassifiedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  private final Provider<UserSavedClassifiedEpoxyController> userSavedClassifiedEpoxyControllerProvider;

  private final Provider<ClassifiedsNavigator> classifiedNavigatorProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  public UserSavedClassifiedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<UserSavedClassifiedEpoxyController> userSavedClassifiedEpoxyControllerProvider,
      Provider<ClassifiedsNavigator> classifiedNavigatorProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
    this.userSavedClassifiedEpoxyControllerProvider = userSavedClassifiedEpoxyControllerProvider;
    this.classifiedNavigatorProvider = classifiedNavigatorProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<UserSavedClassifiedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<UserSavedClassifiedEpoxyController> userSavedClassifiedEpoxyControllerProvider,
      Provider<ClassifiedsNavigator> classifiedNavigatorProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    return new UserSavedClassifiedFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedAnalyticsProvider, userSavedClassifiedEpoxyControllerProvider, classifiedNavigatorProvider, apiConfigurationManagerProvider);
  }

  @Override
  public void injectMembers(UserSavedClassifiedFragment instance) {
    // Inherited members are set first, from the outermost ancestor down, and the fragment's own
    // fields come after.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
    // Each line calls get on its provider again, and this injector caches nothing. Injecting the
    // same fragment twice therefore reassigns every field with whatever the providers return then.
    injectUserSavedClassifiedEpoxyController(instance, userSavedClassifiedEpoxyControllerProvider.get());
    injectClassifiedNavigator(instance, classifiedNavigatorProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
  }

  /**
   * Static and public, so this field can be set with a ready value without going through a
   * provider.
   */
  public static void injectUserSavedClassifiedEpoxyController(
      UserSavedClassifiedFragment instance,
      UserSavedClassifiedEpoxyController userSavedClassifiedEpoxyController) {
    instance.userSavedClassifiedEpoxyController = userSavedClassifiedEpoxyController;
  }

  /**
   * Overwrites any navigator already stored on the fragment; a null argument is stored as is.
   */
  public static void injectClassifiedNavigator(UserSavedClassifiedFragment instance,
      ClassifiedsNavigator classifiedNavigator) {
    instance.classifiedNavigator = classifiedNavigator;
  }

  /**
   * Same direct field write as the two methods above, for the API configuration manager.
   */
  public static void injectApiConfigurationManager(UserSavedClassifiedFragment instance,
      ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }
}
