/*
 * Builds FeedGraphQLClient objects from a FeedGraphQLApi resolved at once, plus a
 * PerformanceTracker and a LaunchControlStore handed over as Dagger Lazy values. The two lazy
 * dependencies are not requested from their providers until the client first calls get() on them.
 */
package com.welrotra.newsfeed;

import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.newsfeed.api.FeedGraphQLApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedGraphQLClient_Factory implements Factory<FeedGraphQLClient> {
  private final Provider<FeedGraphQLApi> apiProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  public FeedGraphQLClient_Factory(Provider<FeedGraphQLApi> apiProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    this.apiProvider = apiProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  @Override
  public FeedGraphQLClient get() {
    // Each Lazy resolves its provider at most once and then returns the cached value; whether
    // separate clients share those values depends on how the underlying providers are scoped.
    return newInstance(apiProvider.get(), DoubleCheck.lazy(performanceTrackerProvider), DoubleCheck.lazy(launchControlStoreProvider));
  }

  public static FeedGraphQLClient_Factory create(Provider<FeedGraphQLApi> apiProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new FeedGraphQLClient_Factory(apiProvider, performanceTrackerProvider, launchControlStoreProvider);
  }

  public static FeedGraphQLClient newInstance(FeedGraphQLApi api,
      Lazy<PerformanceTracker> performanceTracker,
      Lazy<LaunchControlStore> launchControlStore) {
    return new FeedGraphQLClient(api, performanceTracker, launchControlStore);
  }
}
