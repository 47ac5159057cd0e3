/*
 * Supplies NuxStore through ServiceModule.nuxStore(). The stateless factory is shared through the
 * holder class, while each get() builds a new NuxStore.
 */
package com.welrotra.inject;

import com.welrotra.nux.NuxStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ServiceModule_NuxStoreFactory implements Factory<NuxStore> {
  public ServiceModule_NuxStoreFactory() {
  }

  @Override
  public NuxStore get() {
    return nuxStore();
  }

  public static ServiceModule_NuxStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NuxStore nuxStore() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.nuxStore());
  }

  private static final class InstanceHolder {
    private static final ServiceModule_NuxStoreFactory INSTANCE = new ServiceModule_NuxStoreFactory();
  }
}
