/*
 * Builds a NotificationHandlerRegistry for Dagger. It takes seven dependencies from their
 * providers: a Context, the notification store, app configuration, the system NotificationManager
 * and three navigators. It passes them to PushNotificationModule.notificationHandlerRegistry. The
 * constructor and create() only store the providers, so nothing is resolved until get(). get()
 * then hands off to the static helper, which adds a null check on the module's result.
 */
package com.welrotra.pushNotification;

import android.app.NotificationManager;
import android.content.Context;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.EventsNavigator;
import com.welrotra.navigation.FeedNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationModule_NotificationHandlerRegistryFactory implements Factory<NotificationHandlerRegistry> {
  // Module instance whose provides method does the actual construction; every get() goes to this
  // same module object.
  private final PushNotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<EventsNavigator> eventsNavigatorProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  // Only stores references and calls no provider, so the factory can be wired before any
  // dependency has been built.
  public PushNotificationModule_NotificationHandlerRegistryFactory(PushNotificationModule module,
      Provider<Context> contextProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<EventsNavigator> eventsNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.eventsNavigatorProvider = eventsNavigatorProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
  }

  @Override
  public NotificationHandlerRegistry get() {
    // Every call resolves all seven providers again, left to right, and then calls the module
    // again. This factory caches nothing itself, so any single-instance behavior must come from
    // whatever wraps it.
    return notificationHandlerRegistry(module, contextProvider.get(), notificationStoreProvider.get(), appConfigStoreProvider.get(), notificationManagerProvider.get(), deeplinkNavigatorProvider.get(), eventsNavigatorProvider.get(), feedNavigatorProvider.get());
  }

  // Equivalent to calling the constructor with the same arguments; providers stay unresolved.
  public static PushNotificationModule_NotificationHandlerRegistryFactory create(
      PushNotificationModule module, Provider<Context> contextProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<EventsNavigator> eventsNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider) {
    return new PushNotificationModule_NotificationHandlerRegistryFactory(module, contextProvider, notificationStoreProvider, appConfigStoreProvider, notificationManagerProvider, deeplinkNavigatorProvider, eventsNavigatorProvider, feedNavigatorProvider);
  }

  public static NotificationHandlerRegistry notificationHandlerRegistry(
      PushNotificationModule instance, Context context, NotificationStore notificationStore,
      AppConfigurationStore appConfigStore, NotificationManager notificationManager,
      DeeplinkNavigator deeplinkNavigator, EventsNavigator eventsNavigator,
      FeedNavigator feedNavigator) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null. A
    // provides method that yields null therefore fails here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.notificationHandlerRegistry(context, notificationStore, appConfigStore, notificationManager, deeplinkNavigator, eventsNavigator, feedNavigator));
  }
}
