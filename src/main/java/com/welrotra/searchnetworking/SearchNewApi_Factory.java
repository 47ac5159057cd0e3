/*
 * Builds SearchNewApi around an ApolloClient for Dagger injection. The client provider is resolved
 * only when get() runs, and each call wraps whatever client it returns in a new SearchNewApi;
 * newInstance takes a client the caller already holds.
 */
package com.welrotra.searchnetworking;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchNewApi_Factory implements Factory<SearchNewApi> {
  private final Provider<ApolloClient> apolloClientProvider;

  public SearchNewApi_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  /**
   * A provider that returns the same client lets several SearchNewApi instances share one
   * ApolloClient.
   */
  @Override
  public SearchNewApi get() {
    return newInstance(apolloClientProvider.get());
  }

  public static SearchNewApi_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new SearchNewApi_Factory(apolloClientProvider);
  }

  public static SearchNewApi newInstance(ApolloClient apolloClient) {
    return new SearchNewApi(apolloClient);
  }
}
