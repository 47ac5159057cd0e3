/*
 * Dagger factory that builds an AdsRepository from eleven dependencies: the ads API, three ad
 * fetchers, the cache, content and preference stores, tracking, app configuration, consent
 * utilities and the app version. The constructor stores one Provider per dependency. get()
 * resolves them and passes the values to the static adsRepository, which forwards them to
 * AdsModule.INSTANCE and rejects a null result with NullPointerException.
 */
package com.welrotra.ads.dagger;

import com.welrotra.ads.data.AdsCache;
import com.welrotra.ads.data.AdsWelrotraApi;
import com.welrotra.ads.data.flurry.FlurryConsentUtils;
import com.welrotra.ads.data.flurry.FlurryFetcher;
import com.welrotra.ads.data.gam.GamFetcher;
import com.welrotra.ads.data.namplus.NamPlusFetcher;
import com.welrotra.ads.repository.AdsRepository;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.app.AppVersionUtil;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so a component can use this object as a
 * Provider<AdsRepository>.
 */
public final class AdsModule_AdsRepositoryFactory implements Factory<AdsRepository> {
  /**
   * Providers are kept instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<AdsWelrotraApi> adsWelrotraApiProvider;
  private final Provider<GamFetcher> gamFetcherProvider;
  private final Provider<FlurryFetcher> flurryFetcherProvider;
  private final Provider<NamPlusFetcher> namPlusFetcherProvider;
  private final Provider<AdsCache> cacheProvider;
  private final Provider<ContentStore> contentStoreProvider;
  private final Provider<PreferenceStore> preferenceStoreProvider;
  private final Provider<Tracking> trackingProvider;
  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;
  private final Provider<FlurryConsentUtils> flurryConsentUtilsProvider;
  private final Provider<AppVersionUtil> appVersionUtilProvider;

  /**
   * Parameters follow adsRepository's order. None may be null, because get() calls each provider
   * without a check.
   */
  public AdsModule_AdsRepositoryFactory(Provider<AdsWelrotraApi> adsWelrotraApiProvider, Provider<GamFetcher> gamFetcherProvider, Provider<FlurryFetcher> flurryFetcherProvider, Provider<NamPlusFetcher> namPlusFetcherProvider, Provider<AdsCache> cacheProvider, Provider<ContentStore> contentStoreProvider, Provider<PreferenceStore> preferenceStoreProvider, Provider<Tracking> trackingProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider, Provider<FlurryConsentUtils> flurryConsentUtilsProvider, Provider<AppVersionUtil> appVersionUtilProvider) {
    this.adsWelrotraApiProvider = adsWelrotraApiProvider;
    this.gamFetcherProvider = gamFetcherProvider;
    this.flurryFetcherProvider = flurryFetcherProvider;
    this.namPlusFetcherProvider = namPlusFetcherProvider;
    this.cacheProvider = cacheProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.trackingProvider = trackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.flurryConsentUtilsProvider = flurryConsentUtilsProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
  }

  @Override
  public AdsRepository get() {
    // Each get() calls every provider once, in parameter order, and keeps no result. Repeated
    // calls therefore ask the module for a repository again unless a provider or the module hands
    // back a shared object.
    return adsRepository(adsWelrotraApiProvider.get(), gamFetcherProvider.get(), flurryFetcherProvider.get(), namPlusFetcherProvider.get(), cacheProvider.get(), contentStoreProvider.get(), preferenceStoreProvider.get(), trackingProvider.get(), appConfigurationStoreProvider.get(), flurryConsentUtilsProvider.get(), appVersionUtilProvider.get());
  }

  /**
   * Static builder with the same effect as the constructor.
   */
  public static AdsModule_AdsRepositoryFactory create(Provider<AdsWelrotraApi> adsWelrotraApiProvider, Provider<GamFetcher> gamFetcherProvider, Provider<FlurryFetcher> flurryFetcherProvider, Provider<NamPlusFetcher> namPlusFetcherProvider, Provider<AdsCache> cacheProvider, Provider<ContentStore> contentStoreProvider, Provider<PreferenceStore> preferenceStoreProvider, Provider<Tracking> trackingProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider, Provider<FlurryConsentUtils> flurryConsentUtilsProvider, Provider<AppVersionUtil> appVersionUtilProvider) {
    return new AdsModule_AdsRepositoryFactory(adsWelrotraApiProvider, gamFetcherProvider, flurryFetcherProvider, namPlusFetcherProvider, cacheProvider, contentStoreProvider, preferenceStoreProvider, trackingProvider, appConfigurationStoreProvider, flurryConsentUtilsProvider, appVersionUtilProvider);
  }

  /**
   * Callable without providers when all eleven dependencies are already built. The result is
   * whatever AdsModule.adsRepository returns, checked only for null.
   */
  public static AdsRepository adsRepository(AdsWelrotraApi adsWelrotraApi, GamFetcher gamFetcher, FlurryFetcher flurryFetcher, NamPlusFetcher namPlusFetcher, AdsCache cache, ContentStore contentStore, PreferenceStore preferenceStore, Tracking tracking, AppConfigurationStore appConfigurationStore, FlurryConsentUtils flurryConsentUtils, AppVersionUtil appVersionUtil) {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.adsRepository(adsWelrotraApi, gamFetcher, flurryFetcher, namPlusFetcher, cache, contentStore, preferenceStore, tracking, appConfigurationStore, flurryConsentUtils, appVersionUtil));
  }
}
