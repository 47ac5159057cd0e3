package io.video.videokit.player

import io.video.videokit.internal.PublicApi

@PublicApi
object PlayerState {

  /**
   * Maps a playback state to the matching player state.
   */
  internal fun fromPlaybackState(playbackState: Int): Int {
    // Identity mapping for 0 to 4; any other value throws IllegalStateException.
    return when (playbackState) {
      0 -> 0
      1 -> 1
      2 -> 2
      3 -> 3
      4 -> 4
      else -> error("Unexpected PlaybackState: $playbackState")
    }
  }
}
