/*
 * Gives playback implementations a shared base that keeps at most one playback active at a time,
 * holds listeners, and pushes position updates. claim stops the previously active playback and
 * records the new one weakly. Setting isSendingUpdates to true reports the duration and posts a
 * Choreographer frame callback. The callback reports changed positions and reposts itself after a
 * state-dependent delay, until the flag is set false.
 */
package io.video.videokit.internal.playback.impl

import android.content.Context
import android.view.Choreographer
import io.video.videokit.VideoKit
import io.video.videokit.internal.Logger
import io.video.videokit.internal.PublicApi
import io.video.videokit.internal.playback.Flag
import io.video.videokit.internal.playback.Playable
import io.video.videokit.internal.playback.Playback
import io.video.videokit.internal.playback.PlaybackListener
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

@PublicApi
abstract class BasePlayback<P : Playable>(tag: String) : Playback<P> {

    companion object {
        private val sharedLogger = Logger("Playback")
        /**
         * Held weakly so this static slot does not keep a finished playback alive; once it is
         * collected, get() returns null and claim sees no current playback.
         */
        private var activePlayback = WeakReference<Playback<*>?>(null)

        /**
         * Makes [playback] the active one, stopping the previously active playback if there was one.
         */
        fun claim(playback: Playback<*>) {
            val current = activePlayback.get()
            // Claiming the playback that is already active does nothing, so repeated claims never
            // stop it.
            if (current != playback) {
                if (current != null) {
                    // Info level
                    if (sharedLogger.enabled && 4 >= Logger.collectorLevel && Logger.collector != null) {
                        Logger.collector?.collect(
                            4,
                            sharedLogger.tag,
                            "Interrupting playback $current because $playback started...",
                            null
                        )
                    }
                    // Any exception from stopping the old playback is swallowed, so the new
                    // playback still becomes active.
                    current.runCatching { stop() }
                }
                activePlayback = WeakReference(playback)
            }
        }
    }

    val log = Logger("Playback($tag)")

    val context: Context get() = VideoKit.context

    /**
     * All listeners.
     */
    val listeners = CopyOnWriteArrayList<PlaybackListener>()

    override fun removeListener(listener: PlaybackListener) {
        listeners.remove(listener)
    }

    override fun addListener(listener: PlaybackListener) {
        // addIfAbsent keeps duplicates out, so each listener gets one call per event.
        listeners.addIfAbsent(listener)
    }

    /**
     * true while the frame callback is posted.
     */
    override val isSendingUpdates: Flag = object : Flag("isSendingUpdates", false) {
        override var value: Boolean = false
            set(value) {
                field = value
                if (value) {
                    for (listener in listeners) {
                        listener.onPlaybackDurationChanged(duration)
                    }
                    // Removing before posting leaves a single pending callback even if the flag is
                    // set true repeatedly.
                    Choreographer.getInstance().removeFrameCallback(frameCallback)
                    Choreographer.getInstance().postFrameCallback(frameCallback)
                } else {
                    Choreographer.getInstance().removeFrameCallback(frameCallback)
                }
            }
    }

    private val frameCallback = PositionUpdater()

    /**
     * States 1 and 2 repost after 64 ms; any other state, such as 0 or 3, waits 1000 ms.
     */
    private val frameDelay: Long
        get() = if (state != 1 && state != 2) {
            1000L
        } else {
            // Faster updates while buffering or playing
            64L
        }

    private inner class PositionUpdater : Choreographer.FrameCallback {
        /**
         * Both start at 0, so the first frame reports any position or buffered position that is
         * nonzero.
         */
        private var lastPosition: Long = 0
        private var lastBuffered: Long = 0
        override fun doFrame(frameTimeNanos: Long) {
            if (lastPosition != position || lastBuffered != bufferedPosition) {
                // Verbose level
                if (log.enabled && 2 >= Logger.collectorLevel && Logger.collector != null) {
                    Logger.collector?.collect(
                        2,
                        log.tag,
                        "Updating position=$position bufferedPosition=$bufferedPosition (duration=$duration)",
                        null
                    )
                }
                for (listener in listeners) {
                    if (lastPosition != position) {
                        listener.onPlaybackPositionChanged(position)
                    }
                    if (lastBuffered != bufferedPosition) {
                        listener.onPlaybackBufferedPositionChanged(bufferedPosition)
                    }
                }
                lastPosition = position
                lastBuffered = bufferedPosition
            }
            // Reposts on every frame, whether or not anything changed, so polling only ends when
            // isSendingUpdates removes the callback.
            Choreographer.getInstance().postFrameCallbackDelayed(this, frameDelay)
        }
    }
}
