/*
 * Creates KruxRepository objects from a KruxApi provider. get pulls an api from the provider on
 * each call and passes it to newInstance, so every call yields a new repository around whatever
 * api the provider returns.
 */
package com.welrotra.krux;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KruxRepository_Factory implements Factory<KruxRepository> {
  private final Provider<KruxApi> apiProvider;

  public KruxRepository_Factory(Provider<KruxApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public KruxRepository get() {
    return newInstance(apiProvider.get());
  }

  public static KruxRepository_Factory create(Provider<KruxApi> apiProvider) {
    return new KruxRepository_Factory(apiProvider);
  }

  public static KruxRepository newInstance(KruxApi api) {
    return new KruxRepository(api);
  }
}
