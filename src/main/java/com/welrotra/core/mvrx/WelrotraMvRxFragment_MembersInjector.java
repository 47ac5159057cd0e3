/*
 * Dagger-style members injector for WelrotraMvRxFragment that holds two providers and, in
 * injectMembers, writes their values into a fragment instance. The Android injector goes in first
 * through the DaggerFragment helper, then the event bus. The static create and injectBus let
 * callers build the injector or set the bus without a provider.
 */
package com.welrotra.core.mvrx;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of WelrotraMvRxFragment from the providers. Each provider is asked once per
 * injectMembers call.
 */
public final class WelrotraMvRxFragment_MembersInjector implements MembersInjector<WelrotraMvRxFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  public WelrotraMvRxFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<WelrotraMvRxFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider) {
    return new WelrotraMvRxFragment_MembersInjector(androidInjectorProvider, busProvider);
  }

  @Override
  public void injectMembers(WelrotraMvRxFragment instance) {
    // The inherited Android injector field is filled through the superclass helper before the
    // fragment's own bus field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Writes the given bus straight into the fragment's field, which must be visible from this
   * package; a null bus is stored as given.
   */
  public static void injectBus(WelrotraMvRxFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
