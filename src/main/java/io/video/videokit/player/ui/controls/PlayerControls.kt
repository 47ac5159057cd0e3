/*
 * Inflates a playback control layout into a FrameLayout, wires its optional child views (play,
 * mute, previous/next, seek bar, time labels, spinner) to a Player, and keeps them in step with
 * that player. Styled attributes fix the layout, visibility flags, icons and tap actions once in
 * init. Each sync method then recomputes one control's icon, text and visibility from the current
 * player and flags. Player and navigator listeners are registered only while the view is attached
 * to a window, and each event calls the matching sync method. Touches that no child consumes go to
 * a TapDetector, whose single and double taps toggle visibility or playback, seek, or navigate.
 */
package io.video.videokit.player.ui.controls

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import io.video.videokit.VideoError
import io.video.videokit.internal.Logger
import io.video.videokit.internal.PublicApi
import io.video.videokit.internal.touch.TapDetector
import io.video.videokit.internal.touch.TapType
import io.video.videokit.player.Player
import io.video.videokit.player.PlayerListener
import io.video.videokit.player.R
import io.video.videokit.player.navigator.NavigatorListener

import java.util.Formatter
import java.util.Locale

import kotlin.math.roundToInt
import kotlin.random.Random

@PublicApi
class PlayerControls @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  private val logger = Logger("PlayerControls")

  // Control elements
  private val containerView by lazy { getChildAt(0)!! }
  /**
   * Each lookup is lazy and nullable, so a custom layout may leave out any control; every later
   * use goes through a safe call.
   */
  val playView by lazy { findViewById<ImageView?>(R.id.play) }
  val muteView by lazy { findViewById<ImageView?>(R.id.mute) }
  val previousView by lazy { findViewById<ImageView?>(R.id.navigate_previous) }
  val nextView by lazy { findViewById<ImageView?>(R.id.navigate_next) }
  val progressView by lazy { findViewById<SeekBar?>(R.id.progress) }
  val positionView by lazy { findViewById<TextView?>(R.id.position) }
  val durationView by lazy { findViewById<TextView?>(R.id.duration) }
  val spinnerView by lazy { findViewById<ProgressBar?>(R.id.loading) }


  // Time formatting helpers
  private val timeBuilder = StringBuilder()
  /**
   * Shared by every formatTime call, which empties timeBuilder first; without that the Formatter
   * would append to the previous result.
   */
  private val timeFormatter = Formatter(timeBuilder, Locale.getDefault())

  // Player and internal state

  private var player: Player? = null
  /**
   * True while the user drags the seek bar, so syncProgressState leaves the thumb alone instead of
   * snapping it back to the playback position.
   */
  private var trackingTouch = false

  // Listeners

  private val playerListener = object : PlayerListener {
    override fun onDurationChanged(duration: Long) = syncDurationState()
    override fun onBufferedPositionChanged(bufferedPosition: Long) = syncProgressState()
    override fun onPositionChanged(position: Long) = syncProgressState()
    override fun onMuteChanged(mute: Boolean) = syncMuteState()
    // A state change can affect both the play icon and the spinner, so both are refreshed.
    override fun onStateChanged(state: Int) {
      syncPlayState()
      syncSpinnerState()
    }
    override fun onPlaybackFinished() {}
    override fun onPlaybackReady() {}
    override fun onAspectModeChanged(aspectMode: Int) {}
    override fun onError(error: VideoError) {
      // Errors appear as a short toast only while showErrors is set; otherwise they are ignored
      // here.
      if (showErrors) {
        Toast.makeText(context, resources.getString(R.string.videokit_player_error, error.toString()), Toast.LENGTH_SHORT).show()
      }
    }
  }

  /**
   * While the navigator is navigating, syncControlsState hides the whole container, and it shows
   * it again when navigation ends.
   */
  private val navigatorListener = object : NavigatorListener {
    override fun onNavigationStart() = syncControlsState()
    override fun onNavigabilityChanged(hasNext: Boolean, hasPrevious: Boolean) = syncNavigationState()
    override fun onNavigationEnd() = syncControlsState()
  }

  // Properties

  private var showErrors = false
  private var showSpinner = false
  private var showNavigation = false
  private var showPlay = false
  private var showMute = false
  private var showProgress = false
  private var showDuration = false
  /**
   * Not read from attributes: init sets it to true, and only a single tap with TOGGLE_VISIBILITY
   * changes it, through setShowControls.
   */
  private var showControls = false

  /**
   * Assigned in init from attributes or built-in defaults; syncPlayState and syncMuteState pick
   * between each pair.
   */
  var playDrawable: Drawable?
  var pauseDrawable: Drawable?
  var muteDrawable: Drawable?
  var unmuteDrawable: Drawable?

  /**
   * Touch actions
   */

  private val tapDetector: TapDetector = object : TapDetector() {
    override fun onTap(tapType: TapType) {
      when (tapType) {
        TapType.SINGLE -> handleSingleTap()
        TapType.DOUBLE_BACKWARD -> handleDoubleTap(false)
        TapType.DOUBLE_FORWARD -> handleDoubleTap(true)
      }
    }
  }

  /**
   * When both tap actions are NONE, dispatchTouchEvent skips the detector entirely.
   */
  private val tapsNeeded get() = singleTapAction != SingleTapAction.NONE || doubleTapAction != DoubleTapAction.NONE

  var singleTapAction: SingleTapAction
  var doubleTapAction: DoubleTapAction


  init {
    // The styled attributes are read throughout init and recycled only at its end, after the last
    // read.
    val a = context.theme.obtainStyledAttributes(attrs, R.styleable.PlayerControls, defStyleAttr, 0)

    // Inflation must come before any lazy view lookup, because the lookups would otherwise resolve
    // to null and stay cached that way.
    inflate(context, a.getResourceId(R.styleable.PlayerControls_playerControlsLayout, R.layout.videokit_player_controls), this)

    if (playView != null) {
      playView?.setOnClickListener { player?.toggle() }
    }

    if (muteView != null) {
      muteView?.setOnClickListener { player?.apply { mute = !mute } }
    }

    if (previousView != null) {
      previousView?.setOnClickListener { player?.navigator?.previous() }
    }

    if (nextView != null) {
      nextView?.setOnClickListener { player?.navigator?.next() }
    }

    if (progressView != null) {
      progressView?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar) {
          trackingTouch = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
          trackingTouch = false

          player?.apply {
            // The mapping treats the seek bar as running from 0 to 100; e.g. progress 25 with a
            // 200000 ms duration seeks to 50000 ms.
            seek((seekBar.progress / 100.toFloat() * duration).toLong())
          }
        }
      })
    }

    // Display flags
    showErrors = a.getBoolean(R.styleable.PlayerControls_playerControlsShowErrors, true)
    showSpinner = a.getBoolean(R.styleable.PlayerControls_playerControlsShowSpinner, true)
    showNavigation = a.getBoolean(R.styleable.PlayerControls_playerControlsShowNavigation, true)
    showPlay = a.getBoolean(R.styleable.PlayerControls_playerControlsShowPlay, true)
    showMute = a.getBoolean(R.styleable.PlayerControls_playerControlsShowMute, true)
    showProgress = a.getBoolean(R.styleable.PlayerControls_playerControlsShowProgress, true)
    showDuration = a.getBoolean(R.styleable.PlayerControls_playerControlsShowDuration, true)
    // The controls always start visible, whatever the attributes say.
    showControls = true

    // Icons
    playDrawable = a.resolveDrawable(R.styleable.PlayerControls_playerControlsPlayDrawable) {
      ContextCompat.getDrawable(context, R.drawable.videokit_player_play)
    }

    pauseDrawable = a.resolveDrawable(R.styleable.PlayerControls_playerControlsPauseDrawable) {
      ContextCompat.getDrawable(context, R.drawable.videokit_player_pause)
    }

    muteDrawable = a.resolveDrawable(R.styleable.PlayerControls_playerControlsMuteDrawable) {
      ContextCompat.getDrawable(context, R.drawable.videokit_player_mute)
    }

    unmuteDrawable = a.resolveDrawable(R.styleable.PlayerControls_playerControlsUnmuteDrawable) {
      ContextCompat.getDrawable(context, R.drawable.videokit_player_unmute)
    }

    // syncAllStates reads no tap action, so it is safe to run before singleTapAction and
    // doubleTapAction are assigned below.
    syncAllStates()


    // The attribute's integer is used directly as an enum ordinal, so the attribute values must
    // line up with the enum order.
    singleTapAction = SingleTapAction.values()[a.getInt(R.styleable.PlayerControls_playerControlsSingleTapAction, SingleTapAction.TOGGLE_VISIBILITY.ordinal)]
    doubleTapAction = DoubleTapAction.values()[a.getInt(R.styleable.PlayerControls_playerControlsDoubleTapAction, DoubleTapAction.NAVIGATE.ordinal)]

    a.recycle()
  }

  /**
   * Returns the drawable at [index] if the attribute is set (or explicitly empty), otherwise the fallback.
   */
  private fun TypedArray.resolveDrawable(index: Int, fallback: () -> Drawable?): Drawable? {
    // On API 22 and later, an attribute explicitly set to empty also counts as present and skips
    // the fallback; older APIs treat it as unset.
    val hasAttribute = if (Build.VERSION.SDK_INT >= 22) hasValueOrEmpty(index) else hasValue(index)
    return if (hasAttribute) getDrawable(index) else fallback()
  }

  /**
   * UI state
   */

  /**
   * Formats a time given in milliseconds to a human-readable string.
   *
   * @param timeMs the time in milliseconds
   */
  private fun formatTime(timeMs: Long): String {
    // Partial seconds are truncated, and hours appear only when nonzero; e.g. 3725000 ms gives
    // "1:02:05", while 65000 ms gives "01:05".
    val totalSeconds = timeMs / 1000
    val seconds = totalSeconds % 60
    val minutes = (totalSeconds / 60) % 60
    val hours = totalSeconds / 3600
    timeBuilder.setLength(0)

    var timeString = if (hours > 0) {
      timeFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
    } else {
      timeFormatter.format("%02d:%02d", minutes, seconds).toString()
    }


    return timeString
  }

  private fun syncControlsState() {
    if (logger.enabled && Log.INFO >= Logger.collectorLevel && Logger.collector != null) {
      val message = "syncControlsState: showControls=$showControls navigating=${player?.navigator?.isNavigating()}"
      Logger.collector?.collect(Log.INFO, logger.tag, message, null)
    }
    // A missing player or navigator counts as not navigating, so only showControls decides
    // visibility.
    containerView.visibility = if (showControls && !(player?.navigator?.isNavigating() ?: false)) View.VISIBLE else View.GONE
  }

  private fun syncDurationState() {
    // Shows 00:00 when there is no player, no video, or a duration that is not positive.
    if (player != null && player!!.video != null && player!!.duration > 0) {
      durationView?.text = formatTime(player!!.duration)
    } else {
      durationView?.text = formatTime(0)
    }

    // The label is hidden whenever no player is set, regardless of showDuration.
    durationView?.isVisible = showDuration && player != null
  }

  private fun syncMuteState() {
    if (logger.enabled) {
      val message = "syncMuteState: playerMute=${player?.mute}"
      // Logged at ERROR level; with avoidChatty a random number is appended so that repeated
      // identical lines still differ.
      Log.println(Log.ERROR, logger.tag, message + (if (logger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""))
      Logger.collector?.collect(Log.ERROR, logger.tag, message, null)
    }
    muteView?.apply {
      // Muted shows unmuteDrawable; not muted, or no player at all, shows muteDrawable.
      setImageDrawable(if (player?.mute == true) unmuteDrawable else muteDrawable)
    }

    muteView?.isVisible = showMute && player != null
  }

  private fun syncNavigationState() {
    val navigator = player?.navigator

    // Each button is visible only if the navigator reports that direction available, so with no
    // player both are hidden.
    nextView?.isVisible = showNavigation && navigator?.hasNext == true
    previousView?.isVisible = showNavigation && navigator?.hasPrevious == true
  }


  private fun syncPlayState() {
    playView?.apply {
      setImageDrawable(
        when (player?.state) {
          // States 1 and 2 show the pause icon; every other state, including a null player, shows
          // the play icon.
          2, 1 -> pauseDrawable
          3, 0, 4 -> playDrawable
          else -> playDrawable
        }
      )
    }

    playView?.isVisible = showPlay && player != null
  }

  private fun syncProgressState() {
    if (player != null && player!!.video != null && player!!.duration > 0) {
      val duration = player!!.duration
      val position = player!!.position
      val bufferedPosition = player!!.bufferedPosition

      if (!trackingTouch) {
        // Progress is a rounded percentage; e.g. position 30000 of 120000 ms gives 25.
        progressView?.progress = ((position.toDouble() / duration) * 100).roundToInt()
      }

      // The buffered bar keeps updating even while the user drags the thumb.
      progressView?.secondaryProgress = ((bufferedPosition.toDouble() / duration) * 100).roundToInt()
      positionView?.text = formatTime(position)
    } else {
      progressView?.progress = 0
      progressView?.secondaryProgress = 0
      positionView?.text = formatTime(0)
    }

    progressView?.isVisible =  showProgress && player != null
    positionView?.isVisible =  showProgress && player != null
  }

  private fun syncSpinnerState() {
    spinnerView?.apply {
      // The spinner shows only for player states 1 and 4, and never without a player.
      isVisible = showSpinner && (player?.state in setOf(1, 4))
    }
  }

  /**
   * Refreshes every control from the current player; it runs in init, on attach, and when a player
   * is set while attached.
   */
  private fun syncAllStates() {
    syncPlayState()
    syncSpinnerState()
    syncDurationState()
    syncProgressState()
    syncMuteState()
    syncNavigationState()
    syncControlsState()
  }

  private fun setShowControls(value: Boolean) {
    showControls = value
    syncControlsState()
  }

  /**
   * API
   */

  fun getShowErrors() = showErrors
  fun getShowNavigation() = showNavigation
  fun getShowSpinner() = showSpinner
  fun getShowPlay() = showPlay
  fun getShowDuration() = showDuration
  fun getShowMute() = showMute
  fun getShowProgress() = showProgress
  fun getPlayer() = player

  /**
   * No sync is needed, because the flag is only read when the next error arrives.
   */
  fun setShowErrors(value: Boolean) {
    showErrors = value
  }
  fun setShowNavigation(value: Boolean) {
    showNavigation = value
    syncNavigationState()
  }

  fun setShowSpinner(value: Boolean) {
    showSpinner = value
    syncSpinnerState()
  }

  fun setShowPlay(value: Boolean) {
    showPlay = value
    syncPlayState()
  }

  fun setShowDuration(value: Boolean) {
    showDuration = value
    syncDurationState()
  }
  fun setShowProgress(value: Boolean) {
    showProgress = value
    syncProgressState()
  }

  fun setShowMute(value: Boolean) {
    showMute = value
    syncMuteState()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Events were not received while detached, so after registering, every control is resynced.
    player?.addListener(playerListener)
    player?.navigator?.addListener(navigatorListener)

    syncAllStates()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    // Removing the listeners stops a detached view from being updated by the player.
    player?.removeListener(playerListener)
    player?.navigator?.removeListener(navigatorListener)
  }

  fun setPlayer(player: Player) {
    // Throws IllegalArgumentException when called off the main thread.
    if (Thread.currentThread() != Looper.getMainLooper().thread) {
      throw IllegalArgumentException("setPlayer() must be called on the UI thread.")
    }

    val oldPlayer = this.player
    this.player = player

    // When detached, the player is only stored; onAttachedToWindow registers the listeners and
    // syncs later.
    if (isAttachedToWindow) {
      oldPlayer?.removeListener(playerListener)
      oldPlayer?.navigator?.removeListener(navigatorListener)

      player.addListener(playerListener)
      player.navigator.addListener(navigatorListener)

      syncAllStates()
    }
  }

  override fun dispatchTouchEvent(event: MotionEvent): Boolean {
    // Children handle the event first; the tap detector sees it only if no child consumed it and
    // some tap action is set.
    return super.dispatchTouchEvent(event) || (tapsNeeded && tapDetector.onTouch(this, event))
  }

  private fun handleSingleTap() {
    if (logger.enabled && Log.INFO >= Logger.collectorLevel && Logger.collector != null) {
      val message = "Touch: handleSingleTap($singleTapAction)"
      Logger.collector?.collect(Log.INFO, logger.tag, message, null)
    }
    when (singleTapAction) {
      // Only hides or shows the container; the player keeps playing.
      SingleTapAction.TOGGLE_VISIBILITY -> setShowControls(!showControls)
      SingleTapAction.TOGGLE_PLAY -> player?.apply { toggle() }
      SingleTapAction.NONE -> {}
    }
  }

  private fun handleDoubleTap(right: Boolean) {
    if (logger.enabled && Log.INFO >= Logger.collectorLevel && Logger.collector != null) {
      val message = "Touch: handleDoubleTap($right, $doubleTapAction)"
      Logger.collector?.collect(Log.INFO, logger.tag, message, null)
    }
    when (doubleTapAction) {
      // Double taps on the right side go forward and those on the left go backward, for both
      // seeking and navigation.
      DoubleTapAction.SEEK -> player?.apply { if (right) seekForward() else seekBackward() }
      DoubleTapAction.NAVIGATE -> player?.apply { if (right) navigator?.next() else navigator?.previous() }
      DoubleTapAction.NONE -> {}
    }
  }

}
