/*
 * Dagger factory for NgcTopicPreferencesApi. It holds a provider of ApolloClient, and each get()
 * pulls a client from that provider and builds a new API instance.
 */
package com.welrotra.settings.feed;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NgcTopicPreferencesApi_Factory implements Factory<NgcTopicPreferencesApi> {
  private final Provider<ApolloClient> apolloClientProvider;

  public NgcTopicPreferencesApi_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public NgcTopicPreferencesApi get() {
    return newInstance(apolloClientProvider.get());
  }

  public static NgcTopicPreferencesApi_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new NgcTopicPreferencesApi_Factory(apolloClientProvider);
  }

  // Builds the API from a client the caller already holds, without going through the provider.
  public static NgcTopicPreferencesApi newInstance(ApolloClient apolloClient) {
    return new NgcTopicPreferencesApi(apolloClient);
  }
}
