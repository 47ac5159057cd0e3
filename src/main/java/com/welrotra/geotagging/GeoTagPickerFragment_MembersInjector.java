/*
 * Fills the injectable fields of a GeoTagPickerFragment from four Dagger providers. The providers
 * are kept by the constructor or create, and injectMembers takes one value from each and writes it
 * into the fragment. The Android injector and bus go through static helpers of other injector
 * classes. A feed navigator and the launch control store are set by this class's own static
 * methods, and no tracking value is injected.
 */
package com.welrotra.geotagging;

import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.FeedNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GeoTagPickerFragment_MembersInjector implements MembersInjector<GeoTagPickerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  /**
   * The feed navigator provider is held here, where the fragment injectors in the fragments
   * package hold a composition navigator provider.
   */
  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  public GeoTagPickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<FeedNavigator> feedNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  public static MembersInjector<GeoTagPickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<FeedNavigator> feedNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new GeoTagPickerFragment_MembersInjector(androidInjectorProvider, busProvider, feedNavigatorProvider, launchControlStoreProvider);
  }

  @Override
  public void injectMembers(GeoTagPickerFragment instance) {
    // Assigned in order: Android injector, bus, feed navigator, store; if one provider's get()
    // throws, the fields after it stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
  }

  /**
   * Writes the field directly, so GeoTagPickerFragment.feedNavigator must be visible from this
   * package.
   */
  public static void injectFeedNavigator(GeoTagPickerFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectLaunchControlStore(GeoTagPickerFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }
}
