/*
 * Creates an AuthCodeViewModelFactory for Dagger from four providers. get() resolves the resource
 * fetcher, auth repository, auth-code repository and tracking, in that order, and passes them to
 * newInstance(), which calls the constructor.
 */
package com.welrotra.nuxReskin.twofactorauth;

import com.welrotra.analytic.Tracking;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.network.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCodeViewModelFactory_Factory implements Factory<AuthCodeViewModelFactory> {
  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AuthCodeRepository> authCodeRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  public AuthCodeViewModelFactory_Factory(Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthCodeRepository> authCodeRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.authCodeRepositoryProvider = authCodeRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Every call returns a new view-model factory; dependencies are shared only when their providers
   * are scoped.
   */
  @Override
  public AuthCodeViewModelFactory get() {
    // Arguments are resolved left to right, so a failure in authRepositoryProvider means
    // authCodeRepositoryProvider and trackingProvider are never called.
    return newInstance(resourceFetcherProvider.get(), authRepositoryProvider.get(), authCodeRepositoryProvider.get(), trackingProvider.get());
  }

  public static AuthCodeViewModelFactory_Factory create(
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthCodeRepository> authCodeRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    return new AuthCodeViewModelFactory_Factory(resourceFetcherProvider, authRepositoryProvider, authCodeRepositoryProvider, trackingProvider);
  }

  /**
   * Builds the factory from already-resolved values; get() delegates here. The four parameter
   * types are distinct, so an argument order that drifted from the constructor's would fail to
   * compile.
   */
  public static AuthCodeViewModelFactory newInstance(ResourceFetcher resourceFetcher,
      AuthRepository authRepository, AuthCodeRepository authCodeRepository, Tracking tracking) {
    return new AuthCodeViewModelFactory(resourceFetcher, authRepository, authCodeRepository, tracking);
  }
}
