package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a NotificationCenterNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvideNotificationCenterNavigatorFactory implements Factory<NotificationCenterNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideNotificationCenterNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public NotificationCenterNavigator get() {
    return provideNotificationCenterNavigator(module);
  }

  public static NavigatorModule_ProvideNotificationCenterNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideNotificationCenterNavigatorFactory(module);
  }

  public static NotificationCenterNavigator provideNotificationCenterNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationCenterNavigator());
  }
}
