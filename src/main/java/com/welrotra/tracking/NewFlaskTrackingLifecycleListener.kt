/*
 * Turns activity lifecycle callbacks into app-level start and stop tracking, using a set of
 * started activity hash codes that marks a start when it goes from empty to one entry and a stop
 * when it empties again. On start, the first activity's intent extras pick the source
 * (notification, deep link, launcher or unknown), set the NdActivity source, and send an app start
 * event with a description and parameters. On stop, the session is marked stopped, its stop time
 * is kept for the next start, and tracking is flushed. Saved-state hash codes keep notification or
 * deep-link extras from being tracked twice.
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
import com.welrotra.common.ndactivity.NdActivity
import com.welrotra.common.ndactivity.NdActivityManager
import com.welrotra.common.session.SessionHandler
import com.welrotra.config.AppConfigurationStore
import com.welrotra.network.api.TrackingApi
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.pushNotification.NotificationStore
import com.welrotra.timber.getLogger
import dagger.Lazy
import java.net.MalformedURLException
import java.util.LinkedList
import java.util.LinkedHashSet
import org.joda.time.DateTime

class NewFlaskTrackingLifecycleListener(
    private val app: Application,
    private val performanceTracker: Lazy<PerformanceTracker>,
    private val activeNotifications: Lazy<NotificationStore>,
    private val tracking: Lazy<Tracking>,
    private val apiConfigurationManager: Lazy<ApiConfigurationManager>,
    private val appConfigurationStore: Lazy<AppConfigurationStore>,
    private val trackingApi: Lazy<TrackingApi>,
    private val sessionHandler: Lazy<SessionHandler>,
    activityManager: ActivityManager,
) : AbstractFlaskTrackingLifecycleListener() {

    companion object {
        private const val TRACKING_PATH = "t_i/spacer.gif"
        private const val MAX_NON_USER_LAUNCH_STATE_HANDLED_SIZE = 10
    }

    private val logger = getLogger()

    /**
     * Computed once, when the listener is built. It is false when there is no app task, task info
     * or base intent.
     */
    private val wasAppProcessStartedByUser: Boolean =
        activityManager.appTasks.firstOrNull()?.taskInfo?.baseIntent?.let {
            wasLaunchedByUser(it)
        } ?: false

    // Hash codes of activities whose state was saved, so a recreated activity does not re-track its launch intent.
    private val nonUserLaunchStateHandled = LinkedList<Int>()

    /**
     * Set on app stop and consumed by the next onStart, which clears it; null means no stop has
     * been recorded since the last start.
     */
    var stoppedDate: DateTime? = null

    /**
     * A set, so a repeated start of the same instance counts once. Example: A starts ({A}, app
     * start), B starts ({A, B}), A stops ({B}), B stops (empty, app stop).
     */
    private val startedActivities = LinkedHashSet<Int>()

    override fun onActivityStopped(activity: Activity) {
        startedActivities.remove(activity.hashCode())
        if (startedActivities.isEmpty()) {
            onAppStopped(activity)
        }
    }

    private fun onAppStopped(activity: Activity) {
        // Only the first match is removed, because repeated saves can add the same hash code more
        // than once; afterwards that instance's extras are tracked again on its next start.
        val index = nonUserLaunchStateHandled.indexOf(activity.hashCode())
        if (index >= 0) {
            nonUserLaunchStateHandled.removeAt(index)
        }
        performanceTracker.get().cancel("App stopped")
        // The session is marked stopped before its stop time is read, and the stop event is logged
        // before the flush.
        sessionHandler.get().setAppStopped()
        stoppedDate = sessionHandler.get().getSession().appStopTime
        tracking.get().logAppStop()
        tracking.get().flush()
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        nonUserLaunchStateHandled.add(activity.hashCode())
        // Keeps the 10 newest entries: the 11th add drops index 0.
        while (nonUserLaunchStateHandled.size > MAX_NON_USER_LAUNCH_STATE_HANDLED_SIZE) {
            nonUserLaunchStateHandled.removeAt(0)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Read before adding, so only the empty-to-one change counts as an app start.
        val isFirstActivityStarted = startedActivities.isEmpty()
        startedActivities.add(activity.hashCode())
        if (isFirstActivityStarted) {
            onAppStarted(activity)
        }
    }

    private fun onAppStarted(activity: Activity) {
        // A missing bundle becomes an empty one, so both flags read false.
        val extras = activity.intent.extras ?: Bundle()
        val isFromGcmNotification = extras.getBoolean("FROM_GCM_NOTIFICATION")
        val isDeepLinkAction = extras.getBoolean("IS_DEEP_LINK_ACTION")
        val isNonUserLaunchStateHandled = nonUserLaunchStateHandled.contains(activity.hashCode())

        // The order is notification, deep link, launcher, then unknown; already-handled
        // notification or deep-link extras fall through to the launcher check.
        if (isFromGcmNotification && !isNonUserLaunchStateHandled) {
            trackGcmOnStart(extras)
            activeNotifications.get().clearNotifications()
        } else if (isDeepLinkAction && !isNonUserLaunchStateHandled) {
            trackNewDeepLinkOnStart(extras)
        } else if (wasLaunchedByUser(activity.intent)) {
            NdActivityManager.generateNdActivityFromSource(NdActivity.Source.AppIcon)
            onStart(LaunchSource.USER)
        } else {
            logger.w("Unknown tracking source for activity started: ${activity::class.simpleName}", mapOf("activity_name" to activity::class.simpleName.toString()))
            NdActivityManager.generateNdActivityFromSource(NdActivity.Source.Unknown)
            onStart(LaunchSource.UNKNOWN)
        }
    }

    private fun wasLaunchedByUser(intent: Intent?): Boolean {
        // All three conditions must hold, and a null intent or component gives false.
        return intent?.let { it.action == Intent.ACTION_MAIN &&
                it.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                it.component?.className == "com.welrotra.nux.LoadAppConfigurationActivity" } ?: false
    }

    private fun onStart(
        launchSource: LaunchSource,
        params: Map<String, Any>? = null,
    ) {
        // Read and cleared first, so only the first start after a stop sees it; the performance
        // flag is true only for a user-launched process with no stop since.
        val stopTime = stoppedDate
        stoppedDate = null

        val eventParams = mutableMapOf<String, Any>()
        eventParams["description"] = launchSource.value
        params?.let { eventParams.putAll(it) }

        sessionHandler.get().setAppStarted()
        tracking.get().trackAppStart(eventParams)
        performanceTracker.get().start(launchSource, wasAppProcessStartedByUser && stopTime == null)
        fireNotificationEnabledEvent()
    }

    private fun fireNotificationEnabledEvent() {
        // Queried on every app start, so a setting changed in the background is reported on
        // return.
        val notificationState = if (NotificationManagerCompat.from(app).areNotificationsEnabled()) {
            NotificationState.ENABLED
        } else {
            NotificationState.DISABLED
        }
        tracking.get().trackNotification(notificationState)
    }

    private fun trackGcmOnStart(extras: Bundle) {
        val params = HashMap<String, Any>()

        extras.getString("tracking_name")?.let { params["notification_type"] = it }
        extras.getString("notification_uid")?.let { params["notification_uid"] = it }
        // Missing type or uid keys are left out, but size is 0 when absent.
        params["notification_size"] = extras.getInt("notification_size")

        NdActivityManager.generateNdActivityFromSource(NdActivity.Source.PushNotification)
        onStart(LaunchSource.NOTIFICATION, params)
    }

    @SuppressLint("CheckResult")
    private fun trackNewDeepLinkOnStart(extras: Bundle) {
        val uri: Uri? = extras.getParcelable("uri")
        val endpoint = apiConfigurationManager.get().apiConfiguration.trackingEndpoint

        // Email click tracking.
        uri?.encodedQuery?.let { encodedQuery ->
            try {
                val url = endpoint.makeUrl(TRACKING_PATH, encodedQuery)
                // The request runs without being awaited, failures are only logged, and start
                // tracking goes on either way.
                trackingApi.get().trackDeeplink(url.toString()).subscribe(
                    { },
                    { throwable -> logger.w(throwable, "Error calling deeplink tracking url") },
                )
            } catch (e: MalformedURLException) {
                logger.e(e, "error forming deeplink tracking url")
            }
        }

        // Flask deeplink tracking.
        val params = mutableMapOf<String, String>()
        extras.getString("action")?.let {
            params["deep_link_action"] = it
        }

        var isEnteredFromEmail = false
        // Example: a URI ending in ?ct=abc gives email_id abc and an Email source; without ct the
        // source is DeepLink, even for a null uri.
        uri?.getQueryParameter("ct")?.let {
            params["email_id"] = it
            isEnteredFromEmail = true
            NdActivityManager.generateNdActivityFromSource(NdActivity.Source.Email(uri))
        }

        if (!isEnteredFromEmail) {
            NdActivityManager.generateNdActivityFromSource(NdActivity.Source.DeepLink(uri))
        }
        // With a null uri, Kotlin's nullable toString stores the text "null".
        params["source_url"] = uri.toString()
        onStart(LaunchSource.DEEP_LINK, params)
    }
}
