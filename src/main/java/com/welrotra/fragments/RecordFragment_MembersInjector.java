/*
 * Gives a RecordFragment its injectable fields from five Dagger providers held by this injector.
 * create or the constructor stores the providers, and injectMembers takes one value from each and
 * writes it into the instance. The first two values pass through static helpers of other injector
 * classes, and the rest through this class's own static setters. Those setters can also be called
 * alone, to set one field without a provider.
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

public final class RecordFragment_MembersInjector implements MembersInjector<RecordFragment> {
  /**
   * Each field holds a provider rather than a value, so every injectMembers call gets its values
   * anew from these providers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CompositionNavigator> compositionNavigatorProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  public RecordFragment_MembersInjector(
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

  public static MembersInjector<RecordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new RecordFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, compositionNavigatorProvider, launchControlStoreProvider);
  }

  @Override
  public void injectMembers(RecordFragment instance) {
    // No provider was checked when stored, so a null one throws a NullPointerException here; if
    // any get() throws, the fields after it are not written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectCompositionNavigator(instance, compositionNavigatorProvider.get());
    // Written last, after the tracking and navigator fields.
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
  }

  public static void injectTracking(RecordFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectCompositionNavigator(RecordFragment instance,
      CompositionNavigator compositionNavigator) {
    instance.compositionNavigator = compositionNavigator;
  }

  /**
   * Writes RecordFragment.launchControlStore directly, so that field must be reachable from this
   * package.
   */
  public static void injectLaunchControlStore(RecordFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }
}
