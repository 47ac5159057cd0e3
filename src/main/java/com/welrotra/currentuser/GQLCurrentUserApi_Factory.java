/*
 * Builds GQLCurrentUserApi instances for Dagger from an ApolloClient supplied by a provider, while
 * the static newInstance lets a caller construct one directly from a client it already holds.
 */
package com.welrotra.currentuser;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GQLCurrentUserApi_Factory implements Factory<GQLCurrentUserApi> {
  private final Provider<ApolloClient> apolloClientProvider;

  public GQLCurrentUserApi_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public GQLCurrentUserApi get() {
    // The provider is asked for a client on every call, so each get returns a new API object.
    return newInstance(apolloClientProvider.get());
  }

  public static GQLCurrentUserApi_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new GQLCurrentUserApi_Factory(apolloClientProvider);
  }

  public static GQLCurrentUserApi newInstance(ApolloClient apolloClient) {
    return new GQLCurrentUserApi(apolloClient);
  }
}
