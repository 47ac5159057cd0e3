/*
 * Builds a BusinessGraphQLApi for Dagger around an ApolloClient. create only keeps the provider;
 * get reads it on each call and passes the client to newInstance, which constructs a new api
 * object every time.
 */
package com.welrotra.business;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessGraphQLApi_Factory implements Factory<BusinessGraphQLApi> {
  private final Provider<ApolloClient> apolloClientProvider;

  public BusinessGraphQLApi_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public BusinessGraphQLApi get() {
    return newInstance(apolloClientProvider.get());
  }

  public static BusinessGraphQLApi_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new BusinessGraphQLApi_Factory(apolloClientProvider);
  }

  public static BusinessGraphQLApi newInstance(ApolloClient apolloClient) {
    return new BusinessGraphQLApi(apolloClient);
  }
}
