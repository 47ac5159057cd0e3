/*
 * Builds a LeadsGraphQLApi around an ApolloClient taken from a provider. It is the first step of
 * the chain ApolloClient to LeadsGraphQLApi to LeadsGraphQLClient to LeadsGQLRepository formed by
 * the factories beside it.
 */
package com.welrotra.moderators;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadsGraphQLApi_Factory implements Factory<LeadsGraphQLApi> {
  private final Provider<ApolloClient> apolloClientProvider;

  public LeadsGraphQLApi_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public LeadsGraphQLApi get() {
    // Resolves the ApolloClient on every call, so each get makes a new LeadsGraphQLApi.
    return newInstance(apolloClientProvider.get());
  }

  public static LeadsGraphQLApi_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new LeadsGraphQLApi_Factory(apolloClientProvider);
  }

  public static LeadsGraphQLApi newInstance(ApolloClient apolloClient) {
    return new LeadsGraphQLApi(apolloClient);
  }
}
