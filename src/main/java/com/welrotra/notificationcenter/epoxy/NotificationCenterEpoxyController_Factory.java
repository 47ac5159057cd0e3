/*
 * Supplies NotificationCenterEpoxyController instances through Dagger. Each get() draws a Tracking
 * and a DeeplinkNavigator from their providers and passes them to the controller constructor.
 * create wraps providers for the injector, while newInstance builds directly from resolved values.
 */
package com.welrotra.notificationcenter.epoxy;

import com.welrotra.analytic.Tracking;
import com.welrotra.navigation.DeeplinkNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCenterEpoxyController_Factory implements Factory<NotificationCenterEpoxyController> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<DeeplinkNavigator> navigatorProvider;

  public NotificationCenterEpoxyController_Factory(Provider<Tracking> trackingProvider,
      Provider<DeeplinkNavigator> navigatorProvider) {
    this.trackingProvider = trackingProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public NotificationCenterEpoxyController get() {
    // A new controller is built on every call; this class keeps no instance.
    return newInstance(trackingProvider.get(), navigatorProvider.get());
  }

  public static NotificationCenterEpoxyController_Factory create(
      Provider<Tracking> trackingProvider, Provider<DeeplinkNavigator> navigatorProvider) {
    return new NotificationCenterEpoxyController_Factory(trackingProvider, navigatorProvider);
  }

  public static NotificationCenterEpoxyController newInstance(Tracking tracking,
      DeeplinkNavigator navigator) {
    return new NotificationCenterEpoxyController(tracking, navigator);
  }
}
