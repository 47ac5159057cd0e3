/*
 * Supplies NeighborhoodMapRepositoryImpl instances for Dagger by holding one provider per
 * constructor dependency and pulling a value from each provider on every get call. The static
 * create and newInstance entry points let a component wire this factory without calling its
 * constructor directly, or build the repository from values it has already resolved.
 */
package com.welrotra.map.repository;

import com.welrotra.store.ContentStore;
import com.welrotra.store.map.CurrentUserNeighborhoodMapStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeighborhoodMapRepositoryImpl_Factory implements Factory<NeighborhoodMapRepositoryImpl> {
  private final Provider<NeighborhoodMapApi> apiProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<CurrentUserNeighborhoodMapStore> mapStoreProvider;

  public NeighborhoodMapRepositoryImpl_Factory(Provider<NeighborhoodMapApi> apiProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<CurrentUserNeighborhoodMapStore> mapStoreProvider) {
    this.apiProvider = apiProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.mapStoreProvider = mapStoreProvider;
  }

  @Override
  public NeighborhoodMapRepositoryImpl get() {
    // Each call asks all three providers again, so this factory caches nothing; any sharing of the
    // API or stores depends on how the providers passed in are scoped.
    return newInstance(apiProvider.get(), contentStoreProvider.get(), mapStoreProvider.get());
  }

  public static NeighborhoodMapRepositoryImpl_Factory create(Provider<NeighborhoodMapApi> apiProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<CurrentUserNeighborhoodMapStore> mapStoreProvider) {
    return new NeighborhoodMapRepositoryImpl_Factory(apiProvider, contentStoreProvider, mapStoreProvider);
  }

  public static NeighborhoodMapRepositoryImpl newInstance(NeighborhoodMapApi api,
      ContentStore contentStore, CurrentUserNeighborhoodMapStore mapStore) {
    return new NeighborhoodMapRepositoryImpl(api, contentStore, mapStore);
  }
}
