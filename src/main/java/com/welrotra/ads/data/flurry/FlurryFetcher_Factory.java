/*
 * Builds FlurryFetcher objects. create captures a Context provider and an ApiConfiguration
 * provider; get resolves both at call time and passes the values to newInstance, which calls the
 * constructor. Nothing is cached here, so each get yields a new fetcher unless the caller wraps
 * this factory.
 */
package com.welrotra.ads.data.flurry;

import android.content.Context;

import com.welrotra.apiconfiguration.ApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlurryFetcher_Factory implements Factory<FlurryFetcher> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  public FlurryFetcher_Factory(Provider<Context> contextProvider,
      Provider<ApiConfiguration> apiConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public FlurryFetcher get() {
    // Context is resolved before ApiConfiguration; if either throws, no fetcher is made.
    return newInstance(contextProvider.get(), apiConfigurationProvider.get());
  }

  public static FlurryFetcher_Factory create(Provider<Context> contextProvider,
      Provider<ApiConfiguration> apiConfigurationProvider) {
    return new FlurryFetcher_Factory(contextProvider, apiConfigurationProvider);
  }

  public static FlurryFetcher newInstance(Context context, ApiConfiguration apiConfiguration) {
    return new FlurryFetcher(context, apiConfiguration);
  }
}
