/*
 * Sets each injected field of a BaseGoogleMap from its own Provider. The constructor and the
 * equivalent create factory store seven providers, and injectMembers pulls one value from each and
 * hands it to a static per-field setter. A new get() is made on every provider for each
 * injectMembers call, so whether instances are shared depends on how those providers are scoped.
 * The setters write the protected fields directly, which works because this class is in the same
 * package.
 */
package com.welrotra.map;

import android.content.Context;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.store.ContentStore;
import com.welrotra.store.map.CurrentUserNeighborhoodMapStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseGoogleMap_MembersInjector implements MembersInjector<BaseGoogleMap> {
  private final Provider<ContentStore> contentStoreProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Tracking> trackingProvider;
  private final Provider<CurrentUserNeighborhoodMapStore> mapStoreProvider;
  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ProfileNavigator> profileNavigatorProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until injectMembers
   * runs.
   */
  public BaseGoogleMap_MembersInjector(
      Provider<ContentStore> contentStoreProvider,
      Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider,
      Provider<CurrentUserNeighborhoodMapStore> mapStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<Context> contextProvider,
      Provider<ProfileNavigator> profileNavigatorProvider) {
    this.contentStoreProvider = contentStoreProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.mapStoreProvider = mapStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.contextProvider = contextProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
  }

  public static MembersInjector<BaseGoogleMap> create(
      Provider<ContentStore> contentStoreProvider,
      Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider,
      Provider<CurrentUserNeighborhoodMapStore> mapStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<Context> contextProvider,
      Provider<ProfileNavigator> profileNavigatorProvider) {
    // Adds nothing beyond the constructor; it gives callers a factory typed as the MembersInjector
    // interface.
    return new BaseGoogleMap_MembersInjector(
        contentStoreProvider,
        busProvider,
        trackingProvider,
        mapStoreProvider,
        appConfigurationStoreProvider,
        contextProvider,
        profileNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseGoogleMap instance) {
    // Fields are set in declaration order, and no setter reads another field, so the order does
    // not change the result. A provider that throws stops injection partway, leaving the later
    // fields unset.
    injectContentStore(instance, contentStoreProvider.get());
    injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectMapStore(instance, mapStoreProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectContext(instance, contextProvider.get());
    injectProfileNavigator(instance, profileNavigatorProvider.get());
  }

  /**
   * Static setters let one field be assigned on its own without going through the providers; the
   * value is stored as given, null included.
   */
  public static void injectContentStore(BaseGoogleMap instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectBus(BaseGoogleMap instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectTracking(BaseGoogleMap instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectMapStore(
      BaseGoogleMap instance, CurrentUserNeighborhoodMapStore mapStore) {
    instance.mapStore = mapStore;
  }

  public static void injectAppConfigurationStore(
      BaseGoogleMap instance, AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectContext(BaseGoogleMap instance, Context context) {
    instance.context = context;
  }

  public static void injectProfileNavigator(
      BaseGoogleMap instance, ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }
}
