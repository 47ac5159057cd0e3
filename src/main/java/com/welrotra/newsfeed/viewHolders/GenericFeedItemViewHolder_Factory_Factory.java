/*
 * Supplies a GenericFeedItemViewHolder.Factory to Dagger from four stored Providers: Tracking,
 * FeedTracking, DeeplinkNavigator and MenuItemPresenter. get() resolves each of them when called
 * and passes them to newInstance, which constructs a new Factory every time. It has the same shape
 * as the carousel variant, minus the rollup tracking factory.
 */
package com.welrotra.newsfeed.viewHolders;

import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.newsfeed.presenters.MenuItemPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericFeedItemViewHolder_Factory_Factory implements Factory<GenericFeedItemViewHolder.Factory> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<FeedTracking> feedTrackingProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  /**
   * Only one MenuItemPresenter is resolved for each get() call, and it is passed unchanged to the
   * Factory constructor.
   */
  private final Provider<MenuItemPresenter> menuItemPresenterProvider;

  public GenericFeedItemViewHolder_Factory_Factory(Provider<Tracking> trackingProvider,
      Provider<FeedTracking> feedTrackingProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<MenuItemPresenter> menuItemPresenterProvider) {
    this.trackingProvider = trackingProvider;
    this.feedTrackingProvider = feedTrackingProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.menuItemPresenterProvider = menuItemPresenterProvider;
  }

  @Override
  public GenericFeedItemViewHolder.Factory get() {
    // All four Providers are read again on each call, in the order newInstance declares its
    // parameters. Because their types all differ, the compiler rejects any mismatch in order.
    return newInstance(trackingProvider.get(), feedTrackingProvider.get(), deeplinkNavigatorProvider.get(), menuItemPresenterProvider.get());
  }

  public static GenericFeedItemViewHolder_Factory_Factory create(
      Provider<Tracking> trackingProvider, Provider<FeedTracking> feedTrackingProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<MenuItemPresenter> menuItemPresenterProvider) {
    return new GenericFeedItemViewHolder_Factory_Factory(trackingProvider, feedTrackingProvider, deeplinkNavigatorProvider, menuItemPresenterProvider);
  }

  /**
   * Constructs the Factory directly from resolved values, so callers can supply their own
   * dependencies without going through Providers.
   */
  public static GenericFeedItemViewHolder.Factory newInstance(Tracking tracking,
      FeedTracking feedTracking, DeeplinkNavigator deeplinkNavigator,
      MenuItemPresenter menuItemPresenter) {
    return new GenericFeedItemViewHolder.Factory(tracking, feedTracking, deeplinkNavigator, menuItemPresenter);
  }
}
