/*
 * Sets the push tracking object and the performance tracker on an existing
 * NotificationOpenedReceiver. Each injectMembers call asks both providers once and assigns their
 * results straight into the receiver's fields, so those fields must be accessible from this
 * package.
 */
package com.welrotra.pushNotification;

import com.welrotra.analytic.PerformanceTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationOpenedReceiver_MembersInjector implements MembersInjector<NotificationOpenedReceiver> {
  private final Provider<PushNotificationTracking> trackingProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public NotificationOpenedReceiver_MembersInjector(
      Provider<PushNotificationTracking> trackingProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    this.trackingProvider = trackingProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  /**
   * Returns a fresh injector on each call. The providers are only stored, not queried, until
   * injectMembers runs.
   */
  public static MembersInjector<NotificationOpenedReceiver> create(
      Provider<PushNotificationTracking> trackingProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new NotificationOpenedReceiver_MembersInjector(trackingProvider, performanceTrackerProvider);
  }

  /**
   * Runs after the receiver exists, so its fields stay unset until this is called. Tracking is
   * assigned before the performance tracker.
   */
  @Override
  public void injectMembers(NotificationOpenedReceiver instance) {
    injectTracking(instance, trackingProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
  }

  public static void injectTracking(NotificationOpenedReceiver instance,
      PushNotificationTracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectPerformanceTracker(NotificationOpenedReceiver instance,
      PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }
}
