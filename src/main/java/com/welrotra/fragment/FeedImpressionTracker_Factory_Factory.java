/*
 * Dagger factory that produces a FeedImpressionTracker.Factory from ten dependencies held as
 * providers. The constructor only stores the providers. get() asks each provider for a value and
 * passes all ten through newInstance into the Factory constructor, so no dependency is resolved
 * until get() runs. create is a static form of the constructor, and newInstance lets callers that
 * already hold the ten objects build the Factory without providers.
 */
package com.welrotra.fragment;

import android.app.Application;

import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.base.Clock;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.newsfeed.tracking.FeedRollupTracking;
import com.welrotra.promos.repository.PromoRepository;
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedImpressionTracker_Factory_Factory implements Factory<FeedImpressionTracker.Factory> {
  /**
   * Providers rather than instances are stored, so each get() receives whatever the provider
   * returns at that moment.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  /**
   * Tracking and FeedTracking arrive through two separate providers, and both reach the product.
   */
  private final Provider<Tracking> trackingProvider;

  private final Provider<FeedTracking> feedTrackingProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<TrackingTagManager> trackingTagManagerProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  /**
   * Yields FeedRollupTracking.Factory, so the product is handed a factory for rollup tracking
   * rather than a tracking object.
   */
  private final Provider<FeedRollupTracking.Factory> rollupTrackingFactoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  /**
   * Assigns the ten providers and calls none of them, so a provider that fails does so only inside
   * get().
   */
  public FeedImpressionTracker_Factory_Factory(Provider<Application> applicationProvider,
      Provider<PromoRepository> promoRepositoryProvider, Provider<Tracking> trackingProvider,
      Provider<FeedTracking> feedTrackingProvider, Provider<Clock> clockProvider,
      Provider<TrackingTagManager> trackingTagManagerProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<FeedRollupTracking.Factory> rollupTrackingFactoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.feedTrackingProvider = feedTrackingProvider;
    this.clockProvider = clockProvider;
    this.trackingTagManagerProvider = trackingTagManagerProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.rollupTrackingFactoryProvider = rollupTrackingFactoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedImpressionTracker.Factory get() {
    // The ten get() calls run left to right in the Factory constructor's parameter order. Each
    // call of this method builds a separate product, and none is cached here.
    return newInstance(applicationProvider.get(), promoRepositoryProvider.get(),
        trackingProvider.get(), feedTrackingProvider.get(), clockProvider.get(),
        trackingTagManagerProvider.get(), contentStoreProvider.get(), appConfigurationStoreProvider.get(), rollupTrackingFactoryProvider.get(), feedRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static FeedImpressionTracker_Factory_Factory create(
      Provider<Application> applicationProvider,
      Provider<PromoRepository> promoRepositoryProvider, Provider<Tracking> trackingProvider,
      Provider<FeedTracking> feedTrackingProvider, Provider<Clock> clockProvider,
      Provider<TrackingTagManager> trackingTagManagerProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<FeedRollupTracking.Factory> rollupTrackingFactoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new FeedImpressionTracker_Factory_Factory(applicationProvider, promoRepositoryProvider, trackingProvider, feedTrackingProvider, clockProvider, trackingTagManagerProvider, contentStoreProvider, appConfigurationStoreProvider, rollupTrackingFactoryProvider, feedRepositoryProvider);
  }

  /**
   * Builds the Factory directly from ready instances. get() also routes through here, so both
   * paths construct it the same way.
   */
  public static FeedImpressionTracker.Factory newInstance(Application application,
      PromoRepository promoRepository, Tracking tracking, FeedTracking feedTracking, Clock clock,
      TrackingTagManager trackingTagManager, ContentStore contentStore, AppConfigurationStore appConfigurationStore, FeedRollupTracking.Factory rollupTrackingFactory, FeedRepository feedRepository) {
    return new FeedImpressionTracker.Factory(application, promoRepository, tracking, feedTracking, clock, trackingTagManager, contentStore, appConfigurationStore, rollupTrackingFactory, feedRepository);
  }
}
