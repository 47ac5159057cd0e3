/*
 * Dagger factory for VideoPreferencesApi, whose only dependency is an ApolloClient. get pulls the
 * client from the provider, and the static newInstance builds the API when a client is already at
 * hand.
 */
package com.welrotra.settings.feed;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPreferencesApi_Factory implements Factory<VideoPreferencesApi> {
  private final Provider<ApolloClient> apolloClientProvider;

  public VideoPreferencesApi_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public VideoPreferencesApi get() {
    // Each call makes a new VideoPreferencesApi around whatever client the provider returns at
    // that moment.
    return newInstance(apolloClientProvider.get());
  }

  public static VideoPreferencesApi_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new VideoPreferencesApi_Factory(apolloClientProvider);
  }

  public static VideoPreferencesApi newInstance(ApolloClient apolloClient) {
    return new VideoPreferencesApi(apolloClient);
  }
}
