/*
 * Gives a CrimeAndSafetyDescribePersonFragment its Android injector, bus, CrimeAndSafetyApi and
 * Tracking. Providers arrive through create or the constructor and are read once per injectMembers
 * call. Inherited fields are set first, then the two declared on this class through static
 * setters.
 */
package com.welrotra.composition.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.composition.api.CrimeAndSafetyApi;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrimeAndSafetyDescribePersonFragment_MembersInjector implements MembersInjector<CrimeAndSafetyDescribePersonFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CrimeAndSafetyApi> crimeAndSafetyApiProvider;

  private final Provider<Tracking> trackingProvider;

  // Stores the four Providers without calling them, so no dependency is built until a fragment is
  // injected.
  public CrimeAndSafetyDescribePersonFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<CrimeAndSafetyApi> crimeAndSafetyApiProvider,
      Provider<Tracking> trackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.crimeAndSafetyApiProvider = crimeAndSafetyApiProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<CrimeAndSafetyDescribePersonFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<CrimeAndSafetyApi> crimeAndSafetyApiProvider,
      Provider<Tracking> trackingProvider) {
    return new CrimeAndSafetyDescribePersonFragment_MembersInjector(androidInjectorProvider, busProvider, crimeAndSafetyApiProvider, trackingProvider);
  }

  // If the API Provider throws, tracking is not written. On success, all four fields hold whatever
  // the Providers returned at this moment.
  @Override
  public void injectMembers(CrimeAndSafetyDescribePersonFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectCrimeAndSafetyApi(instance, crimeAndSafetyApiProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  // Bare assignment that can be used alone to put a different CrimeAndSafetyApi on an existing
  // fragment; null is stored as given.
  public static void injectCrimeAndSafetyApi(CrimeAndSafetyDescribePersonFragment instance,
      CrimeAndSafetyApi crimeAndSafetyApi) {
    instance.crimeAndSafetyApi = crimeAndSafetyApi;
  }

  // Same shape as the setter above: the field must be non-private for this write to compile.
  public static void injectTracking(CrimeAndSafetyDescribePersonFragment instance,
      Tracking tracking) {
    instance.tracking = tracking;
  }
}
