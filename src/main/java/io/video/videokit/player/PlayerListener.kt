package io.video.videokit.player

import io.video.videokit.VideoError
import io.video.videokit.internal.PublicApi

/**
 * PlayerListener gets notified about events that happen in the [PlayerController].
 */
@PublicApi
interface PlayerListener {

  /**
   * Called when the [PlayerController]'s state changes. The state is one mapped by [PlayerState].
   * @param state the new state of [PlayerController]
   */
  fun onStateChanged(state: Int)

  /**
   * Called when a video played by the [PlayerController] has finished playing.
   */
  fun onPlaybackFinished()

  /**
   * Called when [PlayerController.duration] changes.
   * @param duration the new duration of playing video.
   */
  fun onDurationChanged(duration: Long)

  /**
   * Called when [PlayerController.position] changes.
   * @param position the new position of playing video.
   */
  fun onPositionChanged(position: Long)

  /**
   * Called when [PlayerController.bufferedPosition] changes.
   * @param position the new buffered position of playing video.
   */
  fun onBufferedPositionChanged(position: Long)

  /**
   * Called when playback is ready.
   */
  fun onPlaybackReady()

  /**
   * Called when the mute state of the player changes.
   * @param mute new mute state of the player
   */
  fun onMuteChanged(mute: Boolean)

  /**
   * Called when an error occurs during playback.
   * @param error the error object
   */
  fun onError(error: VideoError)

  /**
   * Called when the [PlayerController.aspectMode] changes.
   * @param aspectMode the current aspect mode of the player
   */
  fun onAspectModeChanged(aspectMode: Int)
}
