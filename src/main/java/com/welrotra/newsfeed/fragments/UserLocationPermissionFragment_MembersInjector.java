/*
 * Sets the android injector, the bus and the tracking member of a UserLocationPermissionFragment
 * from three Providers. The Providers are stored at construction and only resolved inside
 * injectMembers, once per call.
 */
package com.welrotra.newsfeed.fragments;

import com.welrotra.analytic.Tracking;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three injectable members of UserLocationPermissionFragment. The two inherited from
 * DaggerFragment and WelrotraMvRxFragment come first, then its own tracking field.
 */
public final class UserLocationPermissionFragment_MembersInjector implements MembersInjector<UserLocationPermissionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Stores the Providers without calling get() or checking for null; a missing one is only noticed
   * when injectMembers dereferences it.
   */
  public UserLocationPermissionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<UserLocationPermissionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider) {
    return new UserLocationPermissionFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider);
  }

  @Override
  public void injectMembers(UserLocationPermissionFragment instance) {
    // get() runs again on each call, so injecting the same fragment twice reassigns all three
    // members.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Public and static so a ready Tracking can be set without an injector. The fragment's tracking
   * field must be visible to this package and must not be final.
   */
  public static void injectTracking(UserLocationPermissionFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
