/*
 * Fills five injectable fields of a PhotoCameraFragment, one from each Dagger provider it stores.
 * The constructor or create captures the providers, and injectMembers later takes one value from
 * each and writes it into the fragment. The Android injector and the bus go through static helpers
 * of other injector classes. Tracking, the composition navigator and the launch control store are
 * set by this class's static methods, which can also be called alone to set one field.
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

public final class PhotoCameraFragment_MembersInjector implements MembersInjector<PhotoCameraFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CompositionNavigator> compositionNavigatorProvider;

  /**
   * Only the camera-side injectors in this package hold this provider;
   * GalleryFragment_MembersInjector does not.
   */
  private final Provider<LaunchControlStore> launchControlStoreProvider;

  public PhotoCameraFragment_MembersInjector(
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

  public static MembersInjector<PhotoCameraFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new PhotoCameraFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, compositionNavigatorProvider, launchControlStoreProvider);
  }

  @Override
  public void injectMembers(PhotoCameraFragment instance) {
    // Values are fetched and assigned one at a time in this order; if a provider's get() throws,
    // the fields after it stay unset on the instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectCompositionNavigator(instance, compositionNavigatorProvider.get());
    // The launch control store is the last field written, so the fragment has every injected value
    // only once this call returns.
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
  }

  public static void injectTracking(PhotoCameraFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectCompositionNavigator(PhotoCameraFragment instance,
      CompositionNavigator compositionNavigator) {
    instance.compositionNavigator = compositionNavigator;
  }

  /**
   * Plain field assignment with no null check; passing null leaves the fragment with a null store.
   */
  public static void injectLaunchControlStore(PhotoCameraFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }
}
