/*
 * Fills the injectable fields of a PrivacySettingsFragment after the fragment exists, because
 * fragments are created by the platform and cannot take dependencies through their constructor.
 * injectMembers resolves six providers in a fixed order. It first sets the Android injector and
 * the event bus, which belong to the fragment's base classes, through those classes' own
 * injectors. It then sets the controller, resource fetcher, tracking and configuration store
 * fields of this fragment. Each static inject method writes one field and can be called on its
 * own.
 */
package com.welrotra.settings.privacy.settings;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.settings.privacy.settings.epoxy.PrivacySettingController;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PrivacySettingsFragment_MembersInjector implements MembersInjector<PrivacySettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PrivacySettingController> controllerProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  public PrivacySettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PrivacySettingController> controllerProvider,
      Provider<ResourceFetcher> resourceFetcherProvider, Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.controllerProvider = controllerProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.trackingProvider = trackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
  }

  public static MembersInjector<PrivacySettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PrivacySettingController> controllerProvider,
      Provider<ResourceFetcher> resourceFetcherProvider, Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    return new PrivacySettingsFragment_MembersInjector(androidInjectorProvider, busProvider, controllerProvider, resourceFetcherProvider, trackingProvider, appConfigurationStoreProvider);
  }

  @Override
  public void injectMembers(PrivacySettingsFragment instance) {
    // Base-class fields are set before this fragment's own fields, through the DaggerFragment and
    // WelrotraMvRxFragment injectors. Each provider is read exactly once per call, so repeated
    // injection reads every provider again.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectController(instance, controllerProvider.get());
    injectResourceFetcher(instance, resourceFetcherProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package. There is no null
   * check, and a null controller is stored as given.
   */
  public static void injectController(PrivacySettingsFragment instance,
      PrivacySettingController controller) {
    instance.controller = controller;
  }

  public static void injectResourceFetcher(PrivacySettingsFragment instance,
      ResourceFetcher resourceFetcher) {
    instance.resourceFetcher = resourceFetcher;
  }

  public static void injectTracking(PrivacySettingsFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectAppConfigurationStore(PrivacySettingsFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }
}
