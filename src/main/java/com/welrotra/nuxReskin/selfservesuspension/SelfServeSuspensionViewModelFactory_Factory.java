/*
 * Builds SelfServeSuspensionViewModelFactory objects for Dagger from three Providers: a
 * ResourceFetcher, the SelfServeSuspensionRepository and Tracking. The constructor and create only
 * store the providers. get resolves all three and forwards them to newInstance in constructor
 * order.
 */
package com.welrotra.nuxReskin.selfservesuspension;

import com.welrotra.analytic.Tracking;
import com.welrotra.core.util.ResourceFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SelfServeSuspensionViewModelFactory_Factory implements Factory<SelfServeSuspensionViewModelFactory> {
  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<SelfServeSuspensionRepository> selfServeSuspensionRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  public SelfServeSuspensionViewModelFactory_Factory(
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<SelfServeSuspensionRepository> selfServeSuspensionRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.selfServeSuspensionRepositoryProvider = selfServeSuspensionRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public SelfServeSuspensionViewModelFactory get() {
    // Java evaluates arguments left to right, so the fetcher is resolved before the repository and
    // Tracking. Each call yields a new view model factory built from whatever the three providers
    // return at that moment.
    return newInstance(
        resourceFetcherProvider.get(),
        selfServeSuspensionRepositoryProvider.get(),
        trackingProvider.get());
  }

  public static SelfServeSuspensionViewModelFactory_Factory create(
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<SelfServeSuspensionRepository> selfServeSuspensionRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    return new SelfServeSuspensionViewModelFactory_Factory(
        resourceFetcherProvider, selfServeSuspensionRepositoryProvider, trackingProvider);
  }

  /**
   * Proxies {@link SelfServeSuspensionViewModelFactory#SelfServeSuspensionViewModelFactory(ResourceFetcher, SelfServeSuspensionRepository, Tracking)}.
   */
  public static SelfServeSuspensionViewModelFactory newInstance(ResourceFetcher resourceFetcher,
      SelfServeSuspensionRepository selfServeSuspensionRepository, Tracking tracking) {
    return new SelfServeSuspensionViewModelFactory(
        resourceFetcher, selfServeSuspensionRepository, tracking);
  }
}
