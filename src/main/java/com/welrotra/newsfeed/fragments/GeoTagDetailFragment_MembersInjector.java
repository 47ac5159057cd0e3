/*
 * Sets the four dependency fields of a GeoTagDetailFragment. The constructor or create stores the
 * providers, and injectMembers calls each one once per injection. It hands the first two values to
 * the superclass injectors and writes tracking and feedNavigator through this class's static
 * methods.
 */
package com.welrotra.newsfeed.fragments;

import com.welrotra.analytic.Tracking;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.FeedNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GeoTagDetailFragment_MembersInjector implements MembersInjector<GeoTagDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public GeoTagDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<FeedNavigator> feedNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
  }

  public static MembersInjector<GeoTagDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<FeedNavigator> feedNavigatorProvider) {
    return new GeoTagDetailFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, feedNavigatorProvider);
  }

  @Override
  public void injectMembers(GeoTagDetailFragment instance) {
    // Superclass fields come first: DaggerFragment's androidInjector, then WelrotraMvRxFragment's
    // bus, each set by the injector of the class that declares it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // The remaining two fields belong to GeoTagDetailFragment itself.
    injectTracking(instance, trackingProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must not be private, and a null
   * argument is stored as given.
   */
  public static void injectTracking(GeoTagDetailFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectFeedNavigator(GeoTagDetailFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }
}
