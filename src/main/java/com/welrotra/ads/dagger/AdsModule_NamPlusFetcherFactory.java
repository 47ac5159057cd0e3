/*
 * Provides the NamPlusFetcher binding: get() and the static namPlusFetcher() both take it from the
 * AdsModule.INSTANCE provider, and create() returns one shared factory that a nested holder class
 * builds on first use.
 */
package com.welrotra.ads.dagger;

import com.welrotra.ads.data.namplus.NamPlusFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsModule_NamPlusFetcherFactory implements Factory<NamPlusFetcher> {
  @Override
  public NamPlusFetcher get() {
    return namPlusFetcher();
  }

  public static AdsModule_NamPlusFetcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NamPlusFetcher namPlusFetcher() {
    // If the provider returns null, checkNotNullFromProvides throws NullPointerException, so null
    // never gets past this point.
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.namPlusFetcher());
  }

  private static final class InstanceHolder {
    private static final AdsModule_NamPlusFetcherFactory INSTANCE = new AdsModule_NamPlusFetcherFactory();
  }
}
