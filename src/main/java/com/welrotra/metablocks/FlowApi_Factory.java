/*
 * Dagger factory for FlowApi that holds providers for an ApolloClient and a Tracking. get draws
 * one value from each and passes them to newInstance, which calls the constructor. create wraps
 * the two providers, and newInstance also lets callers build a FlowApi from values they already
 * hold.
 */
package com.welrotra.metablocks;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.analytic.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowApi_Factory implements Factory<FlowApi> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<Tracking> trackingProvider;

  public FlowApi_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<Tracking> trackingProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public FlowApi get() {
    // Both providers are read in argument order on every call, so each get returns a new FlowApi,
    // whatever the scoping of the client or tracker.
    return newInstance(apolloClientProvider.get(), trackingProvider.get());
  }

  public static FlowApi_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<Tracking> trackingProvider) {
    return new FlowApi_Factory(apolloClientProvider, trackingProvider);
  }

  public static FlowApi newInstance(ApolloClient apolloClient, Tracking tracking) {
    return new FlowApi(apolloClient, tracking);
  }
}
