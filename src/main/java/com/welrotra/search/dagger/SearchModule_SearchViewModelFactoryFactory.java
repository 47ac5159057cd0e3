/*
 * Supplies a SearchViewModelFactory by passing a SearchApi and a SearchTracking, each taken from
 * its provider, to SearchModule.searchViewModelFactory. Each get fetches both and calls the module
 * method again, so any caching depends on the providers passed to create.
 */
package com.welrotra.search.dagger;

import com.welrotra.search.api.SearchApi;
import com.welrotra.search.tracking.SearchTracking;
import com.welrotra.search.viewmodel.SearchViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_SearchViewModelFactoryFactory implements Factory<SearchViewModelFactory> {
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<SearchTracking> trackingProvider;

  public SearchModule_SearchViewModelFactoryFactory(
      Provider<SearchApi> searchApiProvider, Provider<SearchTracking> trackingProvider) {
    this.searchApiProvider = searchApiProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public SearchViewModelFactory get() {
    // The SearchApi provider is asked first and the tracking provider second, following Java's
    // left-to-right argument order.
    return searchViewModelFactory(searchApiProvider.get(), trackingProvider.get());
  }

  public static SearchModule_SearchViewModelFactoryFactory create(
      Provider<SearchApi> searchApiProvider, Provider<SearchTracking> trackingProvider) {
    return new SearchModule_SearchViewModelFactoryFactory(searchApiProvider, trackingProvider);
  }

  public static SearchViewModelFactory searchViewModelFactory(SearchApi api, SearchTracking tracking) {
    // If SearchModule.searchViewModelFactory returns null, this throws a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(SearchModule.searchViewModelFactory(api, tracking));
  }
}
