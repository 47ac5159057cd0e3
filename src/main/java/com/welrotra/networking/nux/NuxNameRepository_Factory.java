/*
 * Builds NuxNameRepository objects from a NuxNameClient provider. Through the client and api
 * factories the chain runs ApolloClient to NuxNameApi to NuxNameClient to repository, with a new
 * object at each unscoped step per get().
 */
package com.welrotra.networking.nux;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NuxNameRepository_Factory implements Factory<NuxNameRepository> {
  private final Provider<NuxNameClient> nuxNameClientProvider;

  public NuxNameRepository_Factory(Provider<NuxNameClient> nuxNameClientProvider) {
    this.nuxNameClientProvider = nuxNameClientProvider;
  }

  @Override
  public NuxNameRepository get() {
    return newInstance(nuxNameClientProvider.get());
  }

  public static NuxNameRepository_Factory create(Provider<NuxNameClient> nuxNameClientProvider) {
    return new NuxNameRepository_Factory(nuxNameClientProvider);
  }

  public static NuxNameRepository newInstance(NuxNameClient nuxNameClient) {
    return new NuxNameRepository(nuxNameClient);
  }
}
