/*
 * Builds SectionContentViewModelFactory instances for Dagger injection. create() wraps the Context
 * and SearchApi providers without resolving them, and get() asks both for a value, Context first,
 * on each call, so every call returns a new factory. newInstance skips the providers entirely.
 */
package com.welrotra.search.viewmodel;

import android.content.Context;

import com.welrotra.search.api.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionContentViewModelFactory_Factory implements Factory<SectionContentViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SearchApi> searchApiProvider;

  public SectionContentViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<SearchApi> searchApiProvider) {
    this.contextProvider = contextProvider;
    this.searchApiProvider = searchApiProvider;
  }

  /**
   * Holds no instance between calls, so any sharing of dependencies comes from the providers' own
   * scoping.
   */
  @Override
  public SectionContentViewModelFactory get() {
    return newInstance(contextProvider.get(), searchApiProvider.get());
  }

  public static SectionContentViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<SearchApi> searchApiProvider) {
    return new SectionContentViewModelFactory_Factory(contextProvider, searchApiProvider);
  }

  public static SectionContentViewModelFactory newInstance(Context context,
      SearchApi searchApi) {
    return new SectionContentViewModelFactory(context, searchApi);
  }
}
