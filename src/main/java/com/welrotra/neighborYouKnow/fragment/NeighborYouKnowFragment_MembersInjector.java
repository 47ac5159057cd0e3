/*
 * Sets the dependencies of a NeighborYouKnowFragment through Dagger field injection. The
 * constructor and create only store eight providers. Nothing is fetched until injectMembers runs.
 * It pulls one value from each provider and writes it into the fragment, handing the two inherited
 * fields to the superclass injectors. Each public static inject method assigns exactly one field,
 * so a single member can be set without touching the rest.
 */
package com.welrotra.neighborYouKnow.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.application.NavigationController;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.neighborYouKnow.epoxy.NeighborYouKnowPostsEpoxyController;
import com.welrotra.store.ContentStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeighborYouKnowFragment_MembersInjector implements MembersInjector<NeighborYouKnowFragment> {
  // Feeds the Android injector field declared by the DaggerFragment superclass, not by the
  // fragment itself.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Feeds the bus field that WelrotraMvRxFragment's own injector sets.
  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<NavigationController.Factory> navigationControllerFactoryProvider;

  private final Provider<NeighborYouKnowPostsEpoxyController> neighborYouKnowPostsEpoxyControllerProvider;

  private final Provider<Tracking> trackingProvider;

  // Only stores the providers and calls none of them, so building the injector creates no
  // dependency objects. A null provider fails only later, inside injectMembers.
  public NeighborYouKnowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<NavigationController.Factory> navigationControllerFactoryProvider,
      Provider<NeighborYouKnowPostsEpoxyController> neighborYouKnowPostsEpoxyControllerProvider,
      Provider<Tracking> trackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.navigationControllerFactoryProvider = navigationControllerFactoryProvider;
    this.neighborYouKnowPostsEpoxyControllerProvider = neighborYouKnowPostsEpoxyControllerProvider;
    this.trackingProvider = trackingProvider;
  }

  // Static entry point equivalent to the constructor; it returns the interface type, so callers
  // depend only on MembersInjector.
  public static MembersInjector<NeighborYouKnowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<NavigationController.Factory> navigationControllerFactoryProvider,
      Provider<NeighborYouKnowPostsEpoxyController> neighborYouKnowPostsEpoxyControllerProvider,
      Provider<Tracking> trackingProvider) {
    return new NeighborYouKnowFragment_MembersInjector(androidInjectorProvider, busProvider, contentStoreProvider, feedNavigatorProvider, launchControlStoreProvider, navigationControllerFactoryProvider, neighborYouKnowPostsEpoxyControllerProvider, trackingProvider);
  }

  @Override
  public void injectMembers(NeighborYouKnowFragment instance) {
    // Superclass fields are set first: the Android injector for DaggerFragment, then the bus for
    // WelrotraMvRxFragment. The fragment's own fields follow. Every provider's get() runs once per
    // call, and the binding's scope decides whether the value is shared or new.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // From here each value goes straight into a field of the fragment through the static setters
    // below, so those fields must be visible from this package.
    injectContentStore(instance, contentStoreProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectNavigationControllerFactory(instance, navigationControllerFactoryProvider.get());
    injectNeighborYouKnowPostsEpoxyController(instance, neighborYouKnowPostsEpoxyControllerProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  // Assigns directly with no null check, so passing null leaves the field null. The field is
  // written from this package, which is why it cannot be private on the fragment.
  public static void injectContentStore(NeighborYouKnowFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectFeedNavigator(NeighborYouKnowFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectLaunchControlStore(NeighborYouKnowFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  // Stores the factory itself; no NavigationController is made here.
  public static void injectNavigationControllerFactory(NeighborYouKnowFragment instance,
      NavigationController.Factory navigationControllerFactory) {
    instance.navigationControllerFactory = navigationControllerFactory;
  }

  public static void injectNeighborYouKnowPostsEpoxyController(NeighborYouKnowFragment instance,
      NeighborYouKnowPostsEpoxyController neighborYouKnowPostsEpoxyController) {
    instance.neighborYouKnowPostsEpoxyController = neighborYouKnowPostsEpoxyController;
  }

  // Last field set; once this returns, every field matching a constructor provider has been
  // written.
  public static void injectTracking(NeighborYouKnowFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
