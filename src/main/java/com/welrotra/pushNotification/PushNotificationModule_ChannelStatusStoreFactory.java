/*
 * Produces the NotificationChannelStatusStore by calling the module's channelStatusStore method
 * with a PreferenceStore taken from its provider. Each get() call reaches the module anew, so any
 * caching depends on that method or on the binding around this factory.
 */
package com.welrotra.pushNotification;

import com.welrotra.libraries.preferencestore.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ChannelStatusStoreFactory implements Factory<NotificationChannelStatusStore> {
  /**
   * The module instance is fixed at construction and used by every get() call.
   */
  private final PushNotificationModule module;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  public PushNotificationModule_ChannelStatusStoreFactory(PushNotificationModule module,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.module = module;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public NotificationChannelStatusStore get() {
    return channelStatusStore(module, preferenceStoreProvider.get());
  }

  public static PushNotificationModule_ChannelStatusStoreFactory create(
      PushNotificationModule module, Provider<PreferenceStore> preferenceStoreProvider) {
    return new PushNotificationModule_ChannelStatusStoreFactory(module, preferenceStoreProvider);
  }

  public static NotificationChannelStatusStore channelStatusStore(PushNotificationModule instance,
      PreferenceStore preferenceStore) {
    // A null result from the module method is rejected with a NullPointerException instead of
    // being returned to dependents.
    return Preconditions.checkNotNullFromProvides(instance.channelStatusStore(preferenceStore));
  }
}
