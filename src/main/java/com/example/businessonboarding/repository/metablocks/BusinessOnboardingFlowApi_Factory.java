package com.example.businessonboarding.repository.metablocks;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.analytic.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BusinessOnboardingFlowApi from injected ApolloClient and Tracking providers.
 */
public final class BusinessOnboardingFlowApi_Factory implements Factory<BusinessOnboardingFlowApi> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<Tracking> trackingProvider;

  public BusinessOnboardingFlowApi_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<Tracking> trackingProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public BusinessOnboardingFlowApi get() {
    // Both providers are queried on every call, ApolloClient first, and each call yields a new
    // BusinessOnboardingFlowApi.
    return newInstance(apolloClientProvider.get(), trackingProvider.get());
  }

  public static BusinessOnboardingFlowApi_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<Tracking> trackingProvider) {
    return new BusinessOnboardingFlowApi_Factory(apolloClientProvider, trackingProvider);
  }

  /**
   * Lets callers build a BusinessOnboardingFlowApi directly from instances, without providers.
   */
  public static BusinessOnboardingFlowApi newInstance(ApolloClient apolloClient, Tracking tracking) {
    return new BusinessOnboardingFlowApi(apolloClient, tracking);
  }
}
