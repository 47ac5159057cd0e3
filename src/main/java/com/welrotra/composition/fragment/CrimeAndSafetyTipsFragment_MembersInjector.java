/*
 * Injects a CrimeAndSafetyTipsFragment with four values from providers kept since construction.
 * injectMembers fetches each value once per call and assigns androidInjector and bus first, via
 * the superclass injectors' static helpers. It then assigns tracking and apiConfigurationManager
 * via this class's own static setters.
 */
package com.welrotra.composition.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CrimeAndSafetyTipsFragment_MembersInjector implements MembersInjector<CrimeAndSafetyTipsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  public CrimeAndSafetyTipsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    // Only keeps the providers; nothing is fetched until injectMembers.
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
  }

  /**
   * Delegates to the constructor with the same four providers in the same order.
   */
  public static MembersInjector<CrimeAndSafetyTipsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    return new CrimeAndSafetyTipsFragment_MembersInjector(
        androidInjectorProvider, busProvider, trackingProvider, apiConfigurationManagerProvider);
  }

  @Override
  public void injectMembers(CrimeAndSafetyTipsFragment instance) {
    // Base-class fields precede this class's own, and each get is called in sequence, so an
    // exception from one provider leaves the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
  }

  /**
   * Direct field write with no null check; the target field must be reachable from this package.
   */
  public static void injectTracking(CrimeAndSafetyTipsFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * Direct write with no null check; calling it again replaces the stored manager.
   */
  public static void injectApiConfigurationManager(CrimeAndSafetyTipsFragment instance,
      ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }
}
