/*
 * Builds ProfileCompleterStore instances for dependency injection. get asks each provider for its
 * current NetworkStore and ContentStore on every call and constructs a new store from them. create
 * wraps the two providers, and newInstance builds a store directly from ready objects without any
 * provider.
 */
package com.welrotra.store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileCompleterStore_Factory
  implements Factory<ProfileCompleterStore> {
  private final Provider<NetworkStore> networkStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  public ProfileCompleterStore_Factory(Provider<NetworkStore> networkStoreProvider,
      Provider<ContentStore> contentStoreProvider) {
    this.networkStoreProvider = networkStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
  }

  @Override
  public ProfileCompleterStore get() {
    return newInstance(networkStoreProvider.get(), contentStoreProvider.get());
  }

  public static ProfileCompleterStore_Factory create(
      Provider<NetworkStore> networkStoreProvider, Provider<ContentStore> contentStoreProvider) {
    return new ProfileCompleterStore_Factory(networkStoreProvider, contentStoreProvider);
  }

  public static ProfileCompleterStore newInstance(NetworkStore networkStore,
      ContentStore contentStore) {
    return new ProfileCompleterStore(networkStore, contentStore);
  }
}
