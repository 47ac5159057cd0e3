/*
 * A Dagger factory that builds a CompositionNavigatorImpl from a Tracking value supplied by a
 * provider.
 */
package com.welrotra.composition;

import com.welrotra.analytic.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositionNavigatorImpl_Factory implements Factory<CompositionNavigatorImpl> {
  private final Provider<Tracking> trackingProvider;

  public CompositionNavigatorImpl_Factory(Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public CompositionNavigatorImpl get() {
    // Nothing is cached here: each call asks the provider for Tracking and constructs a new
    // navigator.
    return newInstance(trackingProvider.get());
  }

  public static CompositionNavigatorImpl_Factory create(Provider<Tracking> trackingProvider) {
    return new CompositionNavigatorImpl_Factory(trackingProvider);
  }

  public static CompositionNavigatorImpl newInstance(Tracking tracking) {
    return new CompositionNavigatorImpl(tracking);
  }
}
