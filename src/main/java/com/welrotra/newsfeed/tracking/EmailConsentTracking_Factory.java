/*
 * Builds an EmailConsentTracking for Dagger from a stored Provider of Tracking. Each get() call
 * resolves a Tracking and hands it to newInstance, which constructs a new EmailConsentTracking
 * every time.
 */
package com.welrotra.newsfeed.tracking;

import com.welrotra.analytic.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailConsentTracking_Factory implements Factory<EmailConsentTracking> {
  private final Provider<Tracking> trackingProvider;

  public EmailConsentTracking_Factory(Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public EmailConsentTracking get() {
    // The Tracking is looked up only when an instance is asked for, not when this class is built.
    return newInstance(trackingProvider.get());
  }

  public static EmailConsentTracking_Factory create(Provider<Tracking> trackingProvider) {
    return new EmailConsentTracking_Factory(trackingProvider);
  }

  public static EmailConsentTracking newInstance(Tracking tracking) {
    return new EmailConsentTracking(tracking);
  }
}
