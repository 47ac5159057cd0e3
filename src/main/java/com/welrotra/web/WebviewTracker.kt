/*
 * Records timing traces for a single webview session through the injected tracking object.
 * Launching stamps a start time, and each later event reports the milliseconds since then, plus
 * one trace id that all events from this instance share. Every event except launch is dropped
 * while the start time is zero. So calls made before launch, or after the full-load event clears
 * the time, send nothing until the next launch.
 */
package com.welrotra.web

import com.welrotra.analytic.Tracking
import java.util.UUID

class WebviewTracker(private val tracking: Tracking, private val uniqueId: UUID = UUID.randomUUID()) {

    /**
     * Zero means no session is in progress; the guard in each event method relies on this
     * sentinel.
     */
    private var startTime = 0L

    fun webviewScreenLaunched() {
        startTime = System.currentTimeMillis()
        // The start time is passed as the timer, so the launch event always reports a time_elapsed
        // of 0.
        track(WEBVIEW_SCREEN_LAUNCHED, startTime)
    }

    fun webviewScreenReady() {
        if (startTime > 0L) {
            track(WEBVIEW_SCREEN_READY)
        }
    }

    fun webviewLoaded(isAuthRequired: Boolean, url: String) {
        if (startTime > 0L) {
            track(
                WEBVIEW_LOADED,
                properties = mapOf(
                    "with_auth" to isAuthRequired,
                    "url" to url
                )
            )
        }
    }

    fun webviewLoadedFully(isAuthRequired: Boolean, url: String) {
        if (startTime > 0L) {
            track(
                WEBVIEW_LOADED_FULLY,
                properties = mapOf(
                    "with_auth" to isAuthRequired,
                    "url" to url
                )
            )
            // Clearing the start time ends the session, so a later event needs a fresh launch
            // before it is tracked again.
            startTime = 0L
        }
    }

    fun webviewFailedToLoad() {
        if (startTime > 0L) {
            track(WEBVIEW_FAILED_TO_LOAD)
        }
    }

    fun webviewAuthenticated() {
        if (startTime > 0L) {
            track(WEBVIEW_AUTHENTICATED)
        }
    }

    fun webviewFailedToAuthenticate() {
        if (startTime > 0L) {
            track(WEBVIEW_FAILED_TO_AUTHENTICATE)
        }
    }

    /**
     * For example, with a start at 1000 and a call at 1250, time_elapsed is 250. Caller properties
     * are added after the base pair, so on a key clash the caller's value wins.
     */
    private fun track(name: String, timer: Long = System.currentTimeMillis(), properties: Map<String, Any> = emptyMap()) {
        tracking.trackSystemTrace(
            name,
            mapOf(
                "time_elapsed" to (timer - startTime),
                "trace_uuid" to uniqueId.toString()
            ) + properties
        )
    }

    companion object {
        const val WEBVIEW_SCREEN_LAUNCHED = "webview_screen_launched"
        const val WEBVIEW_SCREEN_READY = "webview_screen_ready"
        const val WEBVIEW_LOADED = "webview_loaded"
        const val WEBVIEW_LOADED_FULLY = "webview_loaded_fully"
        const val WEBVIEW_FAILED_TO_LOAD = "webview_failed_to_load"
        const val WEBVIEW_AUTHENTICATED = "webview_authenticated"
        const val WEBVIEW_FAILED_TO_AUTHENTICATE = "webview_failed_to_authenticate"
    }
}
