/*
 * Supplies ReminderNetworkingImpl to Dagger. get pulls a ReminderApi from the provider and passes
 * it to newInstance, so each get call builds a new object. create wraps a provider in this
 * factory, and newInstance builds from an api already at hand.
 */
package com.welrotra.remindernetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderNetworkingImpl_Factory implements Factory<ReminderNetworkingImpl> {
  private final Provider<ReminderApi> reminderApiProvider;

  public ReminderNetworkingImpl_Factory(Provider<ReminderApi> reminderApiProvider) {
    this.reminderApiProvider = reminderApiProvider;
  }

  @Override
  public ReminderNetworkingImpl get() {
    return newInstance(reminderApiProvider.get());
  }

  public static ReminderNetworkingImpl_Factory create(Provider<ReminderApi> reminderApiProvider) {
    return new ReminderNetworkingImpl_Factory(reminderApiProvider);
  }

  public static ReminderNetworkingImpl newInstance(ReminderApi reminderApi) {
    return new ReminderNetworkingImpl(reminderApi);
  }
}
