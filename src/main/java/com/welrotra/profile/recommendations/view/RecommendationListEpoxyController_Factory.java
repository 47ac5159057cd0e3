/*
 * Builds RecommendationListEpoxyController instances from a content store, a feed navigator and a
 * tracking object. get pulls one value from each provider and hands them to newInstance, which
 * calls the constructor. Nothing is cached here, so each get call yields a new controller.
 */
package com.welrotra.profile.recommendations.view;

import com.welrotra.analytic.Tracking;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationListEpoxyController_Factory implements Factory<RecommendationListEpoxyController> {
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<Tracking> trackingProvider;

  public RecommendationListEpoxyController_Factory(Provider<ContentStore> contentStoreProvider,
      Provider<FeedNavigator> feedNavigatorProvider, Provider<Tracking> trackingProvider) {
    this.contentStoreProvider = contentStoreProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public RecommendationListEpoxyController get() {
    // The providers are read in constructor order: content store, then navigator, then tracking.
    return newInstance(contentStoreProvider.get(), feedNavigatorProvider.get(), trackingProvider.get());
  }

  public static RecommendationListEpoxyController_Factory create(
      Provider<ContentStore> contentStoreProvider, Provider<FeedNavigator> feedNavigatorProvider,
      Provider<Tracking> trackingProvider) {
    return new RecommendationListEpoxyController_Factory(contentStoreProvider, feedNavigatorProvider, trackingProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a controller without going through
   * any providers.
   */
  public static RecommendationListEpoxyController newInstance(ContentStore contentStore,
      FeedNavigator feedNavigator, Tracking tracking) {
    return new RecommendationListEpoxyController(contentStore, feedNavigator, tracking);
  }
}
