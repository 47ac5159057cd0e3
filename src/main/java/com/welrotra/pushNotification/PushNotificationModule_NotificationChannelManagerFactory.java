/*
 * Builds the NotificationChannelManager by handing four dependencies to the module's
 * notificationChannelManager method. The factory keeps the module plus one provider for each
 * dependency: a ResourceFetcher, the Android NotificationManager, a NotificationHandlerRegistry
 * and PushNotificationTracking. Each get() call fetches all four in that order, then asks the
 * module for a manager and rejects a null result.
 */
package com.welrotra.pushNotification;

import android.app.NotificationManager;

import com.welrotra.core.util.ResourceFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_NotificationChannelManagerFactory implements Factory<NotificationChannelManager> {
  private final PushNotificationModule module;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * This is NotificationHandlerRegistry, a different type from the
   * NotificationActionHandlerRegistry provided by the neighbouring factory.
   */
  private final Provider<NotificationHandlerRegistry> notificationHandlerRegistryProvider;

  private final Provider<PushNotificationTracking> trackingProvider;

  public PushNotificationModule_NotificationChannelManagerFactory(PushNotificationModule module,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationHandlerRegistry> notificationHandlerRegistryProvider,
      Provider<PushNotificationTracking> trackingProvider) {
    this.module = module;
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationHandlerRegistryProvider = notificationHandlerRegistryProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public NotificationChannelManager get() {
    // If an earlier provider throws, the later ones are not asked and the module method is never
    // called.
    return notificationChannelManager(module, resourceFetcherProvider.get(), notificationManagerProvider.get(), notificationHandlerRegistryProvider.get(), trackingProvider.get());
  }

  public static PushNotificationModule_NotificationChannelManagerFactory create(
      PushNotificationModule module, Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationHandlerRegistry> notificationHandlerRegistryProvider,
      Provider<PushNotificationTracking> trackingProvider) {
    return new PushNotificationModule_NotificationChannelManagerFactory(module, resourceFetcherProvider, notificationManagerProvider, notificationHandlerRegistryProvider, trackingProvider);
  }

  /**
   * Lets code that already holds the four dependencies get a manager with the same null check but
   * no providers.
   */
  public static NotificationChannelManager notificationChannelManager(PushNotificationModule instance,
      ResourceFetcher resourceFetcher, NotificationManager notificationManager,
      NotificationHandlerRegistry notificationHandlerRegistry, PushNotificationTracking tracking) {
    // A module method that returns null fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.notificationChannelManager(resourceFetcher, notificationManager, notificationHandlerRegistry, tracking));
  }
}
