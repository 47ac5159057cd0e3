/*
 * Fills the injectable fields of a GalleryFragment from four Dagger providers. The providers are
 * stored at construction, either directly or through create, and each injectMembers call takes one
 * value from each provider and assigns it to the fragment. The Android injector and the event bus
 * are set through static helpers of other injector classes, while tracking and the composition
 * navigator are set by this class's own static methods.
 */
package com.welrotra.fragments;

import com.welrotra.analytic.Tracking;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.CompositionNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks them again; whether
   * that returns a shared or a new object depends on how each binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CompositionNavigator> compositionNavigatorProvider;

  public GalleryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.compositionNavigatorProvider = compositionNavigatorProvider;
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider) {
    return new GalleryFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, compositionNavigatorProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // The constructor stores providers without checks, so a null provider only fails here, with a
    // NullPointerException from get().
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectCompositionNavigator(instance, compositionNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so GalleryFragment.tracking must be visible from this package;
   * callers can use it to set one field without a provider.
   */
  public static void injectTracking(GalleryFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectCompositionNavigator(GalleryFragment instance,
      CompositionNavigator compositionNavigator) {
    instance.compositionNavigator = compositionNavigator;
  }
}
