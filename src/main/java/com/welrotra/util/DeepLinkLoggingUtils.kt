/*
 * Emits info-level log events for deep-link routing outcomes through one logger. Every public
 * method sends a fixed event name with a shared base map of version, URL and an internal-source
 * flag. logHandled also adds the resolved component class name and a string copy of the intent's
 * extras. Calls are independent and share no mutable state.
 */
package com.welrotra.util

import android.content.Intent
import android.os.Bundle
import com.welrotra.timber.NDTimber
import kotlin.jvm.JvmStatic

object DeepLinkLoggingUtils {
    private val logger = NDTimber.Forest.getLogger(DeepLinkLoggingUtils::class.java)
    const val VERSION = "1"
    private const val EVENT_ATTEMPT = "deep_link_route_attempt"
    private const val EVENT_HANDLED = "deep_link_route_handled"
    private const val EVENT_UNHANDLED = "deep_link_route_unhandled"
    private const val EVENT_EXTERNAL = "deep_link_route_external"

    private const val KEY_URL = "deep_link_url"
    private const val KEY_VERSION = "deep_link_version"
    private const val KEY_SCREEN = "deep_link_screen"
    private const val KEY_DATA = "deep_link_data"
    private const val KEY_IS_INTERNAL_SOURCE = "deep_link_is_internal_source"

    @JvmStatic
    fun logAttempt(url: String, isInternal: Boolean) {
        logger.i(EVENT_ATTEMPT, getMetadataBase(url, isInternal))
    }

    @JvmStatic
    fun logHandled(
        url: String,
        intent: Intent,
        isInternal: Boolean,
    ) {
        val bundle: Bundle = intent.extras ?: Bundle()
        // Every extra value is turned into its string form, and null values are recorded as
        // "NULL"; for example, extras {id=5, tag=null} give {id="5", tag="NULL"}.
        val data: Map<String, String?> =
            bundle.keySet().associateWith { key: String -> bundle[key]?.toString() ?: "NULL" }
        // An intent with no explicit component logs the screen as "NULL".
        val screen: String = intent.component?.className ?: "NULL"
        val metadata: Map<String, Any> =
            getMetadataBase(url, isInternal) + (KEY_SCREEN to screen) + (KEY_DATA to data)
        logger.i(EVENT_HANDLED, metadata)
    }

    @JvmStatic
    fun logUnhandled(url: String, isInternal: Boolean) {
        logger.i(EVENT_UNHANDLED, getMetadataBase(url, isInternal))
    }

    @JvmStatic
    fun logExternal(url: String, isInternal: Boolean) {
        logger.i(EVENT_EXTERNAL, getMetadataBase(url, isInternal))
    }

    private fun getMetadataBase(url: String, isInternal: Boolean): Map<String, Any> =
        mapOf(
            KEY_VERSION to VERSION,
            KEY_URL to url,
            KEY_IS_INTERNAL_SOURCE to isInternal,
        )
}
