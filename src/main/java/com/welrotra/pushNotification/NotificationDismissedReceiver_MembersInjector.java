/*
 * Sets the performance tracker and the NotificationStore on an existing
 * NotificationDismissedReceiver. injectMembers gets one value from each provider per call and
 * writes it through static setters that assign the receiver's fields directly.
 */
package com.welrotra.pushNotification;

import com.welrotra.analytic.PerformanceTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDismissedReceiver_MembersInjector implements MembersInjector<NotificationDismissedReceiver> {
  private final Provider<PerformanceTracker> performanceTrackerProvider;

  /**
   * Supplies the NotificationStore that ends up in the receiver's activeNotifications field, so
   * the provider and the field carry different names for the same dependency.
   */
  private final Provider<NotificationStore> activeNotificationsProvider;

  public NotificationDismissedReceiver_MembersInjector(
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<NotificationStore> activeNotificationsProvider) {
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.activeNotificationsProvider = activeNotificationsProvider;
  }

  public static MembersInjector<NotificationDismissedReceiver> create(
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<NotificationStore> activeNotificationsProvider) {
    return new NotificationDismissedReceiver_MembersInjector(performanceTrackerProvider, activeNotificationsProvider);
  }

  /**
   * The tracker is set before the store, so a throwing store provider leaves the tracker already
   * assigned.
   */
  @Override
  public void injectMembers(NotificationDismissedReceiver instance) {
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
    injectActiveNotifications(instance, activeNotificationsProvider.get());
  }

  public static void injectPerformanceTracker(NotificationDismissedReceiver instance,
      PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  public static void injectActiveNotifications(NotificationDismissedReceiver instance,
      NotificationStore activeNotifications) {
    instance.activeNotifications = activeNotifications;
  }
}
