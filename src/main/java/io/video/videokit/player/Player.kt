package io.video.videokit.player

import io.video.videokit.common.Listenable
import io.video.videokit.internal.PublicApi
import io.video.videokit.player.navigator.Navigator
import io.video.videokit.video.Video

@PublicApi
interface Player : Listenable<PlayerListener> {

    /**
     * Toggle play / pause mode.
     */
    fun toggle()

    /**
     * Seek to the given position.
     */
    fun seek(position: Long)

    /**
     * Seek forward by 10% of the duration, clamped between 5000 and 30000.
     */
    fun seekForward() {
        // A zero or negative duration makes this a no-op.
        if (duration > 0L) {
            // The step is 10% of the duration. For example, 120000 gives 12000, 20000 gives 2000
            // which is raised to 5000, and 600000 gives 60000 which is cut to 30000.
            val computed = (duration * 0.10).toLong().coerceIn(
                minimumValue = 5000L,
                maximumValue = 30000L,
            )
            seek(position + computed)
        }
    }

    /**
     * Seek backward by 10% of the duration, clamped between 5000 and 30000.
     */
    fun seekBackward() {
        if (duration > 0L) {
            val computed = (duration * 0.10).toLong().coerceIn(
                minimumValue = 5000L,
                maximumValue = 30000L,
            )
            // The step matches seekForward, so both directions move the same distance.
            seek(position - computed)
        }
    }

    /**
     * Whether the sound is muted or not.
     */
    var mute: Boolean

    /**
     * The currently loaded video. Note that this field could be null.
     */
    val video: Video?

    /**
     * The current position.
     */
    val position: Long

    /**
     * The buffered position.
     */
    val bufferedPosition: Long

    /**
     * The duration.
     */
    val duration: Long

    /**
     * The current state.
     */
    val state: Int

    /**
     * The navigator of this player.
     */
    val navigator: Navigator
}
