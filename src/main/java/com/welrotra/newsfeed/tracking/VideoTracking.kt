/*
 * Turns video player events into analytics calls. Each public track method builds a payload
 * through getTrackingMap and hands it to the injected Tracking. User actions (start, fullscreen,
 * pause, mute, unmute) go out as clicks, and end, error and autoplay go out as views. The scope,
 * content fields, resourceId and position are fixed per instance, so every event from an instance
 * carries the same identity fields. Only the elapsed time, duration and pause source vary per
 * call.
 */
package com.welrotra.newsfeed.tracking

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking

/**
 * Video Tracking Model
 * By providing a scope, content type, content id,  resource id and position for the
 * visualized items. The tracking class will take care about the
 * generation of the right tracking element and its extraData.
 */
class VideoTracking(
        val tracking: Tracking,
        val scope: String,
        val contentType: String,
        val contentId: String,
        val resourceId: String,
        val position: Int = 0
) {
    companion object {
        const val SCOPE_FULLSCREEN = "fullscreen"
        const val SCOPE_FEED = "feed"
        const val SCOPE_DETAIL = "detail"

        /**
         * These are the keys inside the nested extra_data map; doc_id carries resourceId, not
         * contentId.
         */
        const val EXTRA_DATA_DOC_ID = "doc_id"
        const val EXTRA_DATA_POSITION = "carousel_position"
        const val EXTRA_DATA_TIME_ELAPSED = "time_elapsed"
        const val EXTRA_DATA_TOTAL_DURATION = "total_duration"
        const val EXTRA_DATA_PAUSE_SOURCE = "pause_source"

        const val PAUSE_SOURCE_TAP = "tap"
        const val PAUSE_SOURCE_SCROLL = "scroll"
    }

    /**
     * Integer division truncates toward zero, so 1999 ms becomes 1 and 999 ms becomes 0.
     */
    private fun convertsToSeconds(millisecond: Long): Long {
        return millisecond / 1000
    }

    /**
     * The payload is a two-level map whose top level has scope, content_id, content_type and
     * extra_data. The nested map always holds doc_id and carousel_position, and adds
     * total_duration, time_elapsed and pause_source only for non-null arguments.
     */
    private fun getTrackingMap(
            timeElapsed: Long? = null,
            duration: Long? = null,
            pauseSource: String? = null
    ): HashMap<String, Any> {
        val extraDataMap = hashMapOf(
                EXTRA_DATA_DOC_ID to resourceId,
                EXTRA_DATA_POSITION to position
        )
        // Durations are sent as whole-second strings, so 90500 ms gives "90", while position stays
        // an Int.
        if(duration != null) {
            extraDataMap[EXTRA_DATA_TOTAL_DURATION] = convertsToSeconds(duration).toString()
        }

        if(timeElapsed != null) {
            extraDataMap[EXTRA_DATA_TIME_ELAPSED] = convertsToSeconds(timeElapsed).toString()
        }

        if(pauseSource != null) {
            extraDataMap[EXTRA_DATA_PAUSE_SOURCE] = pauseSource
        }
        return hashMapOf(
                "scope" to this.scope,
                "content_id" to this.contentId,
                "content_type" to this.contentType,
                "extra_data" to extraDataMap
        )

    }

    fun trackVideoStart(timeElapsed: Long? = null, duration: Long? = null) {
        val extraDataMap = getTrackingMap(timeElapsed, duration)
        tracking.trackClick(
                StaticTrackingAction.VIDEO_START,
                extraDataMap)
    }

    fun trackVideoFullscreen(timeElapsed: Long? = null, duration: Long? = null) {
        val extraDataMap = getTrackingMap(timeElapsed, duration)
        tracking.trackClick(
                StaticTrackingAction.VIDEO_FULLSCREEN,
                extraDataMap)
    }

    /**
     * pauseSource is the only required argument here, and this is the only event that fills
     * pause_source.
     */
    fun trackVideoPause(pauseSource: String, timeElapsed: Long? = null, duration: Long? = null) {
        val extraDataMap = getTrackingMap(timeElapsed, duration, pauseSource)
        tracking.trackClick(
                StaticTrackingAction.VIDEO_PAUSE,
                extraDataMap)
    }

    fun trackVideoEnd(timeElapsed: Long? = null, duration: Long? = null) {
        val extraDataMap = getTrackingMap(timeElapsed, duration)
        // End is reported through trackView rather than trackClick, like error and autoplay.
        tracking.trackView(
                StaticTrackingView.VIDEO_END,
                extraDataMap)
    }

    fun trackVideoError(timeElapsed: Long? = null, duration: Long? = null) {
        val extraDataMap = getTrackingMap(timeElapsed, duration)
        tracking.trackView(
                StaticTrackingView.VIDEO_ERROR,
                extraDataMap)
    }

    fun trackVideoAutoPlay(timeElapsed: Long? = null, duration: Long? = null) {
        val extraDataMap = getTrackingMap(timeElapsed, duration)
        tracking.trackView(
                StaticTrackingView.VIDEO_AUTOPLAY,
                extraDataMap)
    }

    /**
     * Unlike the other methods, mute and unmute have no defaults, so callers must pass both values
     * explicitly, even when they are null.
     */
    fun trackVideoMute(timeElapsed: Long?, duration: Long?) {
        val extraDataMap = getTrackingMap(timeElapsed, duration)
        tracking.trackClick(
                StaticTrackingAction.VIDEO_MUTE,
                extraDataMap)
    }

    fun trackVideoUnmute(timeElapsed: Long?, duration: Long?) {
        val extraDataMap = getTrackingMap(timeElapsed, duration)
        tracking.trackClick(
                StaticTrackingAction.VIDEO_UNMUTE,
                extraDataMap)
    }
}
