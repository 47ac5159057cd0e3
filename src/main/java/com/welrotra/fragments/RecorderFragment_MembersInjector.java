/*
 * Populates a RecorderFragment's injectable fields from five Dagger providers. The providers are
 * captured once by the constructor or create, and injectMembers pulls one value from each and
 * assigns it to the fragment in a fixed order. The Android injector and bus are assigned through
 * static helpers of other injector classes, and tracking, navigator and launch control store
 * through this class's static methods, which also work on their own.
 */
package com.welrotra.fragments;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.CompositionNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RecorderFragment_MembersInjector implements MembersInjector<RecorderFragment> {
  /**
   * Providers are stored rather than resolved values, so each injection asks them again and the
   * binding's scope decides whether objects are shared.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CompositionNavigator> compositionNavigatorProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  public RecorderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.compositionNavigatorProvider = compositionNavigatorProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  public static MembersInjector<RecorderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new RecorderFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, compositionNavigatorProvider, launchControlStoreProvider);
  }

  @Override
  public void injectMembers(RecorderFragment instance) {
    // Order is Android injector, bus, tracking, navigator, store; a failing get() stops the
    // sequence and leaves later fields unassigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectCompositionNavigator(instance, compositionNavigatorProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
  }

  /**
   * Sets the field directly; it needs package-level access to RecorderFragment.tracking and does
   * no null check.
   */
  public static void injectTracking(RecorderFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectCompositionNavigator(RecorderFragment instance,
      CompositionNavigator compositionNavigator) {
    instance.compositionNavigator = compositionNavigator;
  }

  /**
   * Can be called alone, for example to give the fragment a specific store without building a
   * provider.
   */
  public static void injectLaunchControlStore(RecorderFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }
}
