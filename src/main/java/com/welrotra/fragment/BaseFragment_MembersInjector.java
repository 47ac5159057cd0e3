/*
 * Dagger members injector for BaseFragment that supplies the Android injector and the Otto event
 * bus from two providers, writing both when injectMembers runs.
 */
package com.welrotra.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider) {

    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider) {

    return new BaseFragment_MembersInjector(androidInjectorProvider, busProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The Android injector field belongs to DaggerFragment, so it is set through that class's own
    // injector, before the bus field declared on BaseFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectBus(BaseFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
