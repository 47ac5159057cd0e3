/*
 * Builds ClassifiedAnalytics objects for Dagger: the factory keeps a Tracking provider and a
 * KruxTracking provider, and each get() call takes one value from each and passes both to the
 * constructor through newInstance.
 */
package com.welrotra.classifieds.analytics;

import com.welrotra.analytic.KruxTracking;
import com.welrotra.analytic.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifiedAnalytics_Factory implements Factory<ClassifiedAnalytics> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<KruxTracking> kruxTrackingProvider;

  public ClassifiedAnalytics_Factory(
      Provider<Tracking> trackingProvider,
      Provider<KruxTracking> kruxTrackingProvider) {
    this.trackingProvider = trackingProvider;
    this.kruxTrackingProvider = kruxTrackingProvider;
  }

  @Override
  public ClassifiedAnalytics get() {
    // The providers are read here at call time, not in the constructor, so the factory can exist
    // before either dependency is available.
    return newInstance(trackingProvider.get(), kruxTrackingProvider.get());
  }

  public static ClassifiedAnalytics_Factory create(Provider<Tracking> trackingProvider,
      Provider<KruxTracking> kruxTrackingProvider) {
    return new ClassifiedAnalytics_Factory(trackingProvider, kruxTrackingProvider);
  }

  public static ClassifiedAnalytics newInstance(Tracking tracking, KruxTracking kruxTracking) {
    return new ClassifiedAnalytics(tracking, kruxTracking);
  }
}
