/*
 * Builds a LeadsGQLRepository from a LeadsGraphQLClient supplied by a provider. get resolves the
 * client anew on each call and passes it to newInstance. create wraps a provider without resolving
 * it, so no client is built until get runs.
 */
package com.welrotra.moderators;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadsGQLRepository_Factory implements Factory<LeadsGQLRepository> {
  private final Provider<LeadsGraphQLClient> gqlClientProvider;

  public LeadsGQLRepository_Factory(Provider<LeadsGraphQLClient> gqlClientProvider) {
    this.gqlClientProvider = gqlClientProvider;
  }

  @Override
  public LeadsGQLRepository get() {
    return newInstance(gqlClientProvider.get());
  }

  public static LeadsGQLRepository_Factory create(Provider<LeadsGraphQLClient> gqlClientProvider) {
    return new LeadsGQLRepository_Factory(gqlClientProvider);
  }

  /**
   * Only calls the constructor; there is no caching here, so each call yields a new repository.
   */
  public static LeadsGQLRepository newInstance(LeadsGraphQLClient gqlClient) {
    return new LeadsGQLRepository(gqlClient);
  }
}
