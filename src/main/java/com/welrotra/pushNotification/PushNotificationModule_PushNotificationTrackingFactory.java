/*
 * Supplies PushNotificationTracking by asking PushNotificationModule to combine the general
 * Tracking service with a NotificationChannelStatusStore. get() resolves both providers and passes
 * them to the static helper, which rejects a null module result.
 */
package com.welrotra.pushNotification;

import com.welrotra.analytic.Tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationModule_PushNotificationTrackingFactory implements Factory<PushNotificationTracking> {
  private final PushNotificationModule module;

  private final Provider<Tracking> trackingProvider;

  private final Provider<NotificationChannelStatusStore> channelStatusStoreProvider;

  public PushNotificationModule_PushNotificationTrackingFactory(PushNotificationModule module,
      Provider<Tracking> trackingProvider,
      Provider<NotificationChannelStatusStore> channelStatusStoreProvider) {
    this.module = module;
    this.trackingProvider = trackingProvider;
    this.channelStatusStoreProvider = channelStatusStoreProvider;
  }

  @Override
  public PushNotificationTracking get() {
    // Both providers are resolved on every call and the module is called again. Repeated get()
    // calls return whatever the module returns each time, since nothing is stored here.
    return pushNotificationTracking(module, trackingProvider.get(), channelStatusStoreProvider.get());
  }

  // Same as the constructor; the providers are stored unresolved.
  public static PushNotificationModule_PushNotificationTrackingFactory create(
      PushNotificationModule module, Provider<Tracking> trackingProvider,
      Provider<NotificationChannelStatusStore> channelStatusStoreProvider) {
    return new PushNotificationModule_PushNotificationTrackingFactory(module, trackingProvider, channelStatusStoreProvider);
  }

  public static PushNotificationTracking pushNotificationTracking(PushNotificationModule instance,
      Tracking tracking, NotificationChannelStatusStore channelStatusStore) {
    // Throws NullPointerException if the module's provides method returns null.
    return Preconditions.checkNotNullFromProvides(instance.pushNotificationTracking(tracking, channelStatusStore));
  }
}
