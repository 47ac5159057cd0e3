/*
 * Supplies a SearchTracking by passing a Tracking and a KruxTracking, each taken from its own
 * provider, to SearchModule.searchTracking. Each get fetches both dependencies again and calls the
 * module method anew.
 */
package com.welrotra.search.dagger;

import com.welrotra.analytic.KruxTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.search.tracking.SearchTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_SearchTrackingFactory implements Factory<SearchTracking> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<KruxTracking> kruxTrackingProvider;

  public SearchModule_SearchTrackingFactory(
      Provider<Tracking> trackingProvider, Provider<KruxTracking> kruxTrackingProvider) {
    this.trackingProvider = trackingProvider;
    this.kruxTrackingProvider = kruxTrackingProvider;
  }

  @Override
  public SearchTracking get() {
    // Java evaluates arguments left to right, so the Tracking provider is always asked before the
    // KruxTracking provider.
    return searchTracking(trackingProvider.get(), kruxTrackingProvider.get());
  }

  public static SearchModule_SearchTrackingFactory create(
      Provider<Tracking> trackingProvider, Provider<KruxTracking> kruxTrackingProvider) {
    return new SearchModule_SearchTrackingFactory(trackingProvider, kruxTrackingProvider);
  }

  public static SearchTracking searchTracking(Tracking tracking, KruxTracking kruxTracking) {
    // The static method lets callers that already hold both objects skip the providers; a null
    // result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.searchTracking(tracking, kruxTracking));
  }
}
