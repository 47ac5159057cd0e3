/*
 * Builds VerificationRepository instances for Dagger from three providers, for the auth store, the
 * content store and the verification client. Each get() asks every provider once, in the
 * constructor's argument order, and hands the results to newInstance.
 */
package com.welrotra.verification.repository;

import com.welrotra.api.common.AuthStore;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationRepository_Factory implements Factory<VerificationRepository> {
  private final Provider<AuthStore> authStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<VerificationClient> clientProvider;

  public VerificationRepository_Factory(Provider<AuthStore> authStoreProvider,
      Provider<ContentStore> contentStoreProvider, Provider<VerificationClient> clientProvider) {
    this.authStoreProvider = authStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public VerificationRepository get() {
    // This factory caches nothing, so whether the stores and client are shared between
    // repositories depends on how each provider was bound.
    return newInstance(authStoreProvider.get(), contentStoreProvider.get(), clientProvider.get());
  }

  public static VerificationRepository_Factory create(Provider<AuthStore> authStoreProvider,
      Provider<ContentStore> contentStoreProvider, Provider<VerificationClient> clientProvider) {
    return new VerificationRepository_Factory(authStoreProvider, contentStoreProvider, clientProvider);
  }

  public static VerificationRepository newInstance(AuthStore authStore, ContentStore contentStore,
      VerificationClient client) {
    return new VerificationRepository(authStore, contentStore, client);
  }
}
