// Stand-in for the outside video SDK (no registry serves it): what a playback is, what it plays and
// who hears of it, written from the player's callers.
package io.video.videokit.internal.playback

import io.video.videokit.VideoError
import io.video.videokit.common.Listenable

/** Something a playback can play: an id, and the address of its media (null: nothing to play). */
interface Playable {
    val id: String
    val url: String?
}

interface PlaybackListener {
    fun onPlaybackReady() = Unit
    fun onPlaybackStateChanged(state: Int) = Unit
    fun onPlaybackFinished() = Unit
    fun onPlaybackError(error: VideoError) = Unit
    fun onPlaybackMuteChanged(mute: Boolean) = Unit
    fun onPlaybackDurationChanged(duration: Long) = Unit
    fun onPlaybackPositionChanged(position: Long) = Unit
    fun onPlaybackBufferedPositionChanged(position: Long) = Unit
}

/**
 * A switch that several sources hold together (the lifecycle, the view being attached, visible…):
 * each names its own condition, and the value is on while every named condition is on.
 */
open class Flag(val name: String, initial: Boolean) {

    private val conditions = mutableMapOf<String, Boolean>()

    open var value: Boolean = initial

    fun get(): Boolean = value

    fun enable(flag: String = DEFAULT) = setEnabled(flag, true)

    fun disable(flag: String = DEFAULT) = setEnabled(flag, false)

    fun setEnabled(flag: String = DEFAULT, state: Boolean) {
        conditions[flag] = state
        val all = conditions.values.all { it }
        if (all != value) value = all
    }

    fun isEnabled(flag: String): Boolean = conditions[flag] ?: false

    fun isEnabled(): Boolean = value

    /** The flag itself, as the pager reads it. */
    operator fun invoke(): Flag = this

    override fun toString() = "$name=$value"

    companion object {
        const val DEFAULT = "default"
    }
}

/** States: 0 idle or ended, 1 buffering while playing, 2 playing, 3 paused, 4 buffering while paused. */
interface Playback<P : Playable> : Listenable<PlaybackListener> {
    val isPlaying: Flag
    val isSendingUpdates: Flag
    var playable: P?
    val duration: Long
    val position: Long
    val bufferedPosition: Long
    var mute: Boolean
    var loop: Boolean
    val state: Int

    fun seek(position: Long)
    fun seekToDefault()
    fun release()

    /** The user's own play/pause, one more condition of [isPlaying]. */
    fun toggle() = isPlaying.setEnabled(USER, !isPlaying.isEnabled(USER))

    fun stop() = isPlaying.disable(USER)

    companion object {
        const val USER = "user"
    }
}
