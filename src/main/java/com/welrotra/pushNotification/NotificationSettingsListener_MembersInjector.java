/*
 * Gives an existing NotificationSettingsListener its PushTokenRepository and
 * AppConfigurationStore. The injector keeps one provider per field. injectMembers reads each
 * provider once and writes the value through a static setter that assigns the listener's field
 * directly.
 */
package com.welrotra.pushNotification;

import com.welrotra.config.AppConfigurationStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsListener_MembersInjector implements MembersInjector<NotificationSettingsListener> {
  private final Provider<PushTokenRepository> pushTokenRepositoryProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  public NotificationSettingsListener_MembersInjector(
      Provider<PushTokenRepository> pushTokenRepositoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
  }

  public static MembersInjector<NotificationSettingsListener> create(
      Provider<PushTokenRepository> pushTokenRepositoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    return new NotificationSettingsListener_MembersInjector(pushTokenRepositoryProvider, appConfigurationStoreProvider);
  }

  /**
   * The repository is assigned before the configuration store. If the second provider throws, the
   * listener keeps the new repository but its old configuration store value.
   */
  @Override
  public void injectMembers(NotificationSettingsListener instance) {
    injectPushTokenRepository(instance, pushTokenRepositoryProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
  }

  /**
   * Can be called without an injector to set this one field. It performs no null check, so a null
   * argument is stored as is.
   */
  public static void injectPushTokenRepository(NotificationSettingsListener instance,
      PushTokenRepository pushTokenRepository) {
    instance.pushTokenRepository = pushTokenRepository;
  }

  public static void injectAppConfigurationStore(NotificationSettingsListener instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }
}
