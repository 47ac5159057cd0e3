/*
 * Builds NotificationNetworkingImpl objects for Dagger from a single dependency: get() resolves a
 * NotificationApi through the stored provider and passes it to newInstance, which calls the
 * constructor, so every get() yields a new instance.
 */
package com.welrotra.notificationnetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationNetworkingImpl_Factory implements Factory<NotificationNetworkingImpl> {
  private final Provider<NotificationApi> notificationApiProvider;

  public NotificationNetworkingImpl_Factory(Provider<NotificationApi> notificationApiProvider) {
    this.notificationApiProvider = notificationApiProvider;
  }

  @Override
  public NotificationNetworkingImpl get() {
    // The provider is read here rather than in the constructor, so the NotificationApi is resolved
    // only when an instance is requested.
    return newInstance(notificationApiProvider.get());
  }

  public static NotificationNetworkingImpl_Factory create(
      Provider<NotificationApi> notificationApiProvider) {
    return new NotificationNetworkingImpl_Factory(notificationApiProvider);
  }

  public static NotificationNetworkingImpl newInstance(NotificationApi notificationApi) {
    return new NotificationNetworkingImpl(notificationApi);
  }
}
