/*
 * Supplies ProfileStore through ServiceModule.profileStore(). create() returns one stateless
 * factory, created on first use by the holder class. Each get() constructs a new ProfileStore.
 */
package com.welrotra.inject;

import com.welrotra.store.profile.ProfileStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ServiceModule_ProfileStoreFactory implements Factory<ProfileStore> {
  public ServiceModule_ProfileStoreFactory() {
  }

  @Override
  public ProfileStore get() {
    return profileStore();
  }

  public static ServiceModule_ProfileStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileStore profileStore() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.profileStore());
  }

  private static final class InstanceHolder {
    private static final ServiceModule_ProfileStoreFactory INSTANCE = new ServiceModule_ProfileStoreFactory();
  }
}
