/*
 * Creates ResetPasswordViewModelFactory objects for Dagger from providers of a ResourceFetcher, a
 * ContentStore and a ResetPasswordRepository.
 */
package com.welrotra.nuxReskin.resetpassword;

import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModelFactory_Factory implements Factory<ResetPasswordViewModelFactory> {
  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<ContentStore> contentStoreProvider;

  /**
   * If this provider is bound to ResetPasswordRepository_Factory, its get() builds a new
   * repository and pulls a ResetPasswordApi, an AuthApi and a PreferenceStore in turn. A single
   * get() on this factory can therefore build that whole chain.
   */
  private final Provider<ResetPasswordRepository> resetPasswordRepositoryProvider;

  public ResetPasswordViewModelFactory_Factory(Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider) {
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.resetPasswordRepositoryProvider = resetPasswordRepositoryProvider;
  }

  @Override
  public ResetPasswordViewModelFactory get() {
    // Each call resolves all three providers and returns a new view model factory, and nothing is
    // cached here.
    return newInstance(resourceFetcherProvider.get(), contentStoreProvider.get(), resetPasswordRepositoryProvider.get());
  }

  public static ResetPasswordViewModelFactory_Factory create(
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider) {
    return new ResetPasswordViewModelFactory_Factory(resourceFetcherProvider, contentStoreProvider, resetPasswordRepositoryProvider);
  }

  /**
   * Static builder that get() uses, and that callers holding the three objects can call directly.
   * The arguments pass straight to the constructor in the same order.
   */
  public static ResetPasswordViewModelFactory newInstance(ResourceFetcher resourceFetcher,
      ContentStore contentStore, ResetPasswordRepository resetPasswordRepository) {
    return new ResetPasswordViewModelFactory(resourceFetcher, contentStore, resetPasswordRepository);
  }
}
