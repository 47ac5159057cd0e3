/*
 * Builds the RealEstateSectionViewModelFactory, which is the type
 * RealEstateSectionModule_RealEstateSectionViewModelFactory takes as its second input. Five
 * providers are stored at construction: the API, content store, tracking, resource fetcher and
 * browser. get resolves all five and passes them, through the static
 * realEstateSectionViewModelFactory, to
 * RealEstateSectionModule.INSTANCE.realEstateSectionViewModelFactory. The provider arguments of
 * the constructor and of create share one order. Callers must keep that order when calling either
 * directly, because the ContentStore, Tracking, ResourceFetcher and Browser positions have
 * different types and a mix-up fails to compile only where types differ.
 */
package com.welrotra.realestate.inject;

import com.welrotra.analytic.Tracking;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.realestate.api.RealEstateApi;
import com.welrotra.realestate.viewmodel.RealEstateSectionViewModelFactory;
import com.welrotra.store.ContentStore;
import com.welrotra.web.Browser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealEstateSectionModule_RealEstateSectionViewModelFactoryFactory implements Factory<RealEstateSectionViewModelFactory> {
  // The providers are held, not their values, so nothing is resolved until get is called.
  private final Provider<RealEstateApi> realEstateApiProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<Browser> browserProvider;

  public RealEstateSectionModule_RealEstateSectionViewModelFactoryFactory(
      Provider<RealEstateApi> realEstateApiProvider,
      Provider<ContentStore> contentStoreProvider, Provider<Tracking> trackingProvider,
      Provider<ResourceFetcher> resourceFetcherProvider, Provider<Browser> browserProvider) {
    this.realEstateApiProvider = realEstateApiProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.trackingProvider = trackingProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.browserProvider = browserProvider;
  }

  @Override
  public RealEstateSectionViewModelFactory get() {
    // The five dependencies are resolved left to right in parameter order on every call. Each call
    // also builds a new factory unless the module method itself returns a shared one.
    return realEstateSectionViewModelFactory(realEstateApiProvider.get(), contentStoreProvider.get(), trackingProvider.get(), resourceFetcherProvider.get(), browserProvider.get());
  }

  public static RealEstateSectionModule_RealEstateSectionViewModelFactoryFactory create(
      Provider<RealEstateApi> realEstateApiProvider,
      Provider<ContentStore> contentStoreProvider, Provider<Tracking> trackingProvider,
      Provider<ResourceFetcher> resourceFetcherProvider, Provider<Browser> browserProvider) {
    return new RealEstateSectionModule_RealEstateSectionViewModelFactoryFactory(realEstateApiProvider, contentStoreProvider, trackingProvider, resourceFetcherProvider, browserProvider);
  }

  public static RealEstateSectionViewModelFactory realEstateSectionViewModelFactory(
      RealEstateApi realEstateApi, ContentStore contentStore, Tracking tracking,
      ResourceFetcher resourceFetcher, Browser browser) {
    // A null factory from the module surfaces here as a NullPointerException rather than later
    // inside the view model lookup.
    return Preconditions.checkNotNullFromProvides(RealEstateSectionModule.INSTANCE.realEstateSectionViewModelFactory(realEstateApi, contentStore, tracking, resourceFetcher, browser));
  }
}
