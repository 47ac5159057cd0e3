/*
 * Fills a CrimeAndSafetyDescribeVehicleFragment's injected fields from four providers that are
 * stored when the injector is built. Each injectMembers call asks every provider for one value and
 * writes the values in a fixed order. The android injector and bus go in first, through the
 * superclass injectors' static helpers. Tracking and the app configuration store follow, through
 * this class's own static setters. Those setters can also be called directly to set a single field
 * without an injector instance.
 */
package com.welrotra.composition.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CrimeAndSafetyDescribeVehicleFragment_MembersInjector implements MembersInjector<CrimeAndSafetyDescribeVehicleFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  public CrimeAndSafetyDescribeVehicleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    // The constructor only stores the providers and calls none of them, so no value is fetched
    // until injectMembers runs.
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
  }

  /**
   * Only forwards the same four providers, in the same order, to the constructor.
   */
  public static MembersInjector<CrimeAndSafetyDescribeVehicleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    return new CrimeAndSafetyDescribeVehicleFragment_MembersInjector(
        androidInjectorProvider, busProvider, trackingProvider, appConfigurationStoreProvider);
  }

  @Override
  public void injectMembers(CrimeAndSafetyDescribeVehicleFragment instance) {
    // Superclass fields are set before this class's own, so tracking and appConfigurationStore are
    // written after androidInjector and bus. If a get call throws, the fields already written stay
    // set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
  }

  /**
   * Plain field write with no null check, so a null tracking is stored as is. Direct assignment
   * needs the fragment's field to be visible to this package, so that field cannot be private.
   */
  public static void injectTracking(CrimeAndSafetyDescribeVehicleFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectAppConfigurationStore(CrimeAndSafetyDescribeVehicleFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }
}
