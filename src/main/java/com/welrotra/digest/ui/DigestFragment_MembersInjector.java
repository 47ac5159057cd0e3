/*
 * Fills the injectable fields of a DigestFragment from eight providers. injectMembers() first
 * hands the two inherited fields, the Android injector and the event bus, to the superclass
 * injectors, then writes the six DigestFragment fields through this class's static helpers. Every
 * call asks each provider once, so a fragment injected twice can end up with different objects if
 * the providers do not cache. The fragment passed in must already exist; injection only assigns
 * its fields and never constructs it.
 */
package com.welrotra.digest.ui;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.digest.epoxy.DigestEpoxyController;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.view.BottomNavigationPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DigestFragment_MembersInjector implements MembersInjector<DigestFragment> {
  /**
   * Holds providers, not values, so nothing is resolved until injectMembers() runs; the field
   * order matches the constructor and create() parameters.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<DigestEpoxyController> digestControllerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  public DigestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<DigestEpoxyController> digestControllerProvider, Provider<Tracking> trackingProvider,
      Provider<FeedNavigator> feedNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.navigationPresenterFactoryProvider = navigationPresenterFactoryProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.digestControllerProvider = digestControllerProvider;
    this.trackingProvider = trackingProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
  }

  /**
   * Returns only the MembersInjector interface, so callers reach the static inject methods through
   * this class name rather than through the returned object.
   */
  public static MembersInjector<DigestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<DigestEpoxyController> digestControllerProvider, Provider<Tracking> trackingProvider,
      Provider<FeedNavigator> feedNavigatorProvider) {
    return new DigestFragment_MembersInjector(androidInjectorProvider, busProvider, navigationPresenterFactoryProvider, appConfigurationStoreProvider, launchControlStoreProvider, digestControllerProvider, trackingProvider, feedNavigatorProvider);
  }

  @Override
  public void injectMembers(DigestFragment instance) {
    // Fields declared by DaggerFragment and WelrotraMvRxFragment are set through their own
    // injectors, ahead of this class's fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // The six assignments from here on are independent of each other; a provider that throws
    // leaves the fragment partly injected, with the earlier fields already set.
    injectNavigationPresenterFactory(instance, navigationPresenterFactoryProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectDigestController(instance, digestControllerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
  }

  /**
   * These static methods let one field be set without the rest. Each writes a non-private
   * DigestFragment field directly, so those fields must stay visible within
   * com.welrotra.digest.ui.
   */
  public static void injectNavigationPresenterFactory(DigestFragment instance,
      BottomNavigationPresenter.Factory navigationPresenterFactory) {
    // Plain field write with no null check; a null argument is stored as is.
    instance.navigationPresenterFactory = navigationPresenterFactory;
  }

  public static void injectAppConfigurationStore(DigestFragment instance,
      AppConfigurationStore appConfigurationStore) {
    // Overwrites any value already in the field, so calling this after injectMembers() replaces
    // the injected store.
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectLaunchControlStore(DigestFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectDigestController(DigestFragment instance,
      DigestEpoxyController digestController) {
    // Stores the reference to the controller object the provider returned; the fragment and any
    // other holder of that reference share it.
    instance.digestController = digestController;
  }

  public static void injectTracking(DigestFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectFeedNavigator(DigestFragment instance, FeedNavigator feedNavigator) {
    // Last write in injectMembers(); the injector calls no fragment method after it.
    instance.feedNavigator = feedNavigator;
  }
}
