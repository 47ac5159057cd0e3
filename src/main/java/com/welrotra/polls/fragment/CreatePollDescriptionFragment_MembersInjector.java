/*
 * Fills the three injected members of a CreatePollDescriptionFragment. The Android injector and
 * the bus go through the DaggerFragment and WelrotraMvRxFragment injectors, and then the
 * fragment's own tracking field is set. Each provider is called once per injectMembers call, and
 * the constructor only stores the providers.
 */
package com.welrotra.polls.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CreatePollDescriptionFragment_MembersInjector implements MembersInjector<CreatePollDescriptionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  public CreatePollDescriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<CreatePollDescriptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider) {
    return new CreatePollDescriptionFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider);
  }

  @Override
  public void injectMembers(CreatePollDescriptionFragment instance) {
    // Base-class members are set first, then the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Assigns the field directly and can set tracking on its own, without the other members.
   */
  public static void injectTracking(CreatePollDescriptionFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
