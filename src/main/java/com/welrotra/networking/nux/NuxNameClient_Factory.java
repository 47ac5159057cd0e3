/*
 * Wraps a NuxNameApi from its provider in a new NuxNameClient on each get(). It sits between the
 * NuxNameApi and NuxNameRepository factories in the same package, each taking the previous one's
 * product.
 */
package com.welrotra.networking.nux;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NuxNameClient_Factory implements Factory<NuxNameClient> {
  private final Provider<NuxNameApi> nuxNameApiProvider;

  public NuxNameClient_Factory(Provider<NuxNameApi> nuxNameApiProvider) {
    this.nuxNameApiProvider = nuxNameApiProvider;
  }

  @Override
  public NuxNameClient get() {
    return newInstance(nuxNameApiProvider.get());
  }

  public static NuxNameClient_Factory create(Provider<NuxNameApi> nuxNameApiProvider) {
    return new NuxNameClient_Factory(nuxNameApiProvider);
  }

  public static NuxNameClient newInstance(NuxNameApi nuxNameApi) {
    return new NuxNameClient(nuxNameApi);
  }
}
