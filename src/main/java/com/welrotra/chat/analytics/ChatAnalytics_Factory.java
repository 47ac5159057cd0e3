/*
 * Builds ChatAnalytics instances for Dagger. The factory holds two providers, and each get call
 * pulls one Tracking and one FeedTracking from them and passes both to the constructor.
 */
package com.welrotra.chat.analytics;

import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatAnalytics_Factory implements Factory<ChatAnalytics> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<FeedTracking> feedTrackingProvider;

  public ChatAnalytics_Factory(Provider<Tracking> trackingProvider,
      Provider<FeedTracking> feedTrackingProvider) {
    this.trackingProvider = trackingProvider;
    this.feedTrackingProvider = feedTrackingProvider;
  }

  @Override
  public ChatAnalytics get() {
    // The providers are queried on every call, so each get builds a new ChatAnalytics from
    // whatever the providers return at that moment.
    return newInstance(trackingProvider.get(), feedTrackingProvider.get());
  }

  public static ChatAnalytics_Factory create(Provider<Tracking> trackingProvider,
      Provider<FeedTracking> feedTrackingProvider) {
    return new ChatAnalytics_Factory(trackingProvider, feedTrackingProvider);
  }

  public static ChatAnalytics newInstance(Tracking tracking, FeedTracking feedTracking) {
    return new ChatAnalytics(tracking, feedTracking);
  }
}
