/*
 * Supplies a SearchApi by passing the Retrofit from the held provider to SearchModule.searchApi.
 * Each get asks the provider again and makes a new module call, with no caching here.
 */
package com.welrotra.search.dagger;

import com.welrotra.search.api.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchModule_SearchApiFactory implements Factory<SearchApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchModule_SearchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    return searchApi(retrofitProvider.get());
  }

  public static SearchModule_SearchApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SearchModule_SearchApiFactory(retrofitProvider);
  }

  public static SearchApi searchApi(Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here, so callers never
    // receive a null SearchApi.
    return Preconditions.checkNotNullFromProvides(SearchModule.searchApi(retrofit));
  }
}
