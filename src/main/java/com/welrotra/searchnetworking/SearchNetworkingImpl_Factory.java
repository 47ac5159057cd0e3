/*
 * Builds SearchNetworkingImpl from a SearchNewApi for Dagger injection. create() only stores the
 * provider; get() resolves it on each call and passes the result to newInstance, so every get()
 * returns a new SearchNetworkingImpl.
 */
package com.welrotra.searchnetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchNetworkingImpl_Factory implements Factory<SearchNetworkingImpl> {
  private final Provider<SearchNewApi> searchNewApiProvider;

  public SearchNetworkingImpl_Factory(Provider<SearchNewApi> searchNewApiProvider) {
    this.searchNewApiProvider = searchNewApiProvider;
  }

  /**
   * Whether different implementations share one SearchNewApi depends on how that provider is
   * scoped.
   */
  @Override
  public SearchNetworkingImpl get() {
    return newInstance(searchNewApiProvider.get());
  }

  public static SearchNetworkingImpl_Factory create(Provider<SearchNewApi> searchNewApiProvider) {
    return new SearchNetworkingImpl_Factory(searchNewApiProvider);
  }

  public static SearchNetworkingImpl newInstance(SearchNewApi searchNewApi) {
    return new SearchNetworkingImpl(searchNewApi);
  }
}
