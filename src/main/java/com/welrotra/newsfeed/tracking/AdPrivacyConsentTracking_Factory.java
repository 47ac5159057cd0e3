/*
 * Builds an AdPrivacyConsentTracking for Dagger from a stored Provider of Tracking. Each get()
 * call asks that Provider for a Tracking and passes it to newInstance, which constructs a new
 * AdPrivacyConsentTracking, so two calls never return the same object.
 */
package com.welrotra.newsfeed.tracking;

import com.welrotra.analytic.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdPrivacyConsentTracking_Factory implements Factory<AdPrivacyConsentTracking> {
  private final Provider<Tracking> trackingProvider;

  public AdPrivacyConsentTracking_Factory(Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public AdPrivacyConsentTracking get() {
    // The Provider is read here rather than in the constructor, so the Tracking comes from
    // whatever lifetime that Provider gives.
    return newInstance(trackingProvider.get());
  }

  public static AdPrivacyConsentTracking_Factory create(Provider<Tracking> trackingProvider) {
    return new AdPrivacyConsentTracking_Factory(trackingProvider);
  }

  public static AdPrivacyConsentTracking newInstance(Tracking tracking) {
    return new AdPrivacyConsentTracking(tracking);
  }
}
