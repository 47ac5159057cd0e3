/*
 * Dagger factory that builds a BookmarkEpoxyController from a ResourceFetcher provider and a
 * FeedNavigator provider, either through an instance's get or directly through the static
 * newInstance.
 */
package com.welrotra.features.bookmarks;

import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.navigation.FeedNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkEpoxyController_Factory implements Factory<BookmarkEpoxyController> {
  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  public BookmarkEpoxyController_Factory(Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<FeedNavigator> feedNavigatorProvider) {
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
  }

  @Override
  public BookmarkEpoxyController get() {
    // Each call reads both providers and constructs a new controller, so no instance is cached
    // here.
    return newInstance(resourceFetcherProvider.get(), feedNavigatorProvider.get());
  }

  public static BookmarkEpoxyController_Factory create(
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<FeedNavigator> feedNavigatorProvider) {
    return new BookmarkEpoxyController_Factory(resourceFetcherProvider, feedNavigatorProvider);
  }

  /**
   * Takes both dependencies directly, with no provider lookup.
   */
  public static BookmarkEpoxyController newInstance(ResourceFetcher resourceFetcher,
      FeedNavigator feedNavigator) {
    return new BookmarkEpoxyController(resourceFetcher, feedNavigator);
  }
}
