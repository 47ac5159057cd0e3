/*
 * Dagger factory for IntroCardEpoxyController: get pulls a Tracking from the provider on each call
 * and builds a new controller, create wraps a provider, and newInstance builds directly from a
 * Tracking already in hand.
 */
package com.welrotra.intropost.intropostcards;

import com.welrotra.analytic.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroCardEpoxyController_Factory implements Factory<IntroCardEpoxyController> {
  private final Provider<Tracking> trackingProvider;

  public IntroCardEpoxyController_Factory(Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public IntroCardEpoxyController get() {
    return newInstance(trackingProvider.get());
  }

  public static IntroCardEpoxyController_Factory create(Provider<Tracking> trackingProvider) {
    return new IntroCardEpoxyController_Factory(trackingProvider);
  }

  public static IntroCardEpoxyController newInstance(Tracking tracking) {
    return new IntroCardEpoxyController(tracking);
  }
}
