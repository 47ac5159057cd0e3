/*
 * Builds NotificationApi objects for Dagger: get() asks the stored ApolloClient provider for a
 * client and hands it to newInstance, which calls the constructor, so every get() call returns a
 * new NotificationApi.
 */
package com.welrotra.notificationnetworking;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationApi_Factory implements Factory<NotificationApi> {
  private final Provider<ApolloClient> apolloClientProvider;

  public NotificationApi_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public NotificationApi get() {
    return newInstance(apolloClientProvider.get());
  }

  public static NotificationApi_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new NotificationApi_Factory(apolloClientProvider);
  }

  /**
   * Takes a ready client, so a caller that already holds one can skip the provider.
   */
  public static NotificationApi newInstance(ApolloClient apolloClient) {
    return new NotificationApi(apolloClient);
  }
}
