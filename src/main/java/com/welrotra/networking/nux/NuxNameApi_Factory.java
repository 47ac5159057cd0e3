/*
 * Builds NuxNameApi objects around an ApolloClient taken from the provider on every get().
 * create() only stores the provider, so the client is not resolved until an instance is requested.
 */
package com.welrotra.networking.nux;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NuxNameApi_Factory implements Factory<NuxNameApi> {
  private final Provider<ApolloClient> apolloClientProvider;

  public NuxNameApi_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public NuxNameApi get() {
    return newInstance(apolloClientProvider.get());
  }

  public static NuxNameApi_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new NuxNameApi_Factory(apolloClientProvider);
  }

  public static NuxNameApi newInstance(ApolloClient apolloClient) {
    return new NuxNameApi(apolloClient);
  }
}
