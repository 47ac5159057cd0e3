/*
 * Assembles a NeighborhoodMapRepository from three collaborators: the NeighborhoodMapApi, a
 * ContentStore and a CurrentUserNeighborhoodMapStore. get() resolves all three providers eagerly,
 * in that order, and passes them to the module's neighborhoodMapRepository method; the static
 * helper does the same with ready values and throws NullPointerException on a null result.
 */
package com.welrotra.inject;

import com.welrotra.map.repository.NeighborhoodMapApi;
import com.welrotra.map.repository.NeighborhoodMapRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.store.map.CurrentUserNeighborhoodMapStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_NeighborhoodMapRepositoryFactory implements Factory<NeighborhoodMapRepository> {
  private final Provider<NeighborhoodMapApi> apiProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<CurrentUserNeighborhoodMapStore> currentUserNeighborhoodMapStoreProvider;

  // Stores the three providers without resolving them, so building the factory never obtains the
  // repository's dependencies.
  public CommonApplicationModule_NeighborhoodMapRepositoryFactory(Provider<NeighborhoodMapApi> apiProvider, Provider<ContentStore> contentStoreProvider, Provider<CurrentUserNeighborhoodMapStore> currentUserNeighborhoodMapStoreProvider) {
    this.apiProvider = apiProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.currentUserNeighborhoodMapStoreProvider = currentUserNeighborhoodMapStoreProvider;
  }

  @Override
  public NeighborhoodMapRepository get() {
    // All three dependencies are obtained before the module method runs, so a failure in any
    // provider surfaces from this get() and no repository is built.
    return neighborhoodMapRepository(apiProvider.get(), contentStoreProvider.get(), currentUserNeighborhoodMapStoreProvider.get());
  }

  public static CommonApplicationModule_NeighborhoodMapRepositoryFactory create(Provider<NeighborhoodMapApi> apiProvider, Provider<ContentStore> contentStoreProvider, Provider<CurrentUserNeighborhoodMapStore> currentUserNeighborhoodMapStoreProvider) {
    return new CommonApplicationModule_NeighborhoodMapRepositoryFactory(apiProvider, contentStoreProvider, currentUserNeighborhoodMapStoreProvider);
  }

  public static NeighborhoodMapRepository neighborhoodMapRepository(NeighborhoodMapApi api, ContentStore contentStore, CurrentUserNeighborhoodMapStore currentUserNeighborhoodMapStore) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.neighborhoodMapRepository(api, contentStore, currentUserNeighborhoodMapStore));
  }
}
