/*
 * Fills the three dependency fields of an already existing NotificationActionReceiver instead of
 * constructing it. injectMembers reads each Provider once per call and hands the value to a
 * matching static setter. The static setters can also be called alone to set a single field. The
 * target fields are written directly, so they must be non-private and reachable from this package.
 */
package com.welrotra.pushNotification;

import com.welrotra.common.ndactivity.NdActivityHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActionReceiver_MembersInjector implements MembersInjector<NotificationActionReceiver> {
  private final Provider<PushNotificationTracking> trackingProvider;

  private final Provider<NotificationActionHandlerRegistry> notificationActionHandlerRegistryProvider;

  private final Provider<NdActivityHandler> ndActivityHandlerProvider;

  public NotificationActionReceiver_MembersInjector(
      Provider<PushNotificationTracking> trackingProvider,
      Provider<NotificationActionHandlerRegistry> notificationActionHandlerRegistryProvider,
      Provider<NdActivityHandler> ndActivityHandlerProvider) {
    this.trackingProvider = trackingProvider;
    this.notificationActionHandlerRegistryProvider = notificationActionHandlerRegistryProvider;
    this.ndActivityHandlerProvider = ndActivityHandlerProvider;
  }

  /**
   * Static factory equal to calling the constructor. It returns the interface type, so callers
   * depend only on MembersInjector.
   */
  public static MembersInjector<NotificationActionReceiver> create(
      Provider<PushNotificationTracking> trackingProvider,
      Provider<NotificationActionHandlerRegistry> notificationActionHandlerRegistryProvider,
      Provider<NdActivityHandler> ndActivityHandlerProvider) {
    return new NotificationActionReceiver_MembersInjector(trackingProvider, notificationActionHandlerRegistryProvider, ndActivityHandlerProvider);
  }

  /**
   * Fields are set in the order tracking, action handler registry, activity handler. If a provider
   * throws, the fields earlier in that order are already set and the later ones keep their
   * previous values.
   */
  @Override
  public void injectMembers(NotificationActionReceiver instance) {
    injectTracking(instance, trackingProvider.get());
    injectNotificationActionHandlerRegistry(instance, notificationActionHandlerRegistryProvider.get());
    injectNdActivityHandler(instance, ndActivityHandlerProvider.get());
  }

  public static void injectTracking(NotificationActionReceiver instance,
      PushNotificationTracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectNotificationActionHandlerRegistry(
      NotificationActionReceiver instance,
      NotificationActionHandlerRegistry notificationActionHandlerRegistry) {
    instance.notificationActionHandlerRegistry = notificationActionHandlerRegistry;
  }

  public static void injectNdActivityHandler(NotificationActionReceiver instance,
      NdActivityHandler ndActivityHandler) {
    instance.ndActivityHandler = ndActivityHandler;
  }
}
