/*
 * Builds RecommendationsViewModelFactory objects from a user profile repository and a tracking
 * object. get reads each provider once per call and passes the pair to newInstance, so every call
 * returns a fresh factory.
 */
package com.welrotra.profile.recommendations.viewmodel;

import com.welrotra.analytic.Tracking;
import com.welrotra.profile.repository.UserProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsViewModelFactory_Factory implements Factory<RecommendationsViewModelFactory> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  public RecommendationsViewModelFactory_Factory(
      Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<Tracking> trackingProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public RecommendationsViewModelFactory get() {
    return newInstance(userProfileRepositoryProvider.get(), trackingProvider.get());
  }

  /**
   * This only stores the providers; neither is asked for a value until get runs.
   */
  public static RecommendationsViewModelFactory_Factory create(
      Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<Tracking> trackingProvider) {
    return new RecommendationsViewModelFactory_Factory(userProfileRepositoryProvider, trackingProvider);
  }

  /**
   * The argument order follows the RecommendationsViewModelFactory constructor: repository first,
   * then tracking.
   */
  public static RecommendationsViewModelFactory newInstance(
      UserProfileRepository userProfileRepository, Tracking tracking) {
    return new RecommendationsViewModelFactory(userProfileRepository, tracking);
  }
}
