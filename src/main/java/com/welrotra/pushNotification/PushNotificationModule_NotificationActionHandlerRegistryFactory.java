/*
 * Supplies the NotificationActionHandlerRegistry by passing a CurrentUserRepository from its
 * provider to the module's notificationActionHandlerRegistry method. get() and the static method
 * follow the same path; the static one takes the dependency directly. NotificationActionReceiver's
 * injector receives a registry of this type.
 */
package com.welrotra.pushNotification;

import com.welrotra.api.common.CurrentUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_NotificationActionHandlerRegistryFactory implements Factory<NotificationActionHandlerRegistry> {
  private final PushNotificationModule module;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  public PushNotificationModule_NotificationActionHandlerRegistryFactory(
      PushNotificationModule module,
      Provider<CurrentUserRepository> currentUserRepositoryProvider) {
    this.module = module;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
  }

  /**
   * Queries the user repository provider and calls the module on every invocation, so repeated
   * calls may give different registries unless the binding caches them.
   */
  @Override
  public NotificationActionHandlerRegistry get() {
    return notificationActionHandlerRegistry(module, currentUserRepositoryProvider.get());
  }

  public static PushNotificationModule_NotificationActionHandlerRegistryFactory create(
      PushNotificationModule module,
      Provider<CurrentUserRepository> currentUserRepositoryProvider) {
    return new PushNotificationModule_NotificationActionHandlerRegistryFactory(module, currentUserRepositoryProvider);
  }

  public static NotificationActionHandlerRegistry notificationActionHandlerRegistry(
      PushNotificationModule instance, CurrentUserRepository currentUserRepository) {
    // A null registry from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.notificationActionHandlerRegistry(currentUserRepository));
  }
}
