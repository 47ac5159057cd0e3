/*
 * Sets the dependency fields of a SearchNewFragment from seven providers kept since construction.
 * Each injectMembers call pulls one value from every provider and passes it either to a base-class
 * injector or to one of the static setters here, which assign the fragment's fields directly. The
 * static setters can also be called alone to set a single field.
 */
package com.welrotra.search.ui;

import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.CompositionNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.search.epoxy.SearchEpoxyController;
import com.welrotra.search.tracking.SearchTracking;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchNewFragment_MembersInjector implements MembersInjector<SearchNewFragment> {
  /**
   * Providers are only queried inside injectMembers, so building this injector creates no
   * dependencies, and every injection call asks each provider again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SearchEpoxyController> controllerProvider;

  private final Provider<CompositionNavigator> compositionNavigatorProvider;

  private final Provider<SearchTracking> trackingProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * Keeps the providers as given, with no null checks; a null provider only fails when
   * injectMembers calls get on it.
   */
  public SearchNewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<SearchEpoxyController> controllerProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<SearchTracking> trackingProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.controllerProvider = controllerProvider;
    this.compositionNavigatorProvider = compositionNavigatorProvider;
    this.trackingProvider = trackingProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  /**
   * Static entry point that passes its seven providers to the constructor in the same order and
   * builds a new injector on every call.
   */
  public static MembersInjector<SearchNewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<SearchEpoxyController> controllerProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<SearchTracking> trackingProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new SearchNewFragment_MembersInjector(androidInjectorProvider, busProvider, controllerProvider, compositionNavigatorProvider, trackingProvider, feedNavigatorProvider, launchControlStoreProvider);
  }

  @Override
  public void injectMembers(SearchNewFragment instance) {
    // Superclass members go first, DaggerFragment then WelrotraMvRxFragment, so base fields are
    // set before the fragment's own.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // The fragment's own fields follow in the order the providers are declared. Each get result is
    // stored as is, so a provider that returns null leaves that field null.
    injectController(instance, controllerProvider.get());
    injectCompositionNavigator(instance, compositionNavigatorProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    // If an earlier get throws, the exception propagates and this last field and any others after
    // the failing one stay unset.
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package. These setters do
   * no checks and overwrite any value already there.
   */
  public static void injectController(SearchNewFragment instance,
      SearchEpoxyController controller) {
    instance.controller = controller;
  }

  public static void injectCompositionNavigator(SearchNewFragment instance,
      CompositionNavigator compositionNavigator) {
    instance.compositionNavigator = compositionNavigator;
  }

  public static void injectTracking(SearchNewFragment instance, SearchTracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectFeedNavigator(SearchNewFragment instance, FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectLaunchControlStore(SearchNewFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }
}
