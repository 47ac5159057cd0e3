/*
 * Fills the dependencies of a MiniComposerFragment after the fragment already exists. Eight
 * providers are captured at construction, and injectMembers pulls one value from each and writes
 * it into the fragment. The first two values go through the injectors of the fragment's parent
 * classes. The other six go through this class's static setters, which assign the fragment's
 * fields directly.
 */
package com.welrotra.composition.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.newsfeed.tracking.StandardActionTracking;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MiniComposerFragment_MembersInjector implements MembersInjector<MiniComposerFragment> {
  /**
   * Each provider is read only inside injectMembers, once for every fragment injected. Building
   * the injector fetches nothing.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<StandardActionTracking> standardActionTrackingProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * Only stores the providers and calls none of them, so creating an injector does no dependency
   * work until injectMembers runs.
   */
  public MiniComposerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<StandardActionTracking> standardActionTrackingProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.standardActionTrackingProvider = standardActionTrackingProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  /**
   * Static equivalent of the constructor. It is declared to return the MembersInjector interface,
   * so callers hold only that type.
   */
  public static MembersInjector<MiniComposerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<StandardActionTracking> standardActionTrackingProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new MiniComposerFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, appConfigurationStoreProvider, deeplinkNavigatorProvider, standardActionTrackingProvider, feedNavigatorProvider, launchControlStoreProvider);
  }

  /**
   * Inherited members are set first: DaggerFragment's injector, then WelrotraMvRxFragment's bus,
   * then this fragment's own fields. Whether each get() hands back a fresh object or a shared one
   * depends on how that provider is bound.
   */
  @Override
  public void injectMembers(MiniComposerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // The fragment's own six fields follow in declaration order. Each setter only assigns one
    // field and reads none, so this order carries no dependency between them.
    injectTracking(instance, trackingProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    injectStandardActionTracking(instance, standardActionTrackingProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
  }

  /**
   * Each static setter assigns a single field and can be called without an injector instance, for
   * example to set one dependency by hand. The direct assignment only compiles while the field is
   * visible from this package; making it private would break this class.
   */
  public static void injectTracking(MiniComposerFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectAppConfigurationStore(MiniComposerFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectDeeplinkNavigator(MiniComposerFragment instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  public static void injectStandardActionTracking(MiniComposerFragment instance,
      StandardActionTracking standardActionTracking) {
    instance.standardActionTracking = standardActionTracking;
  }

  public static void injectFeedNavigator(MiniComposerFragment instance, FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectLaunchControlStore(MiniComposerFragment instance,
      LaunchControlStore launchControlStore) {
    // Last step of injectMembers. Once it returns, all eight dependencies are in place on the
    // fragment.
    instance.launchControlStore = launchControlStore;
  }
}
