/*
 * PlayerController joins a playback engine, a navigator and an on-screen surface into a single
 * player. Each navigator update becomes a Playable set on the playback, built from the navigator's
 * video and the current quality. When a video finishes, the navigator advances unless looping is
 * on. Playback events are passed to every registered PlayerListener. Playing and update delivery
 * are switched by named conditions: "lifecycle" from the owner's lifecycle, and "attached" and
 * "visible" from the surface view. The released flag and aspect mode are held in fields from the
 * SavedStateHandle's factory when a handle is given, otherwise from a standalone factory.
 */
package io.video.videokit.player

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import io.video.videokit.VideoError
import io.video.videokit.internal.Logger
import io.video.videokit.internal.PublicApi
import io.video.videokit.internal.extensions.fieldFactory
import io.video.videokit.internal.fieldFactory
import io.video.videokit.internal.gles.SurfaceController
import io.video.videokit.internal.gles.SurfaceView
import io.video.videokit.internal.playback.Playback
import io.video.videokit.internal.playback.PlaybackListener
import io.video.videokit.player.internal.controller.ControllerHandle
import io.video.videokit.player.internal.navigator.NavigatorImpl
import io.video.videokit.player.internal.playback.Playable
import io.video.videokit.player.internal.playback.PlaybackImpl
import io.video.videokit.player.navigator.Navigator
import io.video.videokit.video.Video
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

