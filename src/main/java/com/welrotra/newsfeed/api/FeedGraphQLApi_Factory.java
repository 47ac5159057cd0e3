/*
 * Dagger factory that builds a FeedGraphQLApi around an ApolloClient taken from the held provider
 * each time get runs.
 */
package com.welrotra.newsfeed.api;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedGraphQLApi_Factory implements Factory<FeedGraphQLApi> {
  private final Provider<ApolloClient> apolloClientProvider;

  public FeedGraphQLApi_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public FeedGraphQLApi get() {
    // Each call returns a new FeedGraphQLApi; the instances share one client only if the
    // ApolloClient binding is scoped.
    return newInstance(apolloClientProvider.get());
  }

  public static FeedGraphQLApi_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new FeedGraphQLApi_Factory(apolloClientProvider);
  }

  public static FeedGraphQLApi newInstance(ApolloClient apolloClient) {
    return new FeedGraphQLApi(apolloClient);
  }
}
