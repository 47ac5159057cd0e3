/*
 * Fills a VeritaeGeoFragment's injected fields from three Dagger providers. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. Each
 * injectMembers call asks every provider for a value once and hands the values out in a fixed
 * order. The Android injector goes through DaggerFragment_MembersInjector and the Otto Bus through
 * WelrotraMvRxFragment_MembersInjector; the location client comes last, set by this class's own
 * static method.
 */
package com.welrotra.verification.challenge.geo;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VeritaeGeoFragment_MembersInjector implements MembersInjector<VeritaeGeoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  public VeritaeGeoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  public static MembersInjector<VeritaeGeoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    return new VeritaeGeoFragment_MembersInjector(androidInjectorProvider, busProvider, fusedLocationClientProvider);
  }

  @Override
  public void injectMembers(VeritaeGeoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
  }

  public static void injectFusedLocationClient(VeritaeGeoFragment instance,
      FusedLocationProviderClient fusedLocationClient) {
    // Assigns the field directly, so fusedLocationClient must stay visible within this package;
    // the static form lets other code set it without a provider.
    instance.fusedLocationClient = fusedLocationClient;
  }
}
