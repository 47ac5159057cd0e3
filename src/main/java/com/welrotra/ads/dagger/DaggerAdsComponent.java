/*
 * Builds the ads object graph on top of a CoreComponent. The Builder checks that a CoreComponent
 * was supplied, and the constructor then runs initialize once to assign a chain of providers, each
 * made from providers assigned before it. Objects the CoreComponent owns are reached through small
 * adapter providers that ask it on every get. Ads-side objects are wrapped in DoubleCheck, so each
 * is built once per component on first request. Only adsUseCases and adSessionUtil are exposed,
 * and every other provider exists to feed them.
 */
package com.welrotra.ads.dagger;

import android.app.Application;
import android.content.Context;

import com.welrotra.ads.data.AdsCache;
import com.welrotra.ads.data.AdsWelrotraApi;
import com.welrotra.ads.data.flurry.FlurryConsentUtils;
import com.welrotra.ads.data.flurry.FlurryFetcher;
import com.welrotra.ads.data.gam.GamAdLoaderFactory;
import com.welrotra.ads.data.gam.GamFetcher;
import com.welrotra.ads.data.google.GAMCorrelator;
import com.welrotra.ads.data.namplus.NamPlusFetcher;
import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.ads.repository.AdsRepository;
import com.welrotra.ads.util.AdSessionUtil;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.app.AppVersionUtil;
import com.welrotra.inject.CoreComponent;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.store.ContentStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAdsComponent implements AdsComponent {
  /**
   * These fields are not final because initialize assigns them after construction; nothing
   * reassigns them afterwards.
   */
  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<AppVersionUtil> appVersionUtilProvider;

  private Provider<AdSessionUtil> adSessionUtilProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<GAMCorrelator> gamCorrelatorProvider;

  private Provider<AdsWelrotraApi> adsWelrotraApiProvider;

  private Provider<GamAdLoaderFactory> adLoaderFactoryProvider;

  private Provider<GamFetcher> gamFetcherProvider;

  private Provider<FlurryFetcher> flurryFetcherProvider;

  private Provider<NamPlusFetcher> namPlusFetcherProvider;

  private Provider<AdsCache> adsCacheProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<FlurryConsentUtils> flurryConsentUtilsProvider;

  private Provider<AdsRepository> adsRepositoryProvider;

  private Provider<AdsUseCases> adsUseCasesProvider;

  /**
   * Private so the only way in is Builder.build, which has already rejected a missing
   * CoreComponent.
   */
  private DaggerAdsComponent(CoreComponent coreComponentParam) {
    initialize(coreComponentParam);

  }

  /**
   * Returns a fresh Builder; coreComponent must be called on it before build, or build throws.
   */
  public static AdsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create call stores the provider objects it receives. A field
   * that is still null at that moment would be captured as null and fail only later, on get. For
   * example, adsRepositoryProvider comes after all eleven providers it takes. DoubleCheck builds
   * its value lazily, so no ads object is created during initialize.
   */
  private void initialize(final CoreComponent coreComponentParam) {
    // Retrofit is read from the core component, but only through adsWelrotraApiProvider, whose
    // DoubleCheck wrapper keeps the first API object it gets.
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    this.adsWelrotraApiProvider = DoubleCheck.provider(AdsModule_AdsWelrotraApiFactory.create(retrofitProvider));
    this.applicationProvider = new ApplicationProvider(coreComponentParam);
    // Factories with no inputs, such as this one and the correlator, cache and session-util ones,
    // could sit anywhere in this order; only factories taking providers depend on earlier
    // assignments.
    this.adLoaderFactoryProvider = DoubleCheck.provider(AdsModule_AdLoaderFactoryFactory.create());
    this.appConfigStoreProvider = new AppConfigStoreProvider(coreComponentParam);
    this.apiConfigManagerProvider = new ApiConfigManagerProvider(coreComponentParam);
    this.gamCorrelatorProvider = DoubleCheck.provider(AdsModule_GamCorrelatorFactory.create());
    // All five providers this fetcher takes are assigned above it, which is why contextProvider
    // can wait until after it.
    this.gamFetcherProvider = DoubleCheck.provider(AdsModule_GamFetcherFactory.create(applicationProvider, adLoaderFactoryProvider, appConfigStoreProvider, apiConfigManagerProvider, gamCorrelatorProvider));
    this.contextProvider = new ContextProvider(coreComponentParam);
    this.flurryFetcherProvider = DoubleCheck.provider(AdsModule_FlurryFetcherFactory.create(contextProvider, apiConfigManagerProvider));
    this.namPlusFetcherProvider = DoubleCheck.provider(AdsModule_NamPlusFetcherFactory.create());
    this.adsCacheProvider = DoubleCheck.provider(AdsModule_AdsCacheFactory.create());
    this.contentStoreProvider = new ContentStoreProvider(coreComponentParam);
    this.preferenceStoreProvider = new PreferenceStoreProvider(coreComponentParam);
    this.trackingProvider = new TrackingProvider(coreComponentParam);
    // contextProvider is shared with the flurry fetcher; each resolves Context through the core
    // component independently.
    this.flurryConsentUtilsProvider = DoubleCheck.provider(AdsModule_FlurryConsentUtilsFactory.create(contextProvider));
    this.appVersionUtilProvider = new AppVersionUtilProvider(coreComponentParam);
    // appConfigStoreProvider and apiConfigManagerProvider were already captured by the fetchers,
    // so the repository and the fetchers read the same core-owned store.
    this.adsRepositoryProvider = DoubleCheck.provider(AdsModule_AdsRepositoryFactory.create(adsWelrotraApiProvider, gamFetcherProvider, flurryFetcherProvider, namPlusFetcherProvider, adsCacheProvider, contentStoreProvider, preferenceStoreProvider, trackingProvider, appConfigStoreProvider, flurryConsentUtilsProvider, appVersionUtilProvider));
    this.currentUserRepositoryProvider = new CurrentUserRepositoryProvider(coreComponentParam);
    // contentStoreProvider and trackingProvider are also captured by the repository; since they
    // are plain adapters, both see whatever the core component returns.
    this.adsUseCasesProvider = DoubleCheck.provider(AdsModule_AdsUseCasesFactory.create(adsRepositoryProvider, currentUserRepositoryProvider, contentStoreProvider, trackingProvider));
    this.adSessionUtilProvider = DoubleCheck.provider(AdsModule_AdSessionUtilFactory.create());
  }

  @Override
  public AdsUseCases adsUseCases() {
    return adsUseCasesProvider.get();
  }

  @Override
  public AdSessionUtil adSessionUtil() {
    return adSessionUtilProvider.get();
  }

  /**
   * Holds the single required input; the field stays null until coreComponent is called, and a
   * second call replaces the earlier value.
   */
  private static final class Builder implements AdsComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null at once with a NullPointerException instead of letting build fail later.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public AdsComponent build() {
      // Throws IllegalStateException naming CoreComponent if coreComponent was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerAdsComponent(coreComponent);
    }
  }

  /**
   * Adapts one CoreComponent accessor to Provider without caching, so each get calls the accessor
   * again and throws NullPointerException if it returns null. The nested providers below follow
   * the same shape, each for its own accessor.
   */
  private static final class CurrentUserRepositoryProvider implements Provider<CurrentUserRepository> {
    private final CoreComponent coreComponent;

    CurrentUserRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.currentUserRepository());
    }
  }

  private static final class TrackingProvider implements Provider<Tracking> {
    private final CoreComponent coreComponent;

    TrackingProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Tracking get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.tracking());
    }
  }

  /**
   * Feeds both the flurry fetcher and the consent utils.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    ContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.context());
    }
  }

  private static final class ApiConfigManagerProvider implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    ApiConfigManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager());
    }
  }

  private static final class AppConfigStoreProvider implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    AppConfigStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final CoreComponent coreComponent;

    ApplicationProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.application());
    }
  }

  /**
   * Feeds only adsWelrotraApiProvider in initialize.
   */
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    RetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
    }
  }

  private static final class ContentStoreProvider implements Provider<ContentStore> {
    private final CoreComponent coreComponent;

    ContentStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ContentStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.contentStore());
    }
  }

  private static final class PreferenceStoreProvider implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    PreferenceStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
    }
  }

  private static final class AppVersionUtilProvider implements Provider<AppVersionUtil> {
    private final CoreComponent coreComponent;

    AppVersionUtilProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppVersionUtil get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appVersionUtil());
    }
  }
}
