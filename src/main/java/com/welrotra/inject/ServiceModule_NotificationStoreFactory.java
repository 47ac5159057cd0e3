/*
 * Supplies NotificationStore through ServiceModule.notificationStore(). create() returns one
 * shared stateless factory from the holder class. Each get() yields a new NotificationStore, since
 * the module method constructs one on every call.
 */
package com.welrotra.inject;

import com.welrotra.pushNotification.NotificationStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ServiceModule_NotificationStoreFactory implements Factory<NotificationStore> {
  public ServiceModule_NotificationStoreFactory() {
  }

  @Override
  public NotificationStore get() {
    return notificationStore();
  }

  public static ServiceModule_NotificationStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationStore notificationStore() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.notificationStore());
  }

  private static final class InstanceHolder {
    private static final ServiceModule_NotificationStoreFactory INSTANCE = new ServiceModule_NotificationStoreFactory();
  }
}
