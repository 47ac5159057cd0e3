/*
 * Watches activity lifecycle callbacks to tell when the whole app goes to the foreground or
 * background, by keeping the hash codes of started activities. The first start after none were
 * running sorts the launch into notification, deep link, user or unknown, then tracks it. The last
 * stop marks the session stopped, keeps its stop time and logs and flushes tracking. Activities
 * that saved state are remembered in a bounded window. Such an activity skips the notification and
 * deep-link branches on the next app start. Dependencies are Lazy and are only resolved when a
 * callback uses them.
 */
package com.welrotra.tracking

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.welrotra.analytic.NotificationState
import com.welrotra.analytic.PerformanceTracker
import com.welrotra.analytic.Tracking
import com.welrotra.common.session.SessionHandler
import com.welrotra.config.AppConfigurationStore
import com.welrotra.network.api.TrackingApi
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.pushNotification.NotificationStore
import com.welrotra.timber.getLogger
import dagger.Lazy
import java.net.MalformedURLException
import java.util.LinkedList
import org.joda.time.DateTime

class FlaskTrackingLifecycleListener(
    private val app: Application,
    private val performanceTracker: Lazy<PerformanceTracker>,
    private val activeNotifications: Lazy<NotificationStore>,
    private val tracking: Lazy<Tracking>,
    private val apiConfigurationManager: Lazy<ApiConfigurationManager>,
    private val appConfigurationStore: Lazy<AppConfigurationStore>,
    private val trackingApi: Lazy<TrackingApi>,
    private val sessionHandler: Lazy<SessionHandler>,
    activityManager: ActivityManager
) : AbstractFlaskTrackingLifecycleListener() {

  companion object {

    // Tracking subpath identifier for the pixel to be loaded in a web view
    private val TRACKING_PATH = "t_i/spacer.gif"

    /** Maximum size of the window of keys of activities that have saved state. */
    private val MAX_NON_USER_LAUNCH_STATE_HANDLED_SIZE = 10
  }

  private val logger = getLogger()
  /**
   * Hash codes of activities between onActivityStarted and onActivityStopped; an empty set means
   * the app is in the background.
   */
  private val startedActivities = mutableSetOf<Int>()
  /**
   * Oldest-first window of hash codes of activities that saved instance state, trimmed to the
   * newest ten.
   */
  private val nonUserLaunchStateHandled = LinkedList<Int>()
  /**
   * Computed once at construction from the base intent of the first app task; false when there is
   * no task.
   */
  private val wasAppProcessStartedByUser =
      wasLaunchedByUser(activityManager.appTasks.firstOrNull()?.taskInfo?.baseIntent)
  /**
   * Set when the app stops and cleared by the next onStart, so a non-null value at start means a
   * return from background.
   */
  var stoppedDate: DateTime? = null

  override fun onActivityStopped(activity: Activity) {
    startedActivities.remove(activity.hashCode())
    if (startedActivities.isEmpty()) {
      onAppStopped(activity)
    }
  }

  private fun onAppStopped(activity: Activity) {
    // Drops the stopping activity from the saved-state window, so a later start of it is no longer
    // treated as restored.
    val index = nonUserLaunchStateHandled.indexOf(activity.hashCode())
    if (index >= 0) {
      nonUserLaunchStateHandled.removeAt(index)
    }

    performanceTracker.get()
        .cancel("App stopped")

    sessionHandler.get()
        .setAppStopped()
    stoppedDate = sessionHandler.get().getSession().appStopTime
    tracking.get()
        .logAppStop()
    // Flush runs after logAppStop, so the stop event is logged before the flush call.
    tracking.get()
        .flush()
  }

  override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    nonUserLaunchStateHandled.add(activity.hashCode())
    // Example: an eleventh save makes the size 11, so the first entry is removed and ten remain.
    while (nonUserLaunchStateHandled.size > MAX_NON_USER_LAUNCH_STATE_HANDLED_SIZE) {
      nonUserLaunchStateHandled.removeAt(0)
    }
  }

  override fun onActivityStarted(activity: Activity) {
    // Read before the add. With an empty set, the first activity triggers onAppStarted; a second
    // one starting while the first is visible does not.
    val shouldTrackStart = startedActivities.isEmpty()
    startedActivities.add(activity.hashCode())
    if (shouldTrackStart) {
      onAppStarted(activity)
    }
  }

  private fun onAppStarted(activity: Activity) {
    // A missing extras bundle becomes an empty one, so both flags read false.
    val extras = activity.intent.extras ?: Bundle()
    val isFromGcm = extras.getBoolean("FROM_GCM_NOTIFICATION")
    val isDeepLink = extras.getBoolean("IS_DEEP_LINK_ACTION")
    val hasCachedBundle = nonUserLaunchStateHandled.contains(activity.hashCode())

    // A notification beats a deep link. Restored activities fall through to the user/unknown check
    // on their own intent.
    if (isFromGcm && !hasCachedBundle) {
      trackGcmOnStart(extras)
      activeNotifications.get().clearNotifications()
    } else if (isDeepLink && !hasCachedBundle) {
      trackNewDeepLinkOnStart(extras)
    } else if (wasLaunchedByUser(activity.intent)) {
      onStart(LaunchSource.USER, null)
    } else {
      onStart(LaunchSource.UNKNOWN, null)
    }
  }

  private fun wasLaunchedByUser(intent: Intent?): Boolean {
    // True only for a MAIN + LAUNCHER intent that targets the loading activity; a null intent
    // gives false.
    if (intent?.action == Intent.ACTION_MAIN && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
      val loadingActivity = "com.welrotra.nux.LoadAppConfigurationActivity"
      val componentName = intent.component

      if (componentName?.className == loadingActivity) {
        return true
      }
    }
    return false
  }

  private fun onStart(launchSource: LaunchSource, params: Map<String, Any>?) {

    // Consume the stopped date.
    val stopDate = stoppedDate
    // Read-then-clear, so only the first start after a stop sees the stop date.
    stoppedDate = null

    // Params are added after the description, so a "description" key in params replaces it.
    val data = mutableMapOf<String, Any>("description" to launchSource.value)
    if (params != null) {
      data.putAll(params)
    }

    sessionHandler.get().setAppStarted()

    tracking.get().trackAppStart(data)
    // True only when the launcher started the process and no stop has happened since; after any
    // background-to-foreground cycle it is false.
    performanceTracker.get()
        .start(launchSource, wasAppProcessStartedByUser && stopDate == null)

    fireNotificationEnabledEvent()
  }

  private fun fireNotificationEnabledEvent() {
    val isEnabled = NotificationManagerCompat.from(app)
        .areNotificationsEnabled()
    tracking.get()
        .trackNotification(if (isEnabled) NotificationState.ENABLED else NotificationState.DISABLED)
  }

  private fun trackGcmOnStart(mBundle: Bundle) {
    // Tracks notification type and uid on app open.
    val params = HashMap<String, Any>()

    mBundle.getString("tracking_name")
        ?.let {
          params["notification_type"] = it
        }

    mBundle.getString("notification_uid")
        ?.let {
          params["notification_uid"] = it
        }

    // getInt gives 0 when the key is absent.
    params["notification_size"] = mBundle.getInt("notification_size")

    onStart(LaunchSource.NOTIFICATION, params)
  }

  @SuppressLint("CheckResult")
  private fun trackNewDeepLinkOnStart(extras: Bundle) {
    val uri = extras.getParcelable<Uri>("uri")

    // Hit the tracking URL (with params!) associated with the respective deeplink action, if
    // payload is present.
    val trackingEndpoint = apiConfigurationManager.get()
        .apiConfiguration.trackingEndpoint
    val encodedQuery = uri?.encodedQuery
    // The pixel is requested only when the uri has a query. Its result is ignored and errors are
    // only logged, and a malformed URL is logged while the deep-link start is still tracked.
    if (encodedQuery != null) {
      try {
        val trackingUrl = trackingEndpoint.makeUrl("$TRACKING_PATH", encodedQuery)
        trackingApi.get()
            .trackDeeplink(trackingUrl.toString())
            .subscribe({}, { e ->
              logger.w(e, "Error calling deeplink tracking url")
            })
      } catch (e: MalformedURLException) {
        logger.e(e, "error forming deeplink tracking url")
      }
    }

    // Params for the typical deep link flow.
    val params = mutableMapOf<String, String>()

    extras.getString("action")
        ?.let { action ->
          params["deep_link_action"] = action
        }

    // The "ct" query parameter is reported as email_id.
    uri?.getQueryParameter("ct")
        ?.let {
          params["email_id"] = it
        }

    params["source_url"] = uri.toString()

    onStart(LaunchSource.DEEP_LINK, params)
  }
}
