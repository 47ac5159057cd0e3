/*
 * Fills the injectable fields of a NeighborhoodFollowSettingsFragment from four Providers that are
 * stored when the injector is built. Each injectMembers call pulls one value from every provider.
 * The first two values go through the supertype injectors for DaggerFragment and
 * WelrotraMvRxFragment, and the feed navigator and tracking fields are then assigned directly.
 */
package com.welrotra.settings.follow;

import com.welrotra.analytic.Tracking;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.FeedNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NeighborhoodFollowSettingsFragment_MembersInjector implements MembersInjector<NeighborhoodFollowSettingsFragment> {
  /**
   * get() runs on every injectMembers call, so whether fragments share one instance or get fresh
   * ones depends on how this provider is bound.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<Tracking> trackingProvider;

  public NeighborhoodFollowSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<FeedNavigator> feedNavigatorProvider,
      Provider<Tracking> trackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<NeighborhoodFollowSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<FeedNavigator> feedNavigatorProvider,
      Provider<Tracking> trackingProvider) {
    return new NeighborhoodFollowSettingsFragment_MembersInjector(androidInjectorProvider, busProvider, feedNavigatorProvider, trackingProvider);
  }

  @Override
  public void injectMembers(NeighborhoodFollowSettingsFragment instance) {
    // Supertype fields are filled first (android injector, then bus), and this fragment's own
    // fields after them.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Public static and a plain field write, so the fragment's feedNavigator field must stay visible
   * to this package, and a null argument is stored as is.
   */
  public static void injectFeedNavigator(NeighborhoodFollowSettingsFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  /**
   * Same plain assignment as injectFeedNavigator, with no null check on tracking.
   */
  public static void injectTracking(NeighborhoodFollowSettingsFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
