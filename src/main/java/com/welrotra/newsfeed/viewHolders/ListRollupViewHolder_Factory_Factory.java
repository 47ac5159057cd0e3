/*
 * Supplies ListRollupViewHolder.Factory instances through Dagger. Four providers are held, and
 * each get() call pulls one value from every provider and passes them, in a fixed order, to the
 * Factory constructor through newInstance. create wraps providers for the injector. newInstance
 * takes values that are already resolved, so callers holding plain objects need no providers.
 */
package com.welrotra.newsfeed.viewHolders;

import com.welrotra.analytic.FeedTracking;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.newsfeed.presenters.MenuItemPresenter;
import com.welrotra.newsfeed.tracking.FeedRollupTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListRollupViewHolder_Factory_Factory implements Factory<ListRollupViewHolder.Factory> {
  /**
   * Holding providers instead of values defers every lookup until get() runs; neither the
   * constructor nor create resolves anything.
   */
  private final Provider<FeedTracking> feedTrackingProvider;

  private final Provider<FeedRollupTracking.Factory> rollupTrackingFactoryProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<MenuItemPresenter> menuItemPresenterProvider;

  public ListRollupViewHolder_Factory_Factory(Provider<FeedTracking> feedTrackingProvider,
      Provider<FeedRollupTracking.Factory> rollupTrackingFactoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<MenuItemPresenter> menuItemPresenterProvider) {
    this.feedTrackingProvider = feedTrackingProvider;
    this.rollupTrackingFactoryProvider = rollupTrackingFactoryProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.menuItemPresenterProvider = menuItemPresenterProvider;
  }

  @Override
  public ListRollupViewHolder.Factory get() {
    // Argument order must match the Factory constructor: feed tracking, rollup tracking factory,
    // deeplink navigator, menu item presenter. A new Factory is built on every call and none is
    // cached here.
    return newInstance(feedTrackingProvider.get(), rollupTrackingFactoryProvider.get(), deeplinkNavigatorProvider.get(), menuItemPresenterProvider.get());
  }

  public static ListRollupViewHolder_Factory_Factory create(
      Provider<FeedTracking> feedTrackingProvider,
      Provider<FeedRollupTracking.Factory> rollupTrackingFactoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<MenuItemPresenter> menuItemPresenterProvider) {
    return new ListRollupViewHolder_Factory_Factory(feedTrackingProvider, rollupTrackingFactoryProvider, deeplinkNavigatorProvider, menuItemPresenterProvider);
  }

  /**
   * Construction path with no providers involved, callable directly when all four dependencies are
   * already in hand.
   */
  public static ListRollupViewHolder.Factory newInstance(FeedTracking feedTracking,
      FeedRollupTracking.Factory rollupTrackingFactory, DeeplinkNavigator deeplinkNavigator,
      MenuItemPresenter menuItemPresenter) {
    return new ListRollupViewHolder.Factory(feedTracking, rollupTrackingFactory, deeplinkNavigator, menuItemPresenter);
  }
}
