/*
 * Dagger factory that builds a GamFetcher from the Application, a GamAdLoaderFactory, the app
 * configuration store, the ApiConfigurationManager and a GAMCorrelator. get() resolves the five
 * providers in that order and forwards them through the static gamFetcher to
 * AdsModule.INSTANCE.gamFetcher. A null result from the module throws NullPointerException.
 */
package com.welrotra.ads.dagger;

import android.app.Application;

import com.welrotra.ads.data.gam.GamAdLoaderFactory;
import com.welrotra.ads.data.gam.GamFetcher;
import com.welrotra.ads.data.google.GAMCorrelator;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_GamFetcherFactory implements Factory<GamFetcher> {
  private final Provider<Application> applicationProvider;
  /**
   * GamAdLoaderFactory and GAMCorrelator are also the types made by
   * AdsModule_AdLoaderFactoryFactory and AdsModule_GamCorrelatorFactory in this package.
   */
  private final Provider<GamAdLoaderFactory> gamAdLoaderFactoryProvider;
  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;
  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;
  private final Provider<GAMCorrelator> gamCorrelatorProvider;

  public AdsModule_GamFetcherFactory(Provider<Application> applicationProvider, Provider<GamAdLoaderFactory> gamAdLoaderFactoryProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider, Provider<GAMCorrelator> gamCorrelatorProvider) {
    this.applicationProvider = applicationProvider;
    this.gamAdLoaderFactoryProvider = gamAdLoaderFactoryProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.gamCorrelatorProvider = gamCorrelatorProvider;
  }

  @Override
  public GamFetcher get() {
    // Each call resolves every provider again and keeps nothing, so a fetcher is built per get()
    // unless the module returns a shared one.
    return gamFetcher(applicationProvider.get(), gamAdLoaderFactoryProvider.get(), appConfigurationStoreProvider.get(), apiConfigurationManagerProvider.get(), gamCorrelatorProvider.get());
  }

  public static AdsModule_GamFetcherFactory create(Provider<Application> applicationProvider, Provider<GamAdLoaderFactory> gamAdLoaderFactoryProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider, Provider<GAMCorrelator> gamCorrelatorProvider) {
    return new AdsModule_GamFetcherFactory(applicationProvider, gamAdLoaderFactoryProvider, appConfigurationStoreProvider, apiConfigurationManagerProvider, gamCorrelatorProvider);
  }

  /**
   * Usable directly with already built inputs. The first argument is the Android Application
   * object, not an Activity context.
   */
  public static GamFetcher gamFetcher(Application application, GamAdLoaderFactory gamAdLoaderFactory, AppConfigurationStore appConfigurationStore, ApiConfigurationManager apiConfigurationManager, GAMCorrelator gamCorrelator) {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.gamFetcher(application, gamAdLoaderFactory, appConfigurationStore, apiConfigurationManager, gamCorrelator));
  }
}
