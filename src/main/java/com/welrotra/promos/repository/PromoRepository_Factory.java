/*
 * Builds PromoRepository objects for Dagger by holding one Provider per constructor argument; on
 * each get() it pulls a PromoApi, AuthStore and ApolloClient from them and passes them to the
 * PromoRepository constructor.
 */
package com.welrotra.promos.repository;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.api.common.AuthStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoRepository_Factory implements Factory<PromoRepository> {
  private final Provider<PromoApi> promoApiProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public PromoRepository_Factory(
      Provider<PromoApi> promoApiProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.promoApiProvider = promoApiProvider;
    this.authStoreProvider = authStoreProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  /**
   * Every call constructs a new PromoRepository. The providers are asked in argument order, so one
   * that throws stops construction before the later providers are touched.
   */
  @Override
  public PromoRepository get() {
    return newInstance(promoApiProvider.get(), authStoreProvider.get(), apolloClientProvider.get());
  }

  public static PromoRepository_Factory create(
      Provider<PromoApi> promoApiProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new PromoRepository_Factory(promoApiProvider, authStoreProvider, apolloClientProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all three dependencies.
   */
  public static PromoRepository newInstance(PromoApi promoApi, AuthStore authStore,
      ApolloClient apolloClient) {
    return new PromoRepository(promoApi, authStore, apolloClient);
  }
}
