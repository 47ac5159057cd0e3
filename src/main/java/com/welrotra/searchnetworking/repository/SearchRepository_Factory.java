/*
 * Builds SearchRepository from a SearchNetworking for Dagger injection. The provider stored in
 * searchNewApiProvider is resolved once per get() call, and the value is passed to newInstance,
 * which returns a new repository each time.
 */
package com.welrotra.searchnetworking.repository;

import com.welrotra.searchnetworking.SearchNetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<SearchNetworking> searchNewApiProvider;

  public SearchRepository_Factory(Provider<SearchNetworking> searchNewApiProvider) {
    this.searchNewApiProvider = searchNewApiProvider;
  }

  /**
   * The repository depends on the SearchNetworking type, so any binding of that type, not one
   * concrete class, is what gets injected.
   */
  @Override
  public SearchRepository get() {
    return newInstance(searchNewApiProvider.get());
  }

  public static SearchRepository_Factory create(Provider<SearchNetworking> searchNewApiProvider) {
    return new SearchRepository_Factory(searchNewApiProvider);
  }

  public static SearchRepository newInstance(SearchNetworking searchNewApi) {
    return new SearchRepository(searchNewApi);
  }
}
