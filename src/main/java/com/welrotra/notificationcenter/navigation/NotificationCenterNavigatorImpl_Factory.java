/*
 * Builds a NotificationCenterNavigatorImpl for Dagger: get asks the Context provider for a context
 * and passes it to newInstance, which calls the constructor.
 */
package com.welrotra.notificationcenter.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCenterNavigatorImpl_Factory implements Factory<NotificationCenterNavigatorImpl> {
  private final Provider<Context> contextProvider;

  public NotificationCenterNavigatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationCenterNavigatorImpl get() {
    // Nothing is cached here, so every get call creates a new navigator.
    return newInstance(contextProvider.get());
  }

  public static NotificationCenterNavigatorImpl_Factory create(
      Provider<Context> contextProvider) {
    return new NotificationCenterNavigatorImpl_Factory(contextProvider);
  }

  public static NotificationCenterNavigatorImpl newInstance(Context context) {
    return new NotificationCenterNavigatorImpl(context);
  }
}
