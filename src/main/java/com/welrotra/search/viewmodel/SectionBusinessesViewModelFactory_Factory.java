/*
 * Builds SectionBusinessesViewModelFactory instances for Dagger injection. The constructor only
 * stores the Context and SearchApi providers, and get() resolves both, Context first, each time it
 * is called, so every call returns a new factory. newInstance skips the providers for callers that
 * already hold both values.
 */
package com.welrotra.search.viewmodel;

import android.content.Context;

import com.welrotra.search.api.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionBusinessesViewModelFactory_Factory implements Factory<SectionBusinessesViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SearchApi> searchApiProvider;

  public SectionBusinessesViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<SearchApi> searchApiProvider) {
    this.contextProvider = contextProvider;
    this.searchApiProvider = searchApiProvider;
  }

  /**
   * Nothing is cached, so whether two results share the same Context or SearchApi depends only on
   * what the providers return.
   */
  @Override
  public SectionBusinessesViewModelFactory get() {
    return newInstance(contextProvider.get(), searchApiProvider.get());
  }

  public static SectionBusinessesViewModelFactory_Factory create(
      Provider<Context> contextProvider, Provider<SearchApi> searchApiProvider) {
    return new SectionBusinessesViewModelFactory_Factory(contextProvider, searchApiProvider);
  }

  public static SectionBusinessesViewModelFactory newInstance(Context context,
      SearchApi searchApi) {
    return new SectionBusinessesViewModelFactory(context, searchApi);
  }
}
