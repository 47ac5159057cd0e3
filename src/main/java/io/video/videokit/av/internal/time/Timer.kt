package io.video.videokit.av.internal.time

import io.video.videokit.av.internal.state.MediaState
import io.video.videokit.internal.PublicApi

/**
 * A timer that computes output video and audio timestamps
 * in microseconds for every frame.
 */
@PublicApi
interface Timer {

    /**
     * Notified whenever the recorded duration changes, with the new
     * duration in microseconds.
     */
    @PublicApi
    interface Callback {
        /**
         * DefaultTimer calls this synchronously inside every getVideoUs, getAudioUs and restore
         * call, so it runs once per frame on the frame thread and should stay cheap.
         */
        fun onDurationChanged(durationUs: Long)
    }

    /**
     * What the total recorded video duration is in microseconds. This will change
     * triggering [Timer.Callback.onDurationChanged] after every output.
     */
    val durationUs: Long

    /**
     * Once we receive a video frame input [timestampUs] in microseconds, this method tells
     * us the preferred **output** value.
     */
    fun getVideoUs(timestampUs: Long): Long

    /**
     * Once we receive a audio frame input [timestampUs] in microseconds, this method tells
     * us the preferred **output** value.
     */
    fun getAudioUs(timestampUs: Long): Long

    /**
     * Saves the current timer state to [state], so that it can be restored later.
     */
    fun save(state: MediaState)

    /**
     * Restores the current timer state from [state], so that it can continue
     * from a given point.
     */
    fun restore(state: MediaState)
}
