/*
 * Builds the TrackingEvent objects that other code sends for tracking, with two kinds of body: a
 * flat body of device, app, user, locale and network data merged with caller params for general
 * events, and a nested body built from an NdActivity's source and URI query parameters for
 * activity start events. Both public methods stamp the event with the current time. Both also pass
 * through the developer toast path, which, while the developer flag is on, creates one shared
 * PublishProcessor on first use and shows each queued "event: item" line as a toast two seconds
 * later on the main thread.
 */
package com.welrotra.tracking

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.welrotra.api.common.RequestHeaderManager
import com.welrotra.blocks.alerts.Toast
import com.welrotra.common.ndactivity.NdActivity
import com.welrotra.core.app.AppVersionUtil
import com.welrotra.core.util.ConnectivityManagerUtil
import com.welrotra.core.util.DateUtil
import com.welrotra.developerSettings.DeveloperConfigurationStore
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.pushNotification.PushTokenStore
import com.welrotra.store.ContentStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class NewTrackingEventFactory(
    private val application: Application,
    private val contentStore: ContentStore,
    private val requestHeaderManager: RequestHeaderManager,
    private val devConfigStore: DeveloperConfigurationStore,
    private val appVersionUtil: AppVersionUtil,
    private val pushTokenStore: PushTokenStore,
    private val connectivityManagerUtil: ConnectivityManagerUtil,
    private val apiConfigurationManager: ApiConfigurationManager
) {

    /**
     * Null until the first event is queued while the toast flag is on; after that the same
     * processor and its one subscription are reused for the life of this factory.
     */
    private var eventQueue: PublishProcessor<String>? = null

    /**
     * Builds the nested start-event body. Unlike collectValues, the user_profile_id and referral
     * keys sit inside sub-maps, and user_profile_id is present with a null value when there is no
     * session.
     */
    private fun collectValuesForNdActivity(ndActivity: NdActivity): Map<String, Any?> {
        val source = ndActivity.source

        // The "source" key is always written, with a null value when the activity has no source.
        val activitySource = mutableMapOf<String, Any?>(
            Pair("source", source?.value)
        )

        // Only sources that carry a URI get referral data. A source with a null URI keeps just the
        // "source" key.
        if (source is NdActivity.HasUri) {
            // Populate fields based on the source's URI parameters
            source.uri?.let { uri ->
                val params = uri.queryParameterNames.map { Pair(it, uri.getQueryParameter(it)) }.toMap()
                activitySource["referral_source"] = params
            }
            // Populate email_id field if this is an email source.
            if (source is NdActivity.Source.Email) {
                // Email sources also get the value of the "ct" query parameter as email_id. If
                // that parameter is absent, the key is not added at all.
                source.uri?.getQueryParameter("ct")?.let { emailId ->
                    activitySource["email_id"] = emailId
                }
            }
        }
        return mapOf(
            "activity_source" to activitySource,
            "client_info" to mapOf(
                "app" to mapOf(
                    "version" to appVersionUtil.getApplicationVersionName(),
                    "build_type" to "release"
                ),
                "platform" to mapOf(
                    "name" to PLATFORM
                ),
                "user_agent" to requestHeaderManager.userAgent
            ),
            "device_identifiers" to mapOf(
                "client_uid" to requestHeaderManager.deviceId
            ),
            "host" to apiConfigurationManager.apiConfiguration.webEndpoint.host,
            "member_identifiers" to mapOf(
                "user_profile_id" to contentStore.currentUserSession?.id?.toString()
            ),
            "nd_activity_id" to ndActivity.id,
        )
    }

    /**
     * Collects the flat set of values shared by every general event. It reads display metrics, the
     * session, the locale and the push token fresh on each call, so the values reflect the state
     * at the time the event is created.
     */
    private fun collectValues(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        val metrics: DisplayMetrics = application.resources.displayMetrics
        val windowManager =
            application.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        map["platform"] = mapOf(
            "name" to PLATFORM,
            "version" to PLATFORM_VERSION,
            "device_model" to DEVICE_MODEL
        )

        map["app"] = mapOf(
            "version" to appVersionUtil.getApplicationVersionName(),
            "build_type" to "release"
        )

        // user_profile_id is added only while a session exists. Otherwise the key is missing
        // rather than null.
        contentStore.currentUserSession?.let { session ->
            map["user_profile_id"] = session.id
        }

        map["version"] = TRACKING_VERSION
        map["timezone_offset"] = DateUtil.getTimeZoneOffset()
        map["viewport"] = mapOf(
            "density" to metrics.density,
            "height" to metrics.heightPixels,
            "width" to metrics.widthPixels,
            "rotation" to windowManager.defaultDisplay.rotation
        )

        // The user context's country takes precedence. The device locale's country is used only
        // when there is no user context or its country is null.
        map["request_locale"] = contentStore.getUserContext()?.country
            ?: application.resources.configuration.locale.country

        map["client_uid"] = requestHeaderManager.deviceId

        map["network"] = mapOf(
            "type" to connectivityManagerUtil.networkTrackingType
        )

        // device_token is added only when a push token is stored.
        pushTokenStore.fcmToken?.let { fcmToken ->
            map["device_token"] = fcmToken
        }

        // Returns a read-only copy, so later changes to the local mutable map cannot reach the
        // event body.
        return map.toMap()
    }

    /**
     * On a duplicate key, the right-hand params win in the merge. For example, params {"version"
     * to 5} replace the TRACKING_VERSION value 2 in the body.
     */
    fun createEvent(event: String, params: Map<String, Any?>): TrackingEvent {
        val body = collectValues() + params

        // If developerSettings.trackingToasterEnabled is enabled, queue the tracking_event:tracking_item to eventQueue
        queueInTrackingToasterIfEnabled(event, body["item"]?.toString())

        return TrackingEvent(
            event = event,
            timestamp = System.currentTimeMillis(),
            body = body
        )
    }

    fun createNdActivityStartEvent(ndActivity: NdActivity): TrackingEvent {
        val body = collectValuesForNdActivity(ndActivity)

        // If developerSettings.trackingToasterEnabled is enabled, queue the tracking_event:tracking_item to eventQueue
        queueInTrackingToasterIfEnabled("nd_activity_start", body["item"]?.toString())

        return TrackingEvent(
            event = "nd_activity_start",
            timestamp = System.currentTimeMillis(),
            body = body
        )
    }

    /**
     * The RxJava Disposable from subscribe is discarded, which is why the lint warning is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    private fun queueInTrackingToasterIfEnabled(event: String, trackingItem: String?) {
        if (devConfigStore.trackingToasterEnabled) {
            if (eventQueue == null) {
                // The chain buffers bursts, then delays each string two seconds on the computation
                // scheduler before switching to the main thread for the toast.
                eventQueue = PublishProcessor.create()
                eventQueue
                    ?.onBackpressureBuffer()
                    ?.hide()
                    ?.subscribeOn(Schedulers.io())
                    ?.delay(2, TimeUnit.SECONDS)
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        // The flag is checked again at emission time, so turning it off silences
                        // queued items still waiting out their delay.
                        if (devConfigStore.trackingToasterEnabled && it != null) {
                            Toast.make(application, it, Toast.Duration.SHORT).show()
                        }
                    }, {
                        // Handle error so that it does not crash the app
                    })
            }

            // A null trackingItem is rendered as the text null by the string template.
            eventQueue?.onNext("$event: $trackingItem")
        }
    }

    companion object {
        private const val TRACKING_VERSION = 2
        private const val PLATFORM = "android"
        /**
         * Both Build values are read once, when the companion object is initialised.
         */
        private val PLATFORM_VERSION = Build.VERSION.RELEASE
        private val DEVICE_MODEL = Build.DEVICE
    }
}
