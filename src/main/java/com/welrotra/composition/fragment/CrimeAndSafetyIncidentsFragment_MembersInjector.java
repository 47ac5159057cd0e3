/*
 * Populates a CrimeAndSafetyIncidentsFragment with nine dependencies taken from providers captured
 * at construction. injectMembers calls get on every provider once per fragment and assigns the
 * results in a fixed sequence. androidInjector and bus come first, through the superclass
 * injectors' static helpers. The seven fields declared on the fragment itself follow, through the
 * local static setters. Each setter is a single field write and can be used on its own to set one
 * field without building the whole injector.
 */
package com.welrotra.composition.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.composition.api.CrimeAndSafetyApi;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.contentCreation.shared.epoxyController.SelectableMediaEpoxyController;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.geotagging.GeoTagPickerLocationCache;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CrimeAndSafetyIncidentsFragment_MembersInjector implements MembersInjector<CrimeAndSafetyIncidentsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  private final Provider<CrimeAndSafetyApi> crimeAndSafetyApiProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<SelectableMediaEpoxyController> selectablePhotoEpoxyControllerProvider;

  private final Provider<GeoTagPickerLocationCache> geoTagPickerLocationCacheProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  /**
   * Stores the nine providers without calling them. No value is fetched until injectMembers runs,
   * so a provider that fails only fails at injection time.
   */
  public CrimeAndSafetyIncidentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<CrimeAndSafetyApi> crimeAndSafetyApiProvider,
      Provider<Browser> browserProvider, Provider<Tracking> trackingProvider,
      Provider<SelectableMediaEpoxyController> selectablePhotoEpoxyControllerProvider,
      Provider<GeoTagPickerLocationCache> geoTagPickerLocationCacheProvider,
      Provider<FeedNavigator> feedNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
    this.crimeAndSafetyApiProvider = crimeAndSafetyApiProvider;
    this.browserProvider = browserProvider;
    this.trackingProvider = trackingProvider;
    this.selectablePhotoEpoxyControllerProvider = selectablePhotoEpoxyControllerProvider;
    this.geoTagPickerLocationCacheProvider = geoTagPickerLocationCacheProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
  }

  /**
   * Static factory with the same nine parameters in the same order as the constructor, to which it
   * only delegates.
   */
  public static MembersInjector<CrimeAndSafetyIncidentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<CrimeAndSafetyApi> crimeAndSafetyApiProvider,
      Provider<Browser> browserProvider, Provider<Tracking> trackingProvider,
      Provider<SelectableMediaEpoxyController> selectablePhotoEpoxyControllerProvider,
      Provider<GeoTagPickerLocationCache> geoTagPickerLocationCacheProvider,
      Provider<FeedNavigator> feedNavigatorProvider) {
    return new CrimeAndSafetyIncidentsFragment_MembersInjector(
        androidInjectorProvider, busProvider, appConfigStoreProvider, crimeAndSafetyApiProvider, browserProvider, trackingProvider, selectablePhotoEpoxyControllerProvider, geoTagPickerLocationCacheProvider, feedNavigatorProvider);
  }

  @Override
  public void injectMembers(CrimeAndSafetyIncidentsFragment instance) {
    // Superclass fields go first: DaggerFragment's androidInjector, then WelrotraMvRxFragment's
    // bus, before any field of the fragment itself. If a get call throws, the fields written
    // before it stay set and those after it are left untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // The remaining seven calls follow the order in which the provider fields are declared. Each
    // get runs once per injectMembers call, so injecting two fragments asks every provider twice.
    injectAppConfigStore(instance, appConfigStoreProvider.get());
    injectCrimeAndSafetyApi(instance, crimeAndSafetyApiProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectSelectablePhotoEpoxyController(instance, selectablePhotoEpoxyControllerProvider.get());
    injectGeoTagPickerLocationCache(instance, geoTagPickerLocationCacheProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
  }

  /**
   * Like every setter below, a direct assignment with no null check. The fragment field therefore
   * must not be private, and a later call replaces the earlier value.
   */
  public static void injectAppConfigStore(CrimeAndSafetyIncidentsFragment instance,
      AppConfigurationStore appConfigStore) {
    instance.appConfigStore = appConfigStore;
  }

  public static void injectCrimeAndSafetyApi(CrimeAndSafetyIncidentsFragment instance,
      CrimeAndSafetyApi crimeAndSafetyApi) {
    instance.crimeAndSafetyApi = crimeAndSafetyApi;
  }

  public static void injectBrowser(CrimeAndSafetyIncidentsFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectTracking(CrimeAndSafetyIncidentsFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * Takes a SelectableMediaEpoxyController and stores it in the fragment's
   * selectablePhotoEpoxyController field.
   */
  public static void injectSelectablePhotoEpoxyController(
      CrimeAndSafetyIncidentsFragment instance, SelectableMediaEpoxyController selectablePhotoEpoxyController) {
    instance.selectablePhotoEpoxyController = selectablePhotoEpoxyController;
  }

  public static void injectGeoTagPickerLocationCache(CrimeAndSafetyIncidentsFragment instance,
      GeoTagPickerLocationCache geoTagPickerLocationCache) {
    instance.geoTagPickerLocationCache = geoTagPickerLocationCache;
  }

  /**
   * Final setter used by injectMembers, so feedNavigator is the last field the fragment receives.
   */
  public static void injectFeedNavigator(CrimeAndSafetyIncidentsFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }
}
