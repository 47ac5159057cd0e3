/*
 * Builds a LeadsGraphQLClient from a LeadsGraphQLApi provider. Each get asks the provider again
 * and constructs a new client, which LeadsGQLRepository_Factory then consumes.
 */
package com.welrotra.moderators;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadsGraphQLClient_Factory implements Factory<LeadsGraphQLClient> {
  private final Provider<LeadsGraphQLApi> apiProvider;

  public LeadsGraphQLClient_Factory(Provider<LeadsGraphQLApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LeadsGraphQLClient get() {
    return newInstance(apiProvider.get());
  }

  public static LeadsGraphQLClient_Factory create(Provider<LeadsGraphQLApi> apiProvider) {
    return new LeadsGraphQLClient_Factory(apiProvider);
  }

  /**
   * A plain constructor call with no null check on api.
   */
  public static LeadsGraphQLClient newInstance(LeadsGraphQLApi api) {
    return new LeadsGraphQLClient(api);
  }
}
