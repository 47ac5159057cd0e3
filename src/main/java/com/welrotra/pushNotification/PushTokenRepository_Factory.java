/*
 * Constructs PushTokenRepository with its own constructor rather than through a module method. It
 * feeds in a token store, the current-user API, the auth store, a Context, app configuration and
 * the Firebase wrapper. get() resolves all six providers and passes them to newInstance in the
 * constructor's parameter order. Each resulting repository is a separate object.
 */
package com.welrotra.pushNotification;

import android.content.Context;

import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserApi;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.libraries.firebase.Firebase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushTokenRepository_Factory implements Factory<PushTokenRepository> {
  private final Provider<PushTokenStore> pushTokenStoreProvider;

  private final Provider<CurrentUserApi> currentUserApiProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<Firebase> firebaseProvider;

  // Holds the six providers without calling them, so creating the factory builds no dependency.
  public PushTokenRepository_Factory(Provider<PushTokenStore> pushTokenStoreProvider,
      Provider<CurrentUserApi> currentUserApiProvider, Provider<AuthStore> authStoreProvider,
      Provider<Context> contextProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<Firebase> firebaseProvider) {
    this.pushTokenStoreProvider = pushTokenStoreProvider;
    this.currentUserApiProvider = currentUserApiProvider;
    this.authStoreProvider = authStoreProvider;
    this.contextProvider = contextProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public PushTokenRepository get() {
    // Resolves every provider on each call and returns a newly constructed repository each time;
    // the factory keeps no instance.
    return newInstance(pushTokenStoreProvider.get(), currentUserApiProvider.get(), authStoreProvider.get(), contextProvider.get(), appConfigurationStoreProvider.get(), firebaseProvider.get());
  }

  public static PushTokenRepository_Factory create(
      Provider<PushTokenStore> pushTokenStoreProvider,
      Provider<CurrentUserApi> currentUserApiProvider, Provider<AuthStore> authStoreProvider,
      Provider<Context> contextProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<Firebase> firebaseProvider) {
    return new PushTokenRepository_Factory(pushTokenStoreProvider, currentUserApiProvider, authStoreProvider, contextProvider, appConfigurationStoreProvider, firebaseProvider);
  }

  // Unlike the module-based factories, no null check is applied, because a constructor call with
  // new cannot yield null.
  public static PushTokenRepository newInstance(PushTokenStore pushTokenStore,
      CurrentUserApi currentUserApi, AuthStore authStore, Context context,
      AppConfigurationStore appConfigurationStore, Firebase firebase) {
    return new PushTokenRepository(pushTokenStore, currentUserApi, authStore, context, appConfigurationStore, firebase);
  }
}
