/*
 * Builds SectionPromosViewModelFactory instances for Dagger injection. get() resolves the stored
 * Context provider and then the SearchApi provider, and hands both to newInstance, which calls the
 * constructor. Providers are never resolved at create(), so any setup they do waits until a
 * factory is requested.
 */
package com.welrotra.search.viewmodel;

import android.content.Context;

import com.welrotra.search.api.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionPromosViewModelFactory_Factory implements Factory<SectionPromosViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SearchApi> searchApiProvider;

  public SectionPromosViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<SearchApi> searchApiProvider) {
    this.contextProvider = contextProvider;
    this.searchApiProvider = searchApiProvider;
  }

  /**
   * Each call resolves both providers again and returns a new factory.
   */
  @Override
  public SectionPromosViewModelFactory get() {
    return newInstance(contextProvider.get(), searchApiProvider.get());
  }

  public static SectionPromosViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<SearchApi> searchApiProvider) {
    return new SectionPromosViewModelFactory_Factory(contextProvider, searchApiProvider);
  }

  public static SectionPromosViewModelFactory newInstance(Context context, SearchApi searchApi) {
    return new SectionPromosViewModelFactory(context, searchApi);
  }
}
