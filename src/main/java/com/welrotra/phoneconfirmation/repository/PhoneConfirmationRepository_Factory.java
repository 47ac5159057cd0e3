/*
 * Builds PhoneConfirmationRepository objects for Dagger: get() takes an ApolloClient from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.welrotra.phoneconfirmation.repository;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneConfirmationRepository_Factory implements Factory<PhoneConfirmationRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public PhoneConfirmationRepository_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public PhoneConfirmationRepository get() {
    // A new repository is built on every get(); whether they share one ApolloClient depends on how
    // that provider is scoped.
    return newInstance(apolloClientProvider.get());
  }

  public static PhoneConfirmationRepository_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new PhoneConfirmationRepository_Factory(apolloClientProvider);
  }

  public static PhoneConfirmationRepository newInstance(ApolloClient apolloClient) {
    return new PhoneConfirmationRepository(apolloClient);
  }
}
