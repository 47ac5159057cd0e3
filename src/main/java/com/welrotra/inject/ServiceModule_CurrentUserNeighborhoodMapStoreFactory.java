/*
 * Supplies CurrentUserNeighborhoodMapStore through ServiceModule's no-argument provider. The
 * factory holds no state, so create() hands out one shared factory, built lazily by the nested
 * holder class. Each get() still returns a new store, because the module method constructs one per
 * call.
 */
package com.welrotra.inject;

import com.welrotra.store.map.CurrentUserNeighborhoodMapStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ServiceModule_CurrentUserNeighborhoodMapStoreFactory implements Factory<CurrentUserNeighborhoodMapStore> {
  public ServiceModule_CurrentUserNeighborhoodMapStoreFactory() {
  }

  @Override
  public CurrentUserNeighborhoodMapStore get() {
    return currentUserNeighborhoodMapStore();
  }

  public static ServiceModule_CurrentUserNeighborhoodMapStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentUserNeighborhoodMapStore currentUserNeighborhoodMapStore() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.currentUserNeighborhoodMapStore());
  }

  private static final class InstanceHolder {
    private static final ServiceModule_CurrentUserNeighborhoodMapStoreFactory INSTANCE = new ServiceModule_CurrentUserNeighborhoodMapStoreFactory();
  }
}
