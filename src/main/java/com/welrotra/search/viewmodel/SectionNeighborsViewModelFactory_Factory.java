/*
 * Builds SectionNeighborsViewModelFactory instances for Dagger injection. Creating this class
 * resolves nothing; get() pulls a Context and then a SearchApi from the stored providers on each
 * call and passes them to newInstance. newInstance builds a new factory on every call and never
 * reuses a previous one.
 */
package com.welrotra.search.viewmodel;

import android.content.Context;

import com.welrotra.search.api.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionNeighborsViewModelFactory_Factory implements Factory<SectionNeighborsViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SearchApi> searchApiProvider;

  public SectionNeighborsViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<SearchApi> searchApiProvider) {
    this.contextProvider = contextProvider;
    this.searchApiProvider = searchApiProvider;
  }

  /**
   * Calling get() twice gives two separate factories, even when the providers hand back the same
   * Context and SearchApi.
   */
  @Override
  public SectionNeighborsViewModelFactory get() {
    return newInstance(contextProvider.get(), searchApiProvider.get());
  }

  public static SectionNeighborsViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<SearchApi> searchApiProvider) {
    return new SectionNeighborsViewModelFactory_Factory(contextProvider, searchApiProvider);
  }

  public static SectionNeighborsViewModelFactory newInstance(Context context, SearchApi searchApi) {
    return new SectionNeighborsViewModelFactory(context, searchApi);
  }
}
