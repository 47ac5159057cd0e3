/*
 * Builds SectionPartnershipsViewModelFactory instances for Dagger injection. The Context and
 * SearchApi providers are stored when this factory is created and resolved only in get(), Context
 * first, so a provider that throws fails at get() and not at create(). newInstance runs the same
 * constructor directly with values the caller already has.
 */
package com.welrotra.search.viewmodel;

import android.content.Context;

import com.welrotra.search.api.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionPartnershipsViewModelFactory_Factory implements Factory<SectionPartnershipsViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SearchApi> searchApiProvider;

  public SectionPartnershipsViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<SearchApi> searchApiProvider) {
    this.contextProvider = contextProvider;
    this.searchApiProvider = searchApiProvider;
  }

  /**
   * A fresh factory is built on every call; this class keeps no reference to earlier results.
   */
  @Override
  public SectionPartnershipsViewModelFactory get() {
    return newInstance(contextProvider.get(), searchApiProvider.get());
  }

  public static SectionPartnershipsViewModelFactory_Factory create(
      Provider<Context> contextProvider, Provider<SearchApi> searchApiProvider) {
    return new SectionPartnershipsViewModelFactory_Factory(contextProvider, searchApiProvider);
  }

  public static SectionPartnershipsViewModelFactory newInstance(Context context,
      SearchApi searchApi) {
    return new SectionPartnershipsViewModelFactory(context, searchApi);
  }
}
