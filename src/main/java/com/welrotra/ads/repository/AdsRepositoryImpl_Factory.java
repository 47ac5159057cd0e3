/*
 * Builds AdsRepositoryImpl objects for a Dagger graph from eleven providers. They cover a remote
 * API, fetchers for three ad sources, a cache, content and preference stores, tracking, app
 * configuration, Flurry consent helpers and an app version helper. The constructor only stores the
 * providers. Each get() resolves every one of them and passes the results to newInstance, which
 * calls the AdsRepositoryImpl constructor. create mirrors the constructor, and newInstance lets
 * code with ready dependencies skip the providers. No instance is cached here, so any sharing
 * comes from how the providers themselves are scoped.
 */
package com.welrotra.ads.repository;

import com.welrotra.ads.data.AdsCache;
import com.welrotra.ads.data.AdsWelrotraApi;
import com.welrotra.ads.data.flurry.FlurryConsentUtils;
import com.welrotra.ads.data.flurry.FlurryFetcher;
import com.welrotra.ads.data.gam.GamFetcher;
import com.welrotra.ads.data.google.GAMTracking;
import com.welrotra.ads.data.namplus.NamPlusFetcher;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.app.AppVersionUtil;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsRepositoryImpl_Factory implements Factory<AdsRepositoryImpl> {
  /**
   * Every field is a provider rather than a value, so nothing is resolved until get() runs.
   */
  private final Provider<AdsWelrotraApi> apiProvider;

  /**
   * The three fetcher providers are resolved on each get() together with the rest, and their own
   * scoping decides whether repositories share fetchers.
   */
  private final Provider<GamFetcher> gamFetcherProvider;

  private final Provider<FlurryFetcher> flurryFetcherProvider;

  private final Provider<NamPlusFetcher> namPlusFetcherProvider;

  private final Provider<AdsCache> adsCacheProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<GAMTracking> gamTrackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<FlurryConsentUtils> flurryConsentUtilsProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  /**
   * Parameter order here, in create and in newInstance must stay aligned, because get() passes
   * values by position.
   */
  public AdsRepositoryImpl_Factory(Provider<AdsWelrotraApi> apiProvider,
      Provider<GamFetcher> gamFetcherProvider, Provider<FlurryFetcher> flurryFetcherProvider,
      Provider<NamPlusFetcher> namPlusFetcherProvider, Provider<AdsCache> adsCacheProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<GAMTracking> gamTrackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<FlurryConsentUtils> flurryConsentUtilsProvider,
      Provider<AppVersionUtil> appVersionUtilProvider) {
    this.apiProvider = apiProvider;
    this.gamFetcherProvider = gamFetcherProvider;
    this.flurryFetcherProvider = flurryFetcherProvider;
    this.namPlusFetcherProvider = namPlusFetcherProvider;
    this.adsCacheProvider = adsCacheProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.gamTrackingProvider = gamTrackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.flurryConsentUtilsProvider = flurryConsentUtilsProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
  }

  @Override
  public AdsRepositoryImpl get() {
    // The eleven provider calls run left to right. Any side effects in providers happen in that
    // order, and if one throws, the later ones are skipped and no repository is built.
    return newInstance(apiProvider.get(), gamFetcherProvider.get(), flurryFetcherProvider.get(), namPlusFetcherProvider.get(), adsCacheProvider.get(), contentStoreProvider.get(), preferenceStoreProvider.get(), gamTrackingProvider.get(), appConfigurationStoreProvider.get(), flurryConsentUtilsProvider.get(), appVersionUtilProvider.get());
  }

  public static AdsRepositoryImpl_Factory create(Provider<AdsWelrotraApi> apiProvider,
      Provider<GamFetcher> gamFetcherProvider, Provider<FlurryFetcher> flurryFetcherProvider,
      Provider<NamPlusFetcher> namPlusFetcherProvider, Provider<AdsCache> adsCacheProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<GAMTracking> gamTrackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<FlurryConsentUtils> flurryConsentUtilsProvider,
      Provider<AppVersionUtil> appVersionUtilProvider) {
    return new AdsRepositoryImpl_Factory(apiProvider, gamFetcherProvider, flurryFetcherProvider, namPlusFetcherProvider, adsCacheProvider, contentStoreProvider, preferenceStoreProvider, gamTrackingProvider, appConfigurationStoreProvider, flurryConsentUtilsProvider, appVersionUtilProvider);
  }

  /**
   * Takes ready dependencies in the same order the fields are declared and builds a new
   * AdsRepositoryImpl each time.
   */
  public static AdsRepositoryImpl newInstance(AdsWelrotraApi api, GamFetcher gamFetcher,
      FlurryFetcher flurryFetcher, NamPlusFetcher namPlusFetcher, AdsCache adsCache,
      ContentStore contentStore, PreferenceStore preferenceStore, GAMTracking gamTracking,
      AppConfigurationStore appConfigurationStore, FlurryConsentUtils flurryConsentUtils,
      AppVersionUtil appVersionUtil) {
    return new AdsRepositoryImpl(api, gamFetcher, flurryFetcher, namPlusFetcher, adsCache, contentStore, preferenceStore, gamTracking, appConfigurationStore, flurryConsentUtils, appVersionUtil);
  }
}
