/*
 * Builds FoundingMemberTracking for Dagger by wrapping one Tracking: get() reads the stored
 * provider, and newInstance passes the value to the constructor, giving a new wrapper on every
 * call.
 */
package com.welrotra.nux;

import com.welrotra.analytic.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoundingMemberTracking_Factory implements Factory<FoundingMemberTracking> {
  private final Provider<Tracking> trackingProvider;

  public FoundingMemberTracking_Factory(Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public FoundingMemberTracking get() {
    return newInstance(trackingProvider.get());
  }

  public static FoundingMemberTracking_Factory create(Provider<Tracking> trackingProvider) {
    return new FoundingMemberTracking_Factory(trackingProvider);
  }

  /**
   * Usable directly when a Tracking is already in hand.
   */
  public static FoundingMemberTracking newInstance(Tracking tracking) {
    return new FoundingMemberTracking(tracking);
  }
}
