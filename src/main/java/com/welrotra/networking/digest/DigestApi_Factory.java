/*
 * Builds DigestApi objects for Dagger around an ApolloClient. get() reads the client provider each
 * time and passes the result to the DigestApi constructor, so each call yields a new DigestApi.
 */
package com.welrotra.networking.digest;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigestApi_Factory implements Factory<DigestApi> {
  private final Provider<ApolloClient> apolloClientProvider;

  public DigestApi_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public DigestApi get() {
    return newInstance(apolloClientProvider.get());
  }

  public static DigestApi_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new DigestApi_Factory(apolloClientProvider);
  }

  public static DigestApi newInstance(ApolloClient apolloClient) {
    return new DigestApi(apolloClient);
  }
}
