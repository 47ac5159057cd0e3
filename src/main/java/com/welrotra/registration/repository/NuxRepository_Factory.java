/*
 * Builds NuxRepository objects from a NuxApi and an AppConfigurationStore. The factory keeps both
 * providers, and each get call resolves them and hands the values to newInstance, which runs the
 * repository constructor.
 */
package com.welrotra.registration.repository;

import com.welrotra.config.AppConfigurationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NuxRepository_Factory implements Factory<NuxRepository> {
  private final Provider<NuxApi> nuxApiProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  public NuxRepository_Factory(Provider<NuxApi> nuxApiProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    this.nuxApiProvider = nuxApiProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
  }

  // Resolves the api before the configuration store, and returns a new repository each time rather
  // than caching one.
  @Override
  public NuxRepository get() {
    return newInstance(nuxApiProvider.get(), appConfigurationStoreProvider.get());
  }

  public static NuxRepository_Factory create(Provider<NuxApi> nuxApiProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    return new NuxRepository_Factory(nuxApiProvider, appConfigurationStoreProvider);
  }

  // Usable without providers when both dependencies are already at hand.
  public static NuxRepository newInstance(NuxApi nuxApi,
      AppConfigurationStore appConfigurationStore) {
    return new NuxRepository(nuxApi, appConfigurationStore);
  }
}
