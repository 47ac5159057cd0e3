/*
 * Wraps a Tracking into a FeedTracking by resolving the Tracking provider on each get() and
 * delegating to the module's feedTracking method.
 */
package com.welrotra.inject;

import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.Tracking;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_FeedTrackingFactory implements Factory<FeedTracking> {
  private final Provider<Tracking> trackingProvider;

  public CommonApplicationModule_FeedTrackingFactory(Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public FeedTracking get() {
    return feedTracking(trackingProvider.get());
  }

  // Builds a new factory on each call; unlike the no-argument factories there is no shared holder
  // instance.
  public static CommonApplicationModule_FeedTrackingFactory create(Provider<Tracking> trackingProvider) {
    return new CommonApplicationModule_FeedTrackingFactory(trackingProvider);
  }

  public static FeedTracking feedTracking(Tracking tracking) {
    // A null from the module method raises NullPointerException here instead of flowing into the
    // graph.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.feedTracking(tracking));
  }
}
