/*
 * Sets the seven dependency fields of an existing PrivateMessageReplyActionService, which is
 * created outside the injector. The injector stores one Provider per field. injectMembers asks
 * each provider once per call and passes the value to a static setter that writes the service
 * field directly. The static setters can also be used alone to replace a single field. The
 * notification store and Android NotificationManager handed over here are whatever the providers
 * return, so whether they are shared with other classes depends on how those providers are bound.
 */
package com.welrotra.pushNotification;

import android.app.NotificationManager;

import com.welrotra.analytic.Tracking;
import com.welrotra.chat.repository.MessageRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.navigation.DeeplinkNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateMessageReplyActionService_MembersInjector implements MembersInjector<PrivateMessageReplyActionService> {
  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Supplies the NotificationStore. NotificationDismissedReceiver's injector also takes a store of
   * this same type.
   */
  private final Provider<NotificationStore> notificationStoreProvider;

  /**
   * Its value lands in the field named appConfigStore, not appConfigurationStore as in the other
   * injectors.
   */
  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  /**
   * Only keeps the seven providers. Nothing is fetched from them until injectMembers runs, so a
   * failing provider surfaces then, not here.
   */
  public PrivateMessageReplyActionService_MembersInjector(
      Provider<ResourceFetcher> resourceFetcherProvider, Provider<Tracking> trackingProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.trackingProvider = trackingProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
  }

  public static MembersInjector<PrivateMessageReplyActionService> create(
      Provider<ResourceFetcher> resourceFetcherProvider, Provider<Tracking> trackingProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    return new PrivateMessageReplyActionService_MembersInjector(resourceFetcherProvider, trackingProvider, notificationManagerProvider, messageRepositoryProvider, notificationStoreProvider, appConfigStoreProvider, deeplinkNavigatorProvider);
  }

  /**
   * Assignment order is resource fetcher, tracking, notification manager, message repository,
   * notification store, configuration store, deeplink navigator. If, say, the fourth provider
   * throws, the first three fields are set and the last four stay as they were.
   */
  @Override
  public void injectMembers(PrivateMessageReplyActionService instance) {
    injectResourceFetcher(instance, resourceFetcherProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectNotificationStore(instance, notificationStoreProvider.get());
    injectAppConfigStore(instance, appConfigStoreProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
  }

  public static void injectResourceFetcher(PrivateMessageReplyActionService instance,
      ResourceFetcher resourceFetcher) {
    instance.resourceFetcher = resourceFetcher;
  }

  /**
   * This Tracking type is the analytics one, not the PushNotificationTracking used by the
   * receivers.
   */
  public static void injectTracking(PrivateMessageReplyActionService instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectNotificationManager(PrivateMessageReplyActionService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectMessageRepository(PrivateMessageReplyActionService instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectNotificationStore(PrivateMessageReplyActionService instance,
      NotificationStore notificationStore) {
    instance.notificationStore = notificationStore;
  }

  public static void injectAppConfigStore(PrivateMessageReplyActionService instance,
      AppConfigurationStore appConfigStore) {
    instance.appConfigStore = appConfigStore;
  }

  /**
   * Like every setter here, it stores the argument without a null check.
   */
  public static void injectDeeplinkNavigator(PrivateMessageReplyActionService instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }
}
