/*
 * Supplies a CarouselRollupViewHolder.Factory to Dagger from five stored Providers. get() resolves
 * tracking, feed tracking, a FeedRollupTracking.Factory, the deeplink navigator and a
 * MenuItemPresenter on each call, then passes them to newInstance, which constructs a new Factory
 * every time. Unlike GenericFeedItemViewHolder_Factory_Factory, it also needs a
 * FeedRollupTracking.Factory, which is the type FeedRollupTracking_Factory_Factory produces from
 * Tracking, FeedTracking and Application.
 */
package com.welrotra.newsfeed.viewHolders;

import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.newsfeed.presenters.MenuItemPresenter;
import com.welrotra.newsfeed.tracking.FeedRollupTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarouselRollupViewHolder_Factory_Factory implements Factory<CarouselRollupViewHolder.Factory> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<FeedTracking> feedTrackingProvider;

  /**
   * Holds a Provider of a tracking factory rather than of a FeedRollupTracking; this class passes
   * the factory on as resolved and never calls it.
   */
  private final Provider<FeedRollupTracking.Factory> rollupTrackingFactoryProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  /**
   * Only one MenuItemPresenter is resolved for each get() call, and it is handed to the Factory
   * constructor as is.
   */
  private final Provider<MenuItemPresenter> menuItemPresenterProvider;

  public CarouselRollupViewHolder_Factory_Factory(Provider<Tracking> trackingProvider,
      Provider<FeedTracking> feedTrackingProvider,
      Provider<FeedRollupTracking.Factory> rollupTrackingFactoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<MenuItemPresenter> menuItemPresenterProvider) {
    this.trackingProvider = trackingProvider;
    this.feedTrackingProvider = feedTrackingProvider;
    this.rollupTrackingFactoryProvider = rollupTrackingFactoryProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.menuItemPresenterProvider = menuItemPresenterProvider;
  }

  @Override
  public CarouselRollupViewHolder.Factory get() {
    // Arguments follow the field order: tracking, feed tracking, rollup tracking factory,
    // navigator, presenter. All five have different types, so a reordering here fails to compile
    // instead of wiring the wrong object.
    return newInstance(trackingProvider.get(), feedTrackingProvider.get(), rollupTrackingFactoryProvider.get(), deeplinkNavigatorProvider.get(), menuItemPresenterProvider.get());
  }

  public static CarouselRollupViewHolder_Factory_Factory create(
      Provider<Tracking> trackingProvider, Provider<FeedTracking> feedTrackingProvider,
      Provider<FeedRollupTracking.Factory> rollupTrackingFactoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<MenuItemPresenter> menuItemPresenterProvider) {
    return new CarouselRollupViewHolder_Factory_Factory(trackingProvider, feedTrackingProvider, rollupTrackingFactoryProvider, deeplinkNavigatorProvider, menuItemPresenterProvider);
  }

  /**
   * Builds the Factory from already resolved values with no Provider involved, so callers can
   * supply all five dependencies directly.
   */
  public static CarouselRollupViewHolder.Factory newInstance(Tracking tracking,
      FeedTracking feedTracking, FeedRollupTracking.Factory rollupTrackingFactory,
      DeeplinkNavigator deeplinkNavigator, MenuItemPresenter menuItemPresenter) {
    return new CarouselRollupViewHolder.Factory(tracking, feedTracking, rollupTrackingFactory, deeplinkNavigator, menuItemPresenter);
  }
}
