/*
 * Creates GQLReposNavigatorImpl instances for Dagger from a provided ApolloClient; get resolves
 * the client and delegates to newInstance, which callers can also use directly with a client they
 * already hold.
 */
package com.welrotra.dagger;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GQLReposNavigatorImpl_Factory implements Factory<GQLReposNavigatorImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  public GQLReposNavigatorImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public GQLReposNavigatorImpl get() {
    // Asks the provider for a client on every call, so each result is a new navigator.
    return newInstance(apolloClientProvider.get());
  }

  public static GQLReposNavigatorImpl_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new GQLReposNavigatorImpl_Factory(apolloClientProvider);
  }

  public static GQLReposNavigatorImpl newInstance(ApolloClient apolloClient) {
    return new GQLReposNavigatorImpl(apolloClient);
  }
}
