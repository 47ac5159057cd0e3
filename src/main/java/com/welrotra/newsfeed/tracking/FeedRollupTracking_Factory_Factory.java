/*
 * Supplies a FeedRollupTracking.Factory to Dagger from three stored Providers: Tracking,
 * FeedTracking and Application. The constructor only keeps the Providers. get() resolves all three
 * at call time and passes them to newInstance, which constructs a new Factory on each call, so any
 * reuse of one Factory depends on how this class is wrapped.
 */
package com.welrotra.newsfeed.tracking;

import android.app.Application;

import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRollupTracking_Factory_Factory implements Factory<FeedRollupTracking.Factory> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<FeedTracking> feedTrackingProvider;

  private final Provider<Application> applicationProvider;

  public FeedRollupTracking_Factory_Factory(Provider<Tracking> trackingProvider,
      Provider<FeedTracking> feedTrackingProvider, Provider<Application> applicationProvider) {
    this.trackingProvider = trackingProvider;
    this.feedTrackingProvider = feedTrackingProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedRollupTracking.Factory get() {
    // All three Providers are asked again on every call, in the same order newInstance takes them:
    // tracking, feed tracking, then the Application.
    return newInstance(trackingProvider.get(), feedTrackingProvider.get(), applicationProvider.get());
  }

  public static FeedRollupTracking_Factory_Factory create(Provider<Tracking> trackingProvider,
      Provider<FeedTracking> feedTrackingProvider, Provider<Application> applicationProvider) {
    return new FeedRollupTracking_Factory_Factory(trackingProvider, feedTrackingProvider, applicationProvider);
  }

  /**
   * Builds the Factory straight from already resolved values with no Provider involved, so callers
   * can pass their own Tracking, FeedTracking and Application.
   */
  public static FeedRollupTracking.Factory newInstance(Tracking tracking,
      FeedTracking feedTracking, Application application) {
    return new FeedRollupTracking.Factory(tracking, feedTracking, application);
  }
}
