/*
 * Supplies ReminderRepositoryImpl to Dagger. get asks the provider, which may yield any
 * ReminderNetworking subtype, for a value and hands it to newInstance, so each call returns a new
 * repository. create only wraps the provider.
 */
package com.welrotra.remindernetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderRepositoryImpl_Factory implements Factory<ReminderRepositoryImpl> {
  private final Provider<? extends ReminderNetworking> apiProvider;

  public ReminderRepositoryImpl_Factory(Provider<? extends ReminderNetworking> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReminderRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ReminderRepositoryImpl_Factory create(Provider<? extends ReminderNetworking> apiProvider) {
    return new ReminderRepositoryImpl_Factory(apiProvider);
  }

  public static ReminderRepositoryImpl newInstance(ReminderNetworking api) {
    return new ReminderRepositoryImpl(api);
  }
}
