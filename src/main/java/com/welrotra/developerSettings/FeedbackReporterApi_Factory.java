/*
 * Builds FeedbackReporterApi objects from a provider of an Apollo GraphQL client and a provider of
 * the app configuration store. get() pulls one value from each provider and passes both to
 * newInstance, which calls the constructor; create wraps the two providers in a new factory.
 */
package com.welrotra.developersettings;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.config.AppConfigurationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackReporterApi_Factory implements Factory<FeedbackReporterApi> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  public FeedbackReporterApi_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
  }

  @Override
  public FeedbackReporterApi get() {
    // Each get() builds a new FeedbackReporterApi; the providers are queried in argument order,
    // client first.
    return newInstance(apolloClientProvider.get(), appConfigStoreProvider.get());
  }

  public static FeedbackReporterApi_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider) {
    return new FeedbackReporterApi_Factory(apolloClientProvider, appConfigStoreProvider);
  }

  public static FeedbackReporterApi newInstance(ApolloClient apolloClient,
      AppConfigurationStore appConfigStore) {
    return new FeedbackReporterApi(apolloClient, appConfigStore);
  }
}
