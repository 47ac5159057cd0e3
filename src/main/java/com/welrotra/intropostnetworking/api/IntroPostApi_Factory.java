/*
 * Builds IntroPostApi objects on demand from an ApolloClient provider. get asks the provider for a
 * client on every call and passes it to newInstance, so each call yields a new IntroPostApi;
 * newInstance can also build one from a client directly.
 */
package com.welrotra.intropostnetworking.api;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroPostApi_Factory implements Factory<IntroPostApi> {
  private final Provider<ApolloClient> apolloClientProvider;

  public IntroPostApi_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public IntroPostApi get() {
    return newInstance(apolloClientProvider.get());
  }

  public static IntroPostApi_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new IntroPostApi_Factory(apolloClientProvider);
  }

  public static IntroPostApi newInstance(ApolloClient apolloClient) {
    return new IntroPostApi(apolloClient);
  }
}
