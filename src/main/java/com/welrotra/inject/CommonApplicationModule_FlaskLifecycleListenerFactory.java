/*
 * Produces the AbstractFlaskTrackingLifecycleListener by gathering nine dependencies and passing
 * them to the module's flaskLifecycleListener method. Only the Application and the ActivityManager
 * are resolved immediately in get(); the other seven are wrapped with DoubleCheck.lazy, so their
 * objects are obtained only when the listener first asks for them and are then reused by that
 * Lazy. The static helper accepts the same mix of eager values and Lazy handles, letting other
 * code build the listener without a factory instance, and it rejects a null result.
 */
package com.welrotra.inject;

import android.app.ActivityManager;
import android.app.Application;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.common.session.SessionHandler;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.network.api.TrackingApi;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.pushNotification.NotificationStore;
import com.welrotra.tracking.AbstractFlaskTrackingLifecycleListener;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_FlaskLifecycleListenerFactory implements Factory<AbstractFlaskTrackingLifecycleListener> {
  private final Provider<Application> appProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<TrackingApi> trackingApiProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  // Parameter order must match the order in create and in the helper's call; the fields are stored
  // as given, with no null checks.
  public CommonApplicationModule_FlaskLifecycleListenerFactory(Provider<Application> appProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<NotificationStore> notificationStoreProvider, Provider<Tracking> trackingProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider, Provider<TrackingApi> trackingApiProvider, Provider<ActivityManager> activityManagerProvider, Provider<SessionHandler> sessionHandlerProvider) {
    this.appProvider = appProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.trackingProvider = trackingProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.trackingApiProvider = trackingApiProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public AbstractFlaskTrackingLifecycleListener get() {
    // Deferring seven providers means building the listener does not obtain the performance
    // tracker, the stores, the tracking API or the session handler; each is fetched from its
    // provider the first time the listener calls get() on its Lazy, and that Lazy returns the same
    // object afterwards.
    return flaskLifecycleListener(appProvider.get(), DoubleCheck.lazy(performanceTrackerProvider), DoubleCheck.lazy(notificationStoreProvider), DoubleCheck.lazy(trackingProvider), DoubleCheck.lazy(apiConfigurationManagerProvider), DoubleCheck.lazy(appConfigurationStoreProvider), DoubleCheck.lazy(trackingApiProvider), activityManagerProvider.get(), DoubleCheck.lazy(sessionHandlerProvider));
  }

  // Returns a new factory on every call; the providers are held, not resolved, until get() runs.
  public static CommonApplicationModule_FlaskLifecycleListenerFactory create(Provider<Application> appProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<NotificationStore> notificationStoreProvider, Provider<Tracking> trackingProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider, Provider<TrackingApi> trackingApiProvider, Provider<ActivityManager> activityManagerProvider, Provider<SessionHandler> sessionHandlerProvider) {
    return new CommonApplicationModule_FlaskLifecycleListenerFactory(appProvider, performanceTrackerProvider, notificationStoreProvider, trackingProvider, apiConfigurationManagerProvider, appConfigurationStoreProvider, trackingApiProvider, activityManagerProvider, sessionHandlerProvider);
  }

  // Static, so the same construction can be done with values and Lazy handles already at hand; a
  // null from the module ends in NullPointerException.
  public static AbstractFlaskTrackingLifecycleListener flaskLifecycleListener(Application app, Lazy<PerformanceTracker> performanceTracker, Lazy<NotificationStore> notificationStore, Lazy<Tracking> tracking, Lazy<ApiConfigurationManager> apiConfigurationManager, Lazy<AppConfigurationStore> appConfigurationStore, Lazy<TrackingApi> trackingApi, ActivityManager activityManager, Lazy<SessionHandler> sessionHandler) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.flaskLifecycleListener(app, performanceTracker, notificationStore, tracking, apiConfigurationManager, appConfigurationStore, trackingApi, activityManager, sessionHandler));
  }
}