@PublicApi
class PlayerController
@JvmOverloads constructor(handle: SavedStateHandle? = null) : Player {

  // A copy-on-write list lets a listener add or remove listeners while an event is being
  // delivered; each forEach walks a snapshot of the list.
  private val listeners = CopyOnWriteArrayList<PlayerListener>()

  private val fieldFactory =
    handle?.fieldFactory() ?: fieldFactory()

  private val surfaceController = SurfaceController()

  // The number comes from a counter shared by all instances, so the first controller is "P0".
  // Because release() decrements the counter, a later instance may get a number that is already in
  // use.
  private val tag = "P${instanceCounter.getAndIncrement()}"
  private val logger = Logger("PlayerController($tag)")

  // Quality used while there is no playable
  private var fallbackQuality: Int = 0

  private var container : ViewGroup? = null
  private var surfaceView: PlayerSurfaceView? = null
  private var lifeCycleOwner: LifecycleOwner? = null

  override val state: Int
    get() = PlayerState.fromPlaybackState(playback.state)

  override val video: Video?
    get() = playback.playable?.video

  // With no playable, the getter returns the last quality that was set. The setter saves the
  // quality as that fallback, passes it to the navigator, and swaps in a copy of the current
  // playable at the new quality; a null playable stays null.
  var playbackQuality: Int
    get() = playback.playable?.quality ?: fallbackQuality
    set(quality) {
      fallbackQuality = quality
      navigatorImpl.updatePlaybackQuality(quality)
      playback.playable = playback.playable?.copy(quality = quality)
    }

  // The accessors above read this property only when called, so declaring it after them is fine.
  // This listener is added before the one in init, and it moves to the next video on finish unless
  // loop is true.
  private val playback: Playback<Playable> = PlaybackImpl(fieldFactory, surfaceController, tag).also { playback ->
    playback.addListener(object : PlaybackListener {
      override fun onPlaybackFinished() {
        if (!loop) {
          navigator.next()
        }
      }
    })
  }

  // Each navigator update maps a non-null video to a Playable at the current playbackQuality, and
  // maps null to clearing the playable. The message is sent only when the collector accepts level
  // 4.
  private val navigatorImpl =
    NavigatorImpl(fieldFactory, tag, ControllerHandle(this)) { video, index ->
      if (logger.enabled) {
        val collector = Logger.collector
        if (4 >= Logger.collectorLevel && collector != null) {
          collector.collect(4, logger.tag, "Got navigator update! Index=$index Video=${video?.id}", null)
        }
      }
      playback.playable = if (video != null) {
        Playable(video, playbackQuality)
      } else {
        null
      }
    }

  // Calling released() reads the flag and released(true) sets it.
  private val released by fieldFactory.field(false)

  override val navigator: Navigator = navigatorImpl

  var loop: Boolean by playback::loop

  override var mute: Boolean by playback::mute

  override val duration: Long by playback::duration

  override val position: Long by playback::position

  override val bufferedPosition: Long by playback::bufferedPosition

  private val aspectModeField by fieldFactory.field(1)

  // The default is 1. On a change, the current surface view, if there is one, is rescaled, and
  // then each listener is told. A surface created later takes its initial scale from this value.
  var aspectMode: Int by aspectModeField.observable { aspectMode ->
    surfaceView?.setSurfaceScale(aspectMode)
    for (listener in listeners) {
      listener.onAspectModeChanged(aspectMode)
    }
  }

  // release, toggle and stop run their work only through this guard, so they do nothing once
  // released.
  private fun runIfNotReleased(function: () -> Unit) {
    if (!released()) {
      function()
    }
  }

  init {
    playback.addListener(object : PlaybackListener {

      override fun onPlaybackReady() {
        listeners.forEach { it.onPlaybackReady() }
      }

      override fun onPlaybackStateChanged(state: Int) {
        listeners.forEach { it.onStateChanged(PlayerState.fromPlaybackState(state)) }
      }

      override fun onPlaybackFinished() {
        listeners.forEach { it.onPlaybackFinished() }
      }

      override fun onPlaybackError(error: VideoError) {
        listeners.forEach { it.onError(error) }
      }

      override fun onPlaybackMuteChanged(mute: Boolean) {
        listeners.forEach { it.onMuteChanged(mute) }
      }

      override fun onPlaybackDurationChanged(duration: Long) {
        listeners.forEach { it.onDurationChanged(duration) }
      }

      override fun onPlaybackPositionChanged(position: Long) {
        listeners.forEach { it.onPositionChanged(position) }
      }

      override fun onPlaybackBufferedPositionChanged(position: Long) {
        listeners.forEach { it.onBufferedPositionChanged(position) }
      }
    })
  }

  // Resume and pause switch the "lifecycle" condition on both playing and update delivery. Destroy
  // detaches, which removes this observer and the surface.
  private val viewLifecycleObserver = object : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
      if (logger.enabled) {
        val collector = Logger.collector
        if (2 >= Logger.collectorLevel && collector != null) {
          collector.collect(2, logger.tag, "onResume() called, setting lifecycle condition to true.", null)
        }
      }
      playback.isSendingUpdates.enable("lifecycle")
      playback.isPlaying.enable("lifecycle")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
      if (logger.enabled) {
        val collector = Logger.collector
        if (2 >= Logger.collectorLevel && collector != null) {
          collector.collect(2, logger.tag, "onPause() called, setting lifecycle condition to false.", null)
        }
      }
      playback.isSendingUpdates.disable("lifecycle")
      playback.isPlaying.disable("lifecycle")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
      detach()
    }
  }

  private fun detach() {
    setLifecycleOwner(null)
    setContainer(null)
  }

  // ============= Public API override ============= //

  fun release() {
    // stop() runs before the surface and playback are released. The flag is set last, so a second
    // call does nothing.
    runIfNotReleased {
      // Internal cleanup
      stop()
      // Resource releasing
      surfaceController.release()
      playback.release()
      instanceCounter.decrementAndGet()
      released(true)
    }
  }

  override fun addListener(listener: PlayerListener) {
    // addIfAbsent drops duplicates, so a listener added twice still gets each event only once.
    listeners.addIfAbsent(listener)
  }

  override fun removeListener(listener: PlayerListener) {
    listeners -= listener
  }

  override fun toggle() {
    runIfNotReleased {
      playback.toggle()
    }
  }

  override fun seek(position: Long) {
    playback.seek(position)
  }

  // This is an inner class, so each surface uses its own controller's playback, logger and tag.
  // Attaching to the window sets the "attached" condition and detaching clears it, and aggregated
  // visibility sets "visible" on both gates.
  inner class PlayerSurfaceView(context: Context) : SurfaceView(
    context,
    surfaceController,
    tag,
    surfaceScale = aspectMode
  ) {

    override fun onAttachedToWindow() {
      super.onAttachedToWindow()
      if (logger.enabled) {
        val collector = Logger.collector
        if (2 >= Logger.collectorLevel && collector != null) {
          collector.collect(2, logger.tag, "onAttachedToWindow()", null)
        }
      }
      playback.isSendingUpdates.enable()
      playback.isPlaying.enable("attached")
    }

    override fun onDetachedFromWindow() {
      super.onDetachedFromWindow()
      if (logger.enabled) {
        val collector = Logger.collector
        if (2 >= Logger.collectorLevel && collector != null) {
          collector.collect(2, logger.tag, "onDetachedFromWindow()", null)
        }
      }
      playback.isSendingUpdates.disable()
      playback.isPlaying.disable("attached")
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
      super.onVisibilityAggregated(isVisible)
      playback.isSendingUpdates.setEnabled("visible", isVisible)
      playback.isPlaying.setEnabled("visible", isVisible)
    }
  }

  // ============= Private (internal) API ============= //

  private fun setContainer(view: ViewGroup?) {
    // removeAllViews clears every child of the old container, not only the player surface.
    container?.let {
      surfaceView = null
      it.removeAllViews()
    }

    container = view
    container?.let {
      val surface = PlayerSurfaceView(it.context)
      surfaceView = surface
      it.addView(surface, MATCH_PARENT, MATCH_PARENT)
    }
  }

  // The observer moves from the old owner to the new one. An androidx lifecycle that is already
  // resumed sends ON_RESUME to a newly added observer, so playing can start right away.
  private fun setLifecycleOwner(owner: LifecycleOwner?) {
    lifeCycleOwner?.lifecycle?.removeObserver(viewLifecycleObserver)
    lifeCycleOwner = owner
    lifeCycleOwner?.lifecycle?.addObserver(viewLifecycleObserver)
  }

  fun stop() {
    runIfNotReleased {
      playback.stop()
    }
  }

  companion object {
    private val instanceCounter = AtomicInteger(0)
  }
}
