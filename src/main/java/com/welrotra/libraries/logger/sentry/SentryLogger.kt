/*
 * Sets up Sentry crash reporting for an Android app and cleans every event before it is sent. init
 * configures the SDK only for a usable DSN and installs a beforeSend hook that runs three steps in
 * order: it forwards crashed events to the logger with Datadog attributes, drops any event
 * carrying an ApplicationNotResponding exception, and passes the rest through scrubSentryEvent.
 * The companion holds a Datadog forwarding flag shared by all instances, and the tag setters write
 * into Sentry's global scope.
 */
package com.welrotra.libraries.logger.sentry

import android.app.Application
import androidx.annotation.VisibleForTesting
import com.welrotra.core.app.AppVersionUtil
import com.welrotra.core.extension.collections.toAnyValueType
import com.welrotra.core.extension.collections.toStringValueType
import com.welrotra.libraries.logger.LogManager
import com.welrotra.libraries.logger.scrubber.Scrubber
import com.welrotra.timber.getLogger
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.User

/**
 * Class used to log information with the crash reporting tool Sentry.
 *
 * @param scrubber Sensitive information scrubber
 */
class SentryLogger(private val scrubber: Scrubber) {

    companion object {
        private const val API_CONFIGURATION_TAG = "api_configuration"

        /**
         * Whether the logger should attempt to forward crash information to Datadog
         */
        var shouldSendToDatadog = true

        /**
         * Compared for exact equality with each exception type in beforeSend; a single match drops
         * the whole event.
         */
        private const val SENTRY_ANR_TYPE_PATTERN = "ApplicationNotResponding"

        /**
         * Returns whether [dsn] is a valid Sentry Data Source Name (DSN)
         *
         * @param dsn Sentry DSN
         */
        @VisibleForTesting
        fun isEnabled(dsn: String) = dsn.isNotEmpty() && !dsn.endsWith("=")

        @VisibleForTesting
        internal fun setUserInfo(userId: String, email: String?) {
            val user = User()
            user.id = userId
            Sentry.setUser(user)
        }
    }

    /**
     * This logger
     */
    private val logger = getLogger()

    /**
     * Init method
     */
    fun init(
        app: Application,
        appName: String,
        sentryDsn: String,
        isRelease: Boolean
    ) {
        // A blank DSN or one ending in "=" (for example "" or "key=") returns here, so Sentry is
        // not initialised and the session tag below is never set.
        if (!isEnabled(sentryDsn)) return

        SentryAndroid.init(app) { options ->
            options.dsn = sentryDsn
            options.environment = appName
            options.release = AppVersionUtil(app).getApplicationVersionName(true)
            options.isEnableSessionTracking = isRelease
            options.isAnrReportInDebug = false
            options.isAnrEnabled = true
            // An app that stops responding for 6000 ms counts as an ANR, though such events are
            // discarded in beforeSend.
            options.anrTimeoutIntervalMillis = 6000
            // Returning null from this callback discards the event, and returning the event lets
            // it be sent.
            options.beforeSend = SentryOptions.BeforeSendCallback { event, _ ->

                // Forward crash information to Datadog
                if (event.isCrashed && shouldSendToDatadog) {
                    // Only the first exception is forwarded, and a crashed event with no
                    // exceptions sends nothing. This runs before the ANR filter, so forwarding
                    // does not depend on whether the event is later dropped.
                    event.exceptions?.firstOrNull()?.let { firstException ->
                        logger.e(
                            message = "Crash: ${firstException.value}",
                            attributes = event.toDatadogAttributes(firstException)
                        )
                    }
                }

                // Application Not Responding events are dropped
                val details = event.exceptions?.filter {
                    it.type == SENTRY_ANR_TYPE_PATTERN
                }

                // When exceptions is null, details is null and the comparison is false, so the
                // event is still scrubbed and sent; only a non-empty list of matches drops it.
                if (details?.isEmpty() == false) {
                    null
                } else {
                    scrubSentryEvent(scrubber, event)
                }
            }
        }

        // Reached only when init did not return early above.
        Sentry.setTag("session_id", LogManager.sessionId)
    }

    /**
     * Each call overwrites the earlier value stored under the same tag key.
     */
    fun setApiConfigurationName(name: String) {
        Sentry.setTag(API_CONFIGURATION_TAG, name)
    }

    /**
     * Modifies [event] to remove PII data
     *
     * @param scrubber Sensitive information scrubber
     * @param event Sentry event
     */
    private fun scrubSentryEvent(scrubber: Scrubber, event: SentryEvent): SentryEvent {
        // cleanup request data
        event.request?.let { request ->
            request.cookies = scrubber.scrubString(request.cookies ?: "")
            // Headers are widened to Any values for the scrubber and narrowed back to strings
            // afterwards; a null map stays null.
            request.headers = request.headers?.let { map ->
                scrubber.scrubMap(rawMap = map.toAnyValueType()).toStringValueType()
            }
            request.others = request.others?.let { map ->
                scrubber.scrubMap(rawMap = map.toAnyValueType()).toStringValueType()
            }
            // A null or empty query string becomes null. Otherwise scrubbing starts at the first
            // '?', or at 0 when there is none because indexOf returns -1; for "a=1?b=2" the start
            // index is 3.
            request.queryString = if (request.queryString.isNullOrEmpty()) {
                null
            } else {
                scrubber.scrubString(
                    rawString = request.queryString!!,
                    startIndex = request.queryString!!.indexOf('?').coerceAtLeast(0)
                )
            }
            request.url = if (request.url.isNullOrEmpty()) {
                null
            } else {
                scrubber.scrubString(
                    rawString = request.url!!,
                    startIndex = request.url!!.indexOf('?').coerceAtLeast(0)
                )
            }
            request.envs = request.envs?.let { map ->
                scrubber.scrubMap(rawMap = map.toAnyValueType()).toStringValueType()
            }
        }

        // cleanup breadcrumb data
        event.breadcrumbs?.forEach { breadcrumb ->
            breadcrumb.message = scrubber.scrubString(rawString = breadcrumb.message ?: "")
        }

        // cleanup message data
        event.message?.message = scrubber.scrubString(rawString = event.message?.message ?: "")

        // remove IP address from event
        event.user?.ipAddress = null

        // cleanup stacktrace data
        event.exceptions?.forEach { e ->
            e.value = scrubber.scrubString(rawString = e.value ?: "")
        }

        // The event is changed in place, and the same instance is returned to be sent.
        return event
    }
}
