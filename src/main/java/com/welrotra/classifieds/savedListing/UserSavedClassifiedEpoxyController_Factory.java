/*
 * Provides UserSavedClassifiedEpoxyController instances to Dagger from providers of a Context, a
 * UserSavedClassifiedListener and an AppConfigurationStore. The providers are stored at
 * construction and resolved only inside get. Each get therefore builds a new controller from
 * whatever the providers return at that moment. newInstance builds one directly from ready values.
 */
package com.welrotra.classifieds.savedListing;

import android.content.Context;

import com.welrotra.config.AppConfigurationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSavedClassifiedEpoxyController_Factory implements Factory<UserSavedClassifiedEpoxyController> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSavedClassifiedListener> listenerProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  public UserSavedClassifiedEpoxyController_Factory(Provider<Context> contextProvider,
      Provider<UserSavedClassifiedListener> listenerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
  }

  @Override
  public UserSavedClassifiedEpoxyController get() {
    // The argument order here must match the controller constructor: context, listener, then
    // configuration store.
    return newInstance(contextProvider.get(), listenerProvider.get(), appConfigurationStoreProvider.get());
  }

  public static UserSavedClassifiedEpoxyController_Factory create(
      Provider<Context> contextProvider, Provider<UserSavedClassifiedListener> listenerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    // Static alias for the constructor that holds no state of its own.
    return new UserSavedClassifiedEpoxyController_Factory(contextProvider, listenerProvider, appConfigurationStoreProvider);
  }

  public static UserSavedClassifiedEpoxyController newInstance(Context context,
      UserSavedClassifiedListener listener, AppConfigurationStore appConfigurationStore) {
    return new UserSavedClassifiedEpoxyController(context, listener, appConfigurationStore);
  }
}
