/*
 * Builds GamFetcher objects for a Dagger graph from five stored providers. Each get() call asks
 * every provider for one value, in constructor order, and passes them to newInstance, which calls
 * the GamFetcher constructor directly. create is a static twin of the constructor, and newInstance
 * serves callers that already hold the five dependencies. Nothing is cached here, so whether
 * repeated get() calls share dependencies is decided only by the providers passed in.
 */
package com.welrotra.ads.data.gam;

import android.app.Application;

import com.welrotra.ads.data.google.GAMCorrelator;
import com.welrotra.apiconfiguration.ApiConfiguration;
import com.welrotra.config.AppConfigurationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamFetcher_Factory implements Factory<GamFetcher> {
  /**
   * Providers are kept unresolved, so dependencies are fetched at each get() rather than when the
   * factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GamAdLoaderFactory> gamAdLoaderFactoryProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  private final Provider<GAMCorrelator> gamCorrelatorProvider;

  public GamFetcher_Factory(Provider<Application> applicationProvider,
      Provider<GamAdLoaderFactory> gamAdLoaderFactoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<GAMCorrelator> gamCorrelatorProvider) {
    this.applicationProvider = applicationProvider;
    this.gamAdLoaderFactoryProvider = gamAdLoaderFactoryProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.gamCorrelatorProvider = gamCorrelatorProvider;
  }

  @Override
  public GamFetcher get() {
    // Java evaluates the provider calls left to right; if one throws, the later providers are not
    // asked and no GamFetcher is built.
    return newInstance(applicationProvider.get(), gamAdLoaderFactoryProvider.get(), appConfigurationStoreProvider.get(), apiConfigurationProvider.get(), gamCorrelatorProvider.get());
  }

  public static GamFetcher_Factory create(Provider<Application> applicationProvider,
      Provider<GamAdLoaderFactory> gamAdLoaderFactoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<GAMCorrelator> gamCorrelatorProvider) {
    return new GamFetcher_Factory(applicationProvider, gamAdLoaderFactoryProvider, appConfigurationStoreProvider, apiConfigurationProvider, gamCorrelatorProvider);
  }

  public static GamFetcher newInstance(Application application,
      GamAdLoaderFactory gamAdLoaderFactory, AppConfigurationStore appConfigurationStore,
      ApiConfiguration apiConfiguration, GAMCorrelator gamCorrelator) {
    // Returns a fresh GamFetcher on every call, so get() never hands back the same instance twice.
    return new GamFetcher(application, gamAdLoaderFactory, appConfigurationStore, apiConfiguration, gamCorrelator);
  }
}
