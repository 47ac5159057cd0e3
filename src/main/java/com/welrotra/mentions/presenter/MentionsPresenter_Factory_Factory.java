/*
 * Dagger factory that supplies MentionsPresenter.Factory instances: get draws a Tracking from the
 * stored provider and builds a fresh Factory on each call, while create wraps a provider and
 * newInstance builds one from a Tracking directly.
 */
package com.welrotra.mentions.presenter;

import com.welrotra.analytic.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentionsPresenter_Factory_Factory implements Factory<MentionsPresenter.Factory> {
  private final Provider<Tracking> trackingProvider;

  public MentionsPresenter_Factory_Factory(Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public MentionsPresenter.Factory get() {
    // The provider is queried on each call, so whether Tracking is shared depends on how that
    // provider is scoped.
    return newInstance(trackingProvider.get());
  }

  public static MentionsPresenter_Factory_Factory create(Provider<Tracking> trackingProvider) {
    return new MentionsPresenter_Factory_Factory(trackingProvider);
  }

  public static MentionsPresenter.Factory newInstance(Tracking tracking) {
    return new MentionsPresenter.Factory(tracking);
  }
}
