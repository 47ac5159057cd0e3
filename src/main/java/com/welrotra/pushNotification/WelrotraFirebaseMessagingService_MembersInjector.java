/*
 * Completes a messaging service that the platform has already created. injectMembers draws one
 * value from each of six providers and writes it into the service. The values cover push tracking,
 * the handler for incoming pushes, token storage and its repository, app configuration and the
 * activity handler. Each static setter writes one field on its own, and injectMembers calls all of
 * them in a fixed order.
 */
package com.welrotra.pushNotification;

import com.welrotra.common.ndactivity.NdActivityHandler;
import com.welrotra.config.AppConfigurationStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets six fields on an already created WelrotraFirebaseMessagingService rather than constructing
 * it. The target fields must be visible from this package for these assignments to compile.
 */
public final class WelrotraFirebaseMessagingService_MembersInjector implements MembersInjector<WelrotraFirebaseMessagingService> {
  private final Provider<PushNotificationTracking> trackingProvider;

  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  /**
   * Both a PushTokenStore and a PushTokenRepository are supplied; they are separate types and go
   * into separate fields on the service.
   */
  private final Provider<PushTokenStore> pushTokenStoreProvider;

  private final Provider<PushTokenRepository> pushTokenRepositoryProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<NdActivityHandler> ndActivityHandlerProvider;

  /**
   * Stores the providers only. No dependency is created until injectMembers calls get() on each
   * one.
   */
  public WelrotraFirebaseMessagingService_MembersInjector(
      Provider<PushNotificationTracking> trackingProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<PushTokenStore> pushTokenStoreProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<NdActivityHandler> ndActivityHandlerProvider) {
    this.trackingProvider = trackingProvider;
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
    this.pushTokenStoreProvider = pushTokenStoreProvider;
    this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.ndActivityHandlerProvider = ndActivityHandlerProvider;
  }

  /**
   * Each call returns a new injector around the same providers.
   */
  public static MembersInjector<WelrotraFirebaseMessagingService> create(
      Provider<PushNotificationTracking> trackingProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<PushTokenStore> pushTokenStoreProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<NdActivityHandler> ndActivityHandlerProvider) {
    return new WelrotraFirebaseMessagingService_MembersInjector(trackingProvider, pushNotificationHandlerProvider, pushTokenStoreProvider, pushTokenRepositoryProvider, appConfigurationStoreProvider, ndActivityHandlerProvider);
  }

  /**
   * Order is tracking, notification handler, token store, token repository, configuration store,
   * activity handler. A provider that throws midway leaves the earlier fields set and the later
   * ones untouched, so the service may be partly filled.
   */
  @Override
  public void injectMembers(WelrotraFirebaseMessagingService instance) {
    injectTracking(instance, trackingProvider.get());
    injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
    injectPushTokenStore(instance, pushTokenStoreProvider.get());
    injectPushTokenRepository(instance, pushTokenRepositoryProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    // Last step, so the activity handler is assigned only after the five other fields.
    injectNdActivityHandler(instance, ndActivityHandlerProvider.get());
  }

  public static void injectTracking(WelrotraFirebaseMessagingService instance,
      PushNotificationTracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectPushNotificationHandler(WelrotraFirebaseMessagingService instance,
      PushNotificationHandler pushNotificationHandler) {
    // The service keeps the exact handler reference the provider returned for this call.
    instance.pushNotificationHandler = pushNotificationHandler;
  }

  public static void injectPushTokenStore(WelrotraFirebaseMessagingService instance,
      PushTokenStore pushTokenStore) {
    instance.pushTokenStore = pushTokenStore;
  }

  public static void injectPushTokenRepository(WelrotraFirebaseMessagingService instance,
      PushTokenRepository pushTokenRepository) {
    instance.pushTokenRepository = pushTokenRepository;
  }

  public static void injectAppConfigurationStore(WelrotraFirebaseMessagingService instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  /**
   * Stores the argument without a null check, like every setter here.
   */
  public static void injectNdActivityHandler(WelrotraFirebaseMessagingService instance,
      NdActivityHandler ndActivityHandler) {
    instance.ndActivityHandler = ndActivityHandler;
  }
}
