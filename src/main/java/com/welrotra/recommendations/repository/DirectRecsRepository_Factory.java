/*
 * Builds a DirectRecsRepository for Dagger from an ApolloClient and a FeedGraphQLClient, each
 * pulled from its provider at the moment get is called.
 */
package com.welrotra.recommendations.repository;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.newsfeed.FeedGraphQLClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectRecsRepository_Factory implements Factory<DirectRecsRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<FeedGraphQLClient> feedGraphQLClientProvider;

  public DirectRecsRepository_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<FeedGraphQLClient> feedGraphQLClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.feedGraphQLClientProvider = feedGraphQLClientProvider;
  }

  @Override
  public DirectRecsRepository get() {
    // Both providers are queried on every get and a new repository is built each time, so whether
    // two repositories share a client depends only on how those providers are scoped.
    return newInstance(apolloClientProvider.get(), feedGraphQLClientProvider.get());
  }

  public static DirectRecsRepository_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<FeedGraphQLClient> feedGraphQLClientProvider) {
    return new DirectRecsRepository_Factory(apolloClientProvider, feedGraphQLClientProvider);
  }

  /**
   * Static entry point for callers that already hold both clients and need no providers.
   */
  public static DirectRecsRepository newInstance(ApolloClient apolloClient,
      FeedGraphQLClient feedGraphQLClient) {
    return new DirectRecsRepository(apolloClient, feedGraphQLClient);
  }
}
