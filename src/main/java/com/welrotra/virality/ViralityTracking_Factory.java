/*
 * Builds ViralityTracking objects for Dagger, each one from a Tracking taken from the given
 * provider.
 */
package com.welrotra.virality;

import com.welrotra.analytic.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViralityTracking_Factory implements Factory<ViralityTracking> {
  private final Provider<Tracking> trackingProvider;

  public ViralityTracking_Factory(Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public ViralityTracking get() {
    // Calls trackingProvider.get() and constructs a new ViralityTracking on every call; nothing is
    // cached here.
    return newInstance(trackingProvider.get());
  }

  public static ViralityTracking_Factory create(Provider<Tracking> trackingProvider) {
    return new ViralityTracking_Factory(trackingProvider);
  }

  /**
   * Lets a caller that already holds a Tracking build the object without going through a provider.
   */
  public static ViralityTracking newInstance(Tracking tracking) {
    return new ViralityTracking(tracking);
  }
}
