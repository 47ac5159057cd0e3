/*
 * Supplies the Dagger bindings behind AdsComponent: Retrofit service interfaces, fetchers named
 * for GAM, Flurry and NamPlus, a cache, and the repository and interactor built from them. Every
 * provider is @AdsScope, so each object is built once per component and then reused by whatever
 * depends on it. AdsInteractor is constructed around AdsRepositoryImpl, which receives the
 * fetchers, cache and consent helper. GamFetcher and FlurryFetcher are given the API
 * configuration, and GamFetcher also gets the correlator.
 */
package com.welrotra.ads.dagger

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.welrotra.ads.R
import com.welrotra.ads.data.AdsCache
import com.welrotra.ads.data.AdsWelrotraApi
import com.welrotra.ads.data.flurry.FlurryConsentUtils
import com.welrotra.ads.data.flurry.FlurryFetcher
import com.welrotra.ads.data.flurry.Vendors
import com.welrotra.ads.data.gam.GamAdLoaderFactory
import com.welrotra.ads.data.gam.GamAdLoaderFactoryImpl
import com.welrotra.ads.data.gam.GamFetcher
import com.welrotra.ads.data.google.GAMCorrelator
import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.ads.data.google.GamApi
import com.welrotra.ads.data.namplus.NamPlusFetcher
import com.welrotra.ads.domain.AdsInteractor
import com.welrotra.ads.domain.AdsUseCases
import com.welrotra.ads.repository.AdsRepository
import com.welrotra.ads.repository.AdsRepositoryImpl
import com.welrotra.ads.util.AdSessionUtil
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.base.Clock
import com.welrotra.base.dagger.AdsScope
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.app.AppVersionUtil
import com.welrotra.krux.KruxApi
import com.welrotra.krux.KruxRepository
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.store.ContentStore
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Declared as an object, so the component builder needs no module instance.
 */
@Module
object AdsModule {
  @AdsScope
  @Provides
  fun gamApi(retrofit: Retrofit): GamApi {
    // Retrofit generates the implementation from GamApi's annotations, sharing the injected
    // Retrofit's base URL and client with the other APIs created here.
    return retrofit.create(GamApi::class.java)
  }

  @AdsScope
  @Provides
  fun gamCorrelator(): GAMCorrelator {
    return GAMCorrelator()
  }

  @AdsScope
  @Provides
  fun gamTracking(tracking: Tracking): GAMTracking {
    return GAMTracking(tracking, Clock())
  }

  /**
   * Builds its own GAMTracking with a new Clock instead of taking the scoped gamTracking binding,
   * so the interactor and the repository each hold a distinct tracker.
   */
  @AdsScope
  @Provides
  fun adsUseCases(
      adsRepository: AdsRepository,
      currentUserRepository: CurrentUserRepository,
      contentStore: ContentStore,
      tracking: Tracking,
  ): AdsUseCases = AdsInteractor(
      adsRepository,
      currentUserRepository,
      contentStore,
      GAMTracking(
          tracking,
          Clock()
      )
  )

  @AdsScope
  @Provides
  fun adsRepository(
      adsWelrotraApi: AdsWelrotraApi,
      gamFetcher: GamFetcher,
      flurryFetcher: FlurryFetcher,
      namPlusFetcher: NamPlusFetcher,
      cache: AdsCache,
      contentStore: ContentStore,
      preferenceStore: PreferenceStore,
      tracking: Tracking,
      appConfigurationStore: AppConfigurationStore,
      flurryConsentUtils: FlurryConsentUtils,
      appVersionUtil: AppVersionUtil
  ): AdsRepository = AdsRepositoryImpl(
      adsWelrotraApi,
      gamFetcher,
      flurryFetcher,
      namPlusFetcher,
      cache,
      contentStore,
      preferenceStore,
      GAMTracking(
          tracking,
          Clock()
      ),
      appConfigurationStore,
      flurryConsentUtils,
      appVersionUtil
  )

  @AdsScope
  @Provides
  fun namPlusFetcher(): NamPlusFetcher {
    return NamPlusFetcher()
  }

  @AdsScope
  @Provides
  fun adSessionUtil(): AdSessionUtil {
    return AdSessionUtil()
  }

  @AdsScope
  @Provides
  fun flurryConsentUtils(context: Context): FlurryConsentUtils {
    // Reads the raw vendors resource as text, with use closing the reader even on failure, then
    // parses it with Gson into Vendors. A missing resource or malformed JSON throws when this
    // binding is first resolved.
    return FlurryConsentUtils(Gson().fromJson(context.resources.openRawResource(R.raw.vendors).bufferedReader().use { it.readText() }, Vendors::class.java))
  }

  @AdsScope
  @Provides
  fun adsWelrotraApi(retrofit: Retrofit): AdsWelrotraApi {
    return retrofit.create(AdsWelrotraApi::class.java)
  }

  @AdsScope
  @Provides
  fun adsCache(): AdsCache {
    return AdsCache()
  }

  @AdsScope
  @Provides
  fun gamFetcher(
      application: Application,
      gamAdLoaderFactory: GamAdLoaderFactory,
      appConfigurationStore: AppConfigurationStore,
      apiConfigurationManager: ApiConfigurationManager,
      gamCorrelator: GAMCorrelator
  ): GamFetcher {
    // apiConfiguration is read once, when this provider runs. Because the fetcher is scoped, it
    // keeps that value for the component's lifetime.
    return GamFetcher(
      application,
      gamAdLoaderFactory,
      appConfigurationStore,
      apiConfigurationManager.apiConfiguration,
      gamCorrelator
    )
  }

  @AdsScope
  @Provides
  fun flurryFetcher(context: Context, apiConfigurationManager: ApiConfigurationManager): FlurryFetcher {
    // As in gamFetcher, the configuration is captured when the fetcher is first built.
    return FlurryFetcher(context, apiConfigurationManager.apiConfiguration)
  }

  @AdsScope
  @Provides
  fun adLoaderFactory(): GamAdLoaderFactory {
    return GamAdLoaderFactoryImpl()
  }

  @AdsScope
  @Provides
  fun kruxApi(retrofit: Retrofit): KruxApi {
    return retrofit.create(KruxApi::class.java)
  }

  @AdsScope
  @Provides
  fun kruxRepository(
    kruxApi: KruxApi
  ): KruxRepository {
    return KruxRepository(kruxApi)
  }
}
