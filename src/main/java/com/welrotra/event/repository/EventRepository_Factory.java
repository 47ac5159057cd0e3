/*
 * Builds an EventRepository for Dagger from three providers: the events REST API, the feed GraphQL
 * client and the app configuration store. create() wraps the providers in a factory. get() asks
 * each provider for its value and hands the values to newInstance, which calls the constructor
 * directly. Callers that already hold the three objects can use newInstance without any providers.
 */
package com.welrotra.event.repository;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.newsfeed.FeedGraphQLClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventRepository_Factory implements Factory<EventRepository> {
  private final Provider<EventApi> restApiProvider;

  private final Provider<FeedGraphQLClient> graphQLClientProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  public EventRepository_Factory(Provider<EventApi> restApiProvider,
      Provider<FeedGraphQLClient> graphQLClientProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    this.restApiProvider = restApiProvider;
    this.graphQLClientProvider = graphQLClientProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
  }

  @Override
  public EventRepository get() {
    // The providers are read here rather than in the constructor, so each dependency is resolved
    // only when a repository is requested, and every call constructs a new one.
    return newInstance(restApiProvider.get(), graphQLClientProvider.get(), appConfigurationStoreProvider.get());
  }

  public static EventRepository_Factory create(Provider<EventApi> restApiProvider,
      Provider<FeedGraphQLClient> graphQLClientProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    return new EventRepository_Factory(restApiProvider, graphQLClientProvider, appConfigurationStoreProvider);
  }

  public static EventRepository newInstance(EventApi restApi, FeedGraphQLClient graphQLClient,
      AppConfigurationStore appConfigurationStore) {
    return new EventRepository(restApi, graphQLClient, appConfigurationStore);
  }
}
