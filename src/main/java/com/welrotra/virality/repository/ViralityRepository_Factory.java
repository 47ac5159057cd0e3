/*
 * Builds ViralityRepository instances for dependency injection from three providers: the virality
 * API, the emergency-contacts API and an Apollo GraphQL client. The providers are only stored at
 * construction and are resolved in get(), which passes their results to newInstance, so each get()
 * call constructs a new repository.
 */
package com.welrotra.virality.repository;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.model.user.EmergencyContactsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViralityRepository_Factory implements Factory<ViralityRepository> {
  private final Provider<ViralityApi> apiProvider;

  private final Provider<EmergencyContactsApi> ecApiProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public ViralityRepository_Factory(Provider<ViralityApi> apiProvider,
      Provider<EmergencyContactsApi> ecApiProvider, Provider<ApolloClient> apolloClientProvider) {
    this.apiProvider = apiProvider;
    this.ecApiProvider = ecApiProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ViralityRepository get() {
    // Providers are read here rather than in the constructor, so a dependency is only resolved
    // when a repository is actually requested.
    return newInstance(apiProvider.get(), ecApiProvider.get(), apolloClientProvider.get());
  }

  public static ViralityRepository_Factory create(Provider<ViralityApi> apiProvider,
      Provider<EmergencyContactsApi> ecApiProvider, Provider<ApolloClient> apolloClientProvider) {
    return new ViralityRepository_Factory(apiProvider, ecApiProvider, apolloClientProvider);
  }

  public static ViralityRepository newInstance(ViralityApi api, EmergencyContactsApi ecApi,
      ApolloClient apolloClient) {
    return new ViralityRepository(api, ecApi, apolloClient);
  }
}
