/*
 * Creates TrackingEvent objects for general events by merging a flat map of device, app, user,
 * locale and network values with caller-supplied params, and stamps each event with the current
 * time. When the developer toast flag is on, it also lazily creates one shared PublishProcessor
 * and pushes an "event: item" line into it. That processor shows each line as a toast on the main
 * thread two seconds later, and only while the flag is still on.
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
import com.welrotra.core.app.AppVersionUtil
import com.welrotra.core.util.ConnectivityManagerUtil
import com.welrotra.core.util.DateUtil
import com.welrotra.developerSettings.DeveloperConfigurationStore
import com.welrotra.pushNotification.PushTokenStore
import com.welrotra.store.ContentStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TrackingEventFactory(
    private val application: Application,
    private val contentStore: ContentStore,
    private val requestHeaderManager: RequestHeaderManager,
    private val devConfigStore: DeveloperConfigurationStore,
    private val appVersionUtil: AppVersionUtil,
    private val pushTokenStore: PushTokenStore,
    private val connectivityManagerUtil: ConnectivityManagerUtil
) {

    /**
     * Null until the first event arrives while the toast flag is on. The same processor and
     * subscription are then reused for the lifetime of this factory.
     */
    private var eventQueue: PublishProcessor<String>? = null

    /**
     * Values are read fresh on each call. user_profile_id and device_token appear only when a
     * session or a push token exists, and request_locale falls back from the user context's
     * country to the device locale's country.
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

        map["request_locale"] = contentStore.getUserContext()?.country
            ?: application.resources.configuration.locale.country

        map["client_uid"] = requestHeaderManager.deviceId

        map["network"] = mapOf(
            "type" to connectivityManagerUtil.networkTrackingType
        )

        pushTokenStore.fcmToken?.let { fcmToken ->
            map["device_token"] = fcmToken
        }

        return map.toMap()
    }

    /**
     * The suppression covers the Disposable returned by subscribe, which is not kept.
     */
    @SuppressLint("CheckResult")
    fun createEvent(event: String, params: Map<String, Any?>): TrackingEvent {
        // If developerSettings.trackingToasterEnabled is enabled, queue the tracking_event:tracking_item to eventQueue
        if (devConfigStore.trackingToasterEnabled) {
            if (eventQueue == null) {
                eventQueue = PublishProcessor.create()
                eventQueue
                    ?.onBackpressureBuffer()
                    ?.hide()
                    ?.subscribeOn(Schedulers.io())
                    ?.delay(2, TimeUnit.SECONDS)
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        // Re-checking the flag when the delayed item arrives means disabling it
                        // drops toasts that are already queued.
                        if (devConfigStore.trackingToasterEnabled && it != null) {
                            Toast.make(application, it, Toast.Duration.SHORT).show()
                        }
                    }, {
                        // Handle error so that it does not crash the app
                    })
            }

            // The item is read from the caller's params only, before the merge, so a missing
            // "item" shows up as the text null.
            eventQueue?.onNext("$event: ${params["item"]}")
        }

        // Params are merged last, so any caller key that matches a collected key replaces it. For
        // example, passing "network" overrides the connectivity type map.
        val body = collectValues() + params

        return TrackingEvent(
            event = event,
            timestamp = System.currentTimeMillis(),
            body = body
        )
    }

    /**
     * PLATFORM_VERSION and DEVICE_MODEL are captured once, when the companion object is
     * initialised.
     */
    companion object {
        private const val TRACKING_VERSION = 2
        private const val PLATFORM = "android"
        private val PLATFORM_VERSION = Build.VERSION.RELEASE
        private val DEVICE_MODEL = Build.DEVICE
    }
}
