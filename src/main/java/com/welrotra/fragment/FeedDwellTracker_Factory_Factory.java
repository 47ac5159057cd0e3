/*
 * Dagger factory for FeedDwellTracker.Factory. get() pulls a FeedTracking and a Clock from the
 * stored providers on each call and passes both through newInstance into the Factory constructor,
 * while create is a static form of the constructor.
 */
package com.welrotra.fragment;

import com.welrotra.analytic.FeedTracking;
import com.welrotra.base.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedDwellTracker_Factory_Factory implements Factory<FeedDwellTracker.Factory> {
  private final Provider<FeedTracking> feedTrackingProvider;

  private final Provider<Clock> clockProvider;

  public FeedDwellTracker_Factory_Factory(Provider<FeedTracking> feedTrackingProvider,
      Provider<Clock> clockProvider) {
    this.feedTrackingProvider = feedTrackingProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public FeedDwellTracker.Factory get() {
    // Both providers are queried on every call, and nothing is cached here.
    return newInstance(feedTrackingProvider.get(), clockProvider.get());
  }

  public static FeedDwellTracker_Factory_Factory create(
      Provider<FeedTracking> feedTrackingProvider, Provider<Clock> clockProvider) {
    return new FeedDwellTracker_Factory_Factory(feedTrackingProvider, clockProvider);
  }

  public static FeedDwellTracker.Factory newInstance(FeedTracking feedTracking, Clock clock) {
    return new FeedDwellTracker.Factory(feedTracking, clock);
  }
}
