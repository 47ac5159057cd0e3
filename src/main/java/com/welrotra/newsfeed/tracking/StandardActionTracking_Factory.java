/*
 * Builds a StandardActionTracking for Dagger from a stored Provider of Tracking. Each get() call
 * resolves a Tracking and passes it to newInstance, which returns a new StandardActionTracking, so
 * instances are never shared between calls.
 */
package com.welrotra.newsfeed.tracking;

import com.welrotra.analytic.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandardActionTracking_Factory implements Factory<StandardActionTracking> {
  private final Provider<Tracking> trackingProvider;

  public StandardActionTracking_Factory(Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public StandardActionTracking get() {
    // The Tracking is taken from the Provider at call time, not cached in a field.
    return newInstance(trackingProvider.get());
  }

  public static StandardActionTracking_Factory create(Provider<Tracking> trackingProvider) {
    return new StandardActionTracking_Factory(trackingProvider);
  }

  public static StandardActionTracking newInstance(Tracking tracking) {
    return new StandardActionTracking(tracking);
  }
}
