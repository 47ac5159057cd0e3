/*
 * Builds NeighborYouKnowRepository objects for Dagger from an ApolloClient provider.
 */
package com.welrotra.neighborYouKnow.repository;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeighborYouKnowRepository_Factory implements Factory<NeighborYouKnowRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public NeighborYouKnowRepository_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  // Reads the provider on every call and wraps the client in a new repository, so each get()
  // returns a distinct instance.
  @Override
  public NeighborYouKnowRepository get() {
    return newInstance(apolloClientProvider.get());
  }

  public static NeighborYouKnowRepository_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new NeighborYouKnowRepository_Factory(apolloClientProvider);
  }

  // Constructs directly from a client already in hand, skipping the provider.
  public static NeighborYouKnowRepository newInstance(ApolloClient apolloClient) {
    return new NeighborYouKnowRepository(apolloClient);
  }
}
