/*
 * Maps input frame timestamps of each track to output timestamps, independently for video and
 * audio. The first frame of a track anchors its output at a start value, and each later frame adds
 * its input delta to the previous output. Duration is the furthest output of either track measured
 * from offsetUs, and it is pushed to the callback on every assignment. save and restore copy all
 * counters through a MediaState so a later timer can continue from the same point.
 */
package io.video.videokit.av.internal.time

import android.util.Log

import io.video.videokit.av.internal.state.MediaState
import io.video.videokit.internal.Logger
import io.video.videokit.internal.PublicApi

import kotlin.math.roundToLong

/**
 * Default [Timer] that maps input frame timestamps to output timestamps
 * and reports the resulting duration to its [Timer.Callback].
 */
@PublicApi
class DefaultTimer(
    callback: Timer.Callback
) : Timer {

    var callback: Timer.Callback = callback
        private set
    private val logger = Logger("MediaTimer")

    // 0 starts from the system clock, 1 starts from the offset.
    private fun outputUsFor(timeUs: Long): Long {
        // With syncStrategy fixed to 1, the first frame of each track maps to offsetUs. Because
        // the shown code never assigns offsetUs, that value is 0.
        return when (syncStrategy) {
            1 -> offsetUs
            0 -> currentUs()
            else -> error("Unknown syncStrategy: $syncStrategy")
        }
    }

    private fun toMillis(us: Long): Double = us / 1000.0

    private inline fun log(level: Int, message: () -> String) {
        // The message lambda is inlined and only invoked when logging passes every check, so it
        // builds no string otherwise.
        if (logger.enabled && level >= Logger.collectorLevel && Logger.collector != null) {
            Logger.collector?.collect(level, logger.tag, message(), null)
        }
    }

    override var durationUs: Long = 0
        /**
         * The setter runs on every assignment, even when the value is unchanged. Because of this,
         * each accepted frame and each restore notifies the callback.
         */
        private set(value) {
            field = value
            callback.onDurationChanged(value)
        }

    private var audioFrames = 0
    private var audioLastOutputUs: Long = 0
    private var audioLastInputUs: Long = 0

    private var videoFrames = 0
    private var videoLastOutputUs: Long = 0
    private var videoLastInputUs: Long = 0

    private var offsetUs: Long = 0
    private val syncStrategy: Int = 1


    override fun getVideoUs(timestampUs: Long): Long {
        // A zero timestamp returns 0 without counting a frame or touching the last input, output
        // or duration.
        if (timestampUs == 0L) return 0L
        if (videoFrames > 0) {
            // Check for out of order.
            val elapsedUs = timestampUs - videoLastInputUs
            // An equal timestamp gives a zero delta and is accepted. A smaller one throws
            // IllegalArgumentException before any state changes.
            require(elapsedUs >= 0) {
                "Video frame $videoFrames is out of order! timestampMs:${toMillis(timestampUs)} lastInputMs:${toMillis(videoLastInputUs)} lastOutputMs:${toMillis(videoLastOutputUs)}"
            }
            // Just add the delta.
            videoLastOutputUs += elapsedUs
            log(Log.VERBOSE) { "getVideoUs($videoFrames): elapsedMs:${toMillis(elapsedUs)} timestampMs:${toMillis(timestampUs)} outputMs:${toMillis(videoLastOutputUs)}" }
        } else {
            // Example: the first video frame arrives at 5,000,000 and outputs 0. The next arrives
            // at 5,033,333 and outputs 33,333, so the duration becomes 33,333.
            videoLastOutputUs = outputUsFor(timestampUs)
            log(Log.INFO) { "getVideoUs($videoFrames): FIRST FRAME - timestampMs:${toMillis(timestampUs)} outputMs:${toMillis(videoLastOutputUs)}" }
        }
        videoLastInputUs = timestampUs
        videoFrames++
        val out = videoLastOutputUs
        // Duration follows the furthest position reached by either track, so it never decreases.
        durationUs = maxOf(durationUs, out - offsetUs)
        return out
    }

    override fun getAudioUs(timestampUs: Long): Long {
        // Follows the same rules as getVideoUs with separate counters, but both tracks feed the
        // shared durationUs.
        if (timestampUs == 0L) return 0L
        if (audioFrames > 0) {
            // Check for out of order.
            val elapsedUs = timestampUs - audioLastInputUs
            require(elapsedUs >= 0) {
                "Audio frame $audioFrames is out of order! timestampMs:${toMillis(timestampUs)} lastInputMs:${toMillis(audioLastInputUs)} lastOutputMs:${toMillis(audioLastOutputUs)}"
            }
            // Just add the delta.
            audioLastOutputUs += elapsedUs
            log(Log.VERBOSE) { "getAudioUs($audioFrames): elapsedMs:${toMillis(elapsedUs)} timestampMs:${toMillis(timestampUs)} outputMs:${toMillis(audioLastOutputUs)}" }
        } else {
            audioLastOutputUs = outputUsFor(timestampUs)
            log(Log.INFO) { "getAudioUs($audioFrames): FIRST FRAME - timestampMs:${toMillis(timestampUs)} outputMs:${toMillis(audioLastOutputUs)}" }
        }
        audioLastInputUs = timestampUs
        audioFrames++
        val out = audioLastOutputUs
        durationUs = maxOf(durationUs, out - offsetUs)
        return out
    }

    override fun restore(state: MediaState) {
        // Expects all seven keys written by save. A missing key puts null into a non-null field
        // and throws.
        audioFrames = state["MediaTimer:STATE_AUDIO_FRAMES"]
        audioLastOutputUs = state["MediaTimer:STATE_AUDIO_LAST_OUTPUT"]
        audioLastInputUs = state["MediaTimer:STATE_AUDIO_LAST_INPUT"]
        videoFrames = state["MediaTimer:STATE_VIDEO_FRAMES"]
        videoLastOutputUs = state["MediaTimer:STATE_VIDEO_LAST_OUTPUT"]
        videoLastInputUs = state["MediaTimer:STATE_VIDEO_LAST_INPUT"]
        // Assigning through the setter notifies the callback with the restored duration.
        durationUs = state["MediaTimer:STATE_DURATION"]
    }

    override fun save(state: MediaState) {
        state["MediaTimer:STATE_AUDIO_FRAMES"] = audioFrames
        state["MediaTimer:STATE_AUDIO_LAST_OUTPUT"] = audioLastOutputUs
        state["MediaTimer:STATE_AUDIO_LAST_INPUT"] = audioLastInputUs
        state["MediaTimer:STATE_VIDEO_FRAMES"] = videoFrames
        state["MediaTimer:STATE_VIDEO_LAST_OUTPUT"] = videoLastOutputUs
        state["MediaTimer:STATE_VIDEO_LAST_INPUT"] = videoLastInputUs
        state["MediaTimer:STATE_DURATION"] = durationUs
    }

    companion object {
        /**
         * Based on the monotonic nanoTime clock, rounded to microseconds. It is not wall-clock
         * time.
         */
        private fun currentUs(): Long = (System.nanoTime() / 1000.0).roundToLong()
    }
}
