// Stand-in for the outside video SDK (no registry serves it): the player's playback, an ExoPlayer
// playback of a video at a chosen quality.
package io.video.videokit.player.internal.playback

import io.video.videokit.internal.FieldFactory
import io.video.videokit.internal.gles.SurfaceController
import io.video.videokit.internal.getUriForQuality
import io.video.videokit.internal.playback.Playback.Companion.USER
import io.video.videokit.internal.playback.impl.DefaultPlayback
import io.video.videokit.video.Video

class Playable(val video: Video, val quality: Int) : io.video.videokit.internal.playback.Playable {
    override val id: String get() = video.id
    override val url: String? get() = video.getUriForQuality(quality)?.toString()

    /** The same video at another quality; the player names it quality, the pager playbackQuality. */
    fun copy(quality: Int = this.quality, playbackQuality: Int = quality) = Playable(video, playbackQuality)

    override fun toString() = "Playable(${video.id}, quality=$quality)"
}

class PlaybackImpl(
    flagFactory: FieldFactory,
    surfaceController: SurfaceController,
    tag: String
) : DefaultPlayback<Playable>(flagFactory, surfaceController, tag) {

    // The pager's names for the loop and mute settings and for starting to play.
    @JvmName("applyLoop")
    fun setLoop(value: Boolean) {
        loop = value
    }

    @JvmName("applyMute")
    fun setMute(value: Boolean) {
        mute = value
    }

    fun play() = isPlaying.enable(USER)
}

/** The pager's playable: a video at a playback quality. */
fun Playable2(video: Video, playbackQuality: Int) = Playable(video, playbackQuality)
