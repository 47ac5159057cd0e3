/*
 * Dagger factory that builds ShowModerationActionsApi from an ApolloClient. The instance get
 * method uses the client taken from its provider, while the static create and newInstance methods
 * build the factory, or the API directly from a client in hand.
 */
package com.welrotra.settings.feed;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowModerationActionsApi_Factory implements Factory<ShowModerationActionsApi> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ShowModerationActionsApi_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ShowModerationActionsApi get() {
    // Asks the provider on every call, so each get returns a new API instance. Whether those
    // instances share one client depends on the provider.
    return newInstance(apolloClientProvider.get());
  }

  public static ShowModerationActionsApi_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new ShowModerationActionsApi_Factory(apolloClientProvider);
  }

  public static ShowModerationActionsApi newInstance(ApolloClient apolloClient) {
    return new ShowModerationActionsApi(apolloClient);
  }
}
