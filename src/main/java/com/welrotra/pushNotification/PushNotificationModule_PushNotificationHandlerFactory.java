/*
 * Creates a PushNotificationHandler through PushNotificationModule from the system
 * NotificationManager, a NotificationHandlerRegistry and a PushNotificationTracking. The registry
 * and tracking arguments come from providers, so one get() here can set off those providers' own
 * construction first. The module call comes only after all three providers have returned.
 */
package com.welrotra.pushNotification;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationModule_PushNotificationHandlerFactory implements Factory<PushNotificationHandler> {
  private final PushNotificationModule module;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationHandlerRegistry> notificationHandlerRegistryProvider;

  private final Provider<PushNotificationTracking> trackingProvider;

  // Stores the three providers without calling them.
  public PushNotificationModule_PushNotificationHandlerFactory(PushNotificationModule module,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationHandlerRegistry> notificationHandlerRegistryProvider,
      Provider<PushNotificationTracking> trackingProvider) {
    this.module = module;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationHandlerRegistryProvider = notificationHandlerRegistryProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public PushNotificationHandler get() {
    // Providers are resolved left to right before the module runs, so an exception in any of them
    // stops construction before the module is reached. No result is kept between calls.
    return pushNotificationHandler(module, notificationManagerProvider.get(), notificationHandlerRegistryProvider.get(), trackingProvider.get());
  }

  public static PushNotificationModule_PushNotificationHandlerFactory create(
      PushNotificationModule module, Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationHandlerRegistry> notificationHandlerRegistryProvider,
      Provider<PushNotificationTracking> trackingProvider) {
    return new PushNotificationModule_PushNotificationHandlerFactory(module, notificationManagerProvider, notificationHandlerRegistryProvider, trackingProvider);
  }

  public static PushNotificationHandler pushNotificationHandler(PushNotificationModule instance,
      NotificationManager notificationManager,
      NotificationHandlerRegistry notificationHandlerRegistry,
      PushNotificationTracking tracking) {
    // A null from the module's pushNotificationHandler method is turned into a
    // NullPointerException here instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.pushNotificationHandler(notificationManager, notificationHandlerRegistry, tracking));
  }
}
