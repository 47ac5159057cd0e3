/*
 * Sets the three injected fields of a CrimeAndSafetyDescriptionsFragment from providers passed to
 * the constructor or to create. Each injectMembers call fetches one value from every provider and
 * assigns it. Two values go through the superclass injectors' static helpers, and tracking goes
 * through the local injectTracking.
 */
package com.welrotra.composition.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CrimeAndSafetyDescriptionsFragment_MembersInjector implements MembersInjector<CrimeAndSafetyDescriptionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  public CrimeAndSafetyDescriptionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider) {
    // Only stores the providers; nothing is fetched from them here.
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Same as constructing directly. The returned injector keeps the providers and calls them again
   * for every fragment it injects.
   */
  public static MembersInjector<CrimeAndSafetyDescriptionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider) {
    return new CrimeAndSafetyDescriptionsFragment_MembersInjector(
        androidInjectorProvider, busProvider, trackingProvider);
  }

  @Override
  public void injectMembers(CrimeAndSafetyDescriptionsFragment instance) {
    // Order follows the class hierarchy: DaggerFragment's androidInjector, then
    // WelrotraMvRxFragment's bus, then this class's tracking.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the fragment's tracking field must be
   * accessible from this package. A later call overwrites the earlier value.
   */
  public static void injectTracking(CrimeAndSafetyDescriptionsFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
