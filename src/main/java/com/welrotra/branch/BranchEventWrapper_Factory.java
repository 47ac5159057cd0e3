/*
 * Produces a BranchEventWrapper for Dagger from providers of Tracking and AuthStore. The providers
 * are held but not read until get, which takes one value from each in that order and forwards them
 * to newInstance. newInstance constructs the wrapper directly and can also be called without any
 * providers.
 */
package com.welrotra.branch;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchEventWrapper_Factory implements Factory<BranchEventWrapper> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<AuthStore> authStoreProvider;

  public BranchEventWrapper_Factory(Provider<Tracking> trackingProvider,
      Provider<AuthStore> authStoreProvider) {
    this.trackingProvider = trackingProvider;
    this.authStoreProvider = authStoreProvider;
  }

  @Override
  public BranchEventWrapper get() {
    return newInstance(trackingProvider.get(), authStoreProvider.get());
  }

  public static BranchEventWrapper_Factory create(Provider<Tracking> trackingProvider,
      Provider<AuthStore> authStoreProvider) {
    return new BranchEventWrapper_Factory(trackingProvider, authStoreProvider);
  }

  public static BranchEventWrapper newInstance(Tracking tracking, AuthStore authStore) {
    return new BranchEventWrapper(tracking, authStore);
  }
}
