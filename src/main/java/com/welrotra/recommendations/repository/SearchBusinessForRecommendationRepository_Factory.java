/*
 * Builds a SearchBusinessForRecommendationRepository for Dagger from a single ApolloClient
 * provider, which is read anew on each get.
 */
package com.welrotra.recommendations.repository;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBusinessForRecommendationRepository_Factory implements Factory<SearchBusinessForRecommendationRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public SearchBusinessForRecommendationRepository_Factory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public SearchBusinessForRecommendationRepository get() {
    // A new repository is built on every call; only the provider's own scoping decides whether the
    // ApolloClient is shared between them.
    return newInstance(apolloClientProvider.get());
  }

  public static SearchBusinessForRecommendationRepository_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new SearchBusinessForRecommendationRepository_Factory(apolloClientProvider);
  }

  /**
   * Lets a caller that already holds an ApolloClient build the repository without a provider.
   */
  public static SearchBusinessForRecommendationRepository newInstance(ApolloClient apolloClient) {
    return new SearchBusinessForRecommendationRepository(apolloClient);
  }
}
