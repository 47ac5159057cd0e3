/*
 * Dagger factory that builds a FlurryFetcher from a Context and the ApiConfigurationManager. Both
 * providers are resolved in that order on every get(), then handed to
 * AdsModule.INSTANCE.flurryFetcher. A null result from the module is turned into a
 * NullPointerException.
 */
package com.welrotra.ads.dagger;

import android.content.Context;

import com.welrotra.ads.data.flurry.FlurryFetcher;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_FlurryFetcherFactory implements Factory<FlurryFetcher> {
  private final Provider<Context> contextProvider;
  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  /**
   * The providers stay unresolved here, and neither is used before get().
   */
  public AdsModule_FlurryFetcherFactory(Provider<Context> contextProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
  }

  @Override
  public FlurryFetcher get() {
    return flurryFetcher(contextProvider.get(), apiConfigurationManagerProvider.get());
  }

  public static AdsModule_FlurryFetcherFactory create(Provider<Context> contextProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    return new AdsModule_FlurryFetcherFactory(contextProvider, apiConfigurationManagerProvider);
  }

  /**
   * Static route for callers that already hold both values.
   */
  public static FlurryFetcher flurryFetcher(Context context, ApiConfigurationManager apiConfigurationManager) {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.flurryFetcher(context, apiConfigurationManager));
  }
}
