/*
 * Lays a set of recorder buttons over this FrameLayout and keeps their visibility and icons in
 * step with a Recorder and its camera. Styled attributes are read once during construction into
 * show flags and drawables. The inflated layout's views are then found lazily by id, and any of
 * them may be absent. Clicks call into the recorder. Recorder and camera callbacks, attaching, and
 * setRecorder all run sync methods that recompute each view from its flag and the recorder's
 * current state. Touches are also passed to handleTouch, so the record button can be dragged; in
 * ZOOM mode the drag sets camera zoom.
 */
package io.video.videokit.recorder.ui.controls

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import io.video.videokit.VideoError
import io.video.videokit.camera.CameraListener
import io.video.videokit.internal.Logger
import io.video.videokit.internal.PublicApi
import io.video.videokit.recorder.Clip
import io.video.videokit.recorder.R
import io.video.videokit.recorder.Record
import io.video.videokit.recorder.Recorder
import io.video.videokit.recorder.RecorderListener
import io.video.videokit.recorder.ui.controls.draw.ClipsBarDrawable
import io.video.videokit.recorder.ui.controls.draw.RecordDrawable

@PublicApi
open class RecorderControls @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  private val logger = Logger("RecorderControls")

  /**
   * A getter, so moveRecordOnTouch is re-read on every touch event and a change applies from the
   * next event.
   */
  private val touch get() = moveRecordOnTouch

  /**
   * Property initializers and init read this in text order, and init recycles it at its end. Any
   * config read placed after that recycle would fail.
   */
  private val config: TypedArray = context.theme.obtainStyledAttributes(
    attrs,
    R.styleable.RecorderControls,
    defStyleAttr,
    0
  )

  /**
   * Has no setter sync; it is read on each confirm click to choose between enterPreview and
   * confirm.
   */
  var showPreviewScreen: Boolean = config.getBoolean(R.styleable.RecorderControls_recorderControlsShowPreviewScreen, true)

  private val cameraListener: CameraListener
  private val recorderListener: RecorderListener

  /**
   * Each show flag's setter stores the value and re-syncs only its own view. Initial values from
   * attributes bypass the setter, so the syncAll at the end of init applies them.
   */
  @field:Suppress("SetterBackingFieldAssignment")
  var showShutter: Boolean = config.getBoolean(R.styleable.RecorderControls_recorderControlsShowShutter, true)
    set(value) {
      field = value
      syncShutter()
    }

  @field:Suppress("SetterBackingFieldAssignment")
  var showAbort: Boolean = config.getBoolean(R.styleable.RecorderControls_recorderControlsShowAbort, true)
    set(value) {
      field = value
      syncAbort()
    }

  @field:Suppress("SetterBackingFieldAssignment")
  var showClipsBar: Boolean = config.getBoolean(R.styleable.RecorderControls_recorderControlsShowClipsBar, true)
    set(value) {
      field = value
      syncClipsBar()
    }

  @field:Suppress("SetterBackingFieldAssignment")
  var showConfirm: Boolean = config.getBoolean(R.styleable.RecorderControls_recorderControlsShowConfirm, true)
    set(value) {
      field = value
      syncConfirm()
    }

  @field:Suppress("SetterBackingFieldAssignment")
  var showConfirmPreview: Boolean = config.getBoolean(R.styleable.RecorderControls_recorderControlsShowConfirmPreview, true)
    set(value) {
      field = value
      syncConfirmPreview()
    }

  @field:Suppress("SetterBackingFieldAssignment")
  var showRemoveClip: Boolean = config.getBoolean(R.styleable.RecorderControls_recorderControlsShowRemoveClip, true)
    set(value) {
      field = value
      syncRemoveClip()
    }

  @field:Suppress("SetterBackingFieldAssignment")
  var showRecord: Boolean = config.getBoolean(R.styleable.RecorderControls_recorderControlsShowRecord, true)
    set(value) {
      field = value
      syncRecord()
    }

  @field:Suppress("SetterBackingFieldAssignment")
  var showFacing: Boolean = config.getBoolean(R.styleable.RecorderControls_recorderControlsShowFacing, true)
    set(value) {
      field = value
      syncFacing()
    }

  @field:Suppress("SetterBackingFieldAssignment")
  var showFlash: Boolean = config.getBoolean(R.styleable.RecorderControls_recorderControlsShowFlash, true)
    set(value) {
      field = value
      syncFlash()
    }

  /**
   * Changed only through setShowControls; hides or shows the whole inflated container at once.
   */
  private var showControls = true

  /**
   * These drawables have no setter sync, so assigning one takes effect at the next sync of its
   * view.
   */
  var shutterBackgroundDrawable: Drawable? = null

  var shutterDrawable: Drawable? = null

  var clipsBarDrawable: Drawable? = null

  var recordStartDrawable: Drawable? = null

  var recordPauseDrawable: Drawable? = null

  var facingFrontDrawable: Drawable? = null

  var facingBackDrawable: Drawable? = null

  var flashOnDrawable: Drawable? = null

  var flashOffDrawable: Drawable? = null

  /**
   * The attribute read in init overwrites this, and that attribute defaults to true.
   */
  var moveRecordOnTouch: Boolean = false

  /**
   * The attribute int is used as an ordinal, so a value outside the enum's range throws when the
   * view is built.
   */
  var recordMovementAction = RecordMovementAction.values()[config.getInt(R.styleable.RecorderControls_recorderControlsRecordMovementAction, RecordMovementAction.ZOOM.ordinal)]

  /**
   * A vertical drag of this distance maps to zoom 1. For example, with 300 px, dragging 150 px up
   * gives zoom 0.5.
   */
  private val maxZoomTranslation = resources.getDimension(R.dimen.videokit_recorder_record_max_zoom_translation)

  /**
   * Set by an ACTION_DOWN inside the record view and cleared on ACTION_UP or ACTION_CANCEL; while
   * true, handleTouch consumes the gesture.
   */
  private var recordTouched = false

  private var currentRecorder: Recorder? = null
  val recorder: Recorder? get() = currentRecorder

  /**
   * Resolves to the first child, which is the layout inflated in init. It throws if there are no
   * children.
   */
  private val containerLazy = lazy { getChildAt(0)!! }
  private val containerView: View get() = containerLazy.value

  /**
   * Each view is looked up on first access and the result is cached, including null. A custom
   * layout without an id therefore leaves that control inert.
   */
  private val shutterLazy = lazy { findViewById<ImageView>(R.id.shutter) }
  val shutterView: ImageView? get() = shutterLazy.value

  private val facingLazy = lazy { findViewById<ImageView>(R.id.facing) }
  val facingView: ImageView? get() = facingLazy.value

  private val flashLazy = lazy { findViewById<ImageView>(R.id.flash) }
  val flashView: ImageView? get() = flashLazy.value

  private val abortLazy = lazy { findViewById<View?>(R.id.abort) }
  val abortView: View? get() = abortLazy.value

  private val clipsBarLazy = lazy { findViewById<View>(R.id.clips_bar) }
  val clipsBarView: View? get() = clipsBarLazy.value

  private val confirmLazy = lazy { findViewById<View?>(R.id.confirm) }
  val confirmView: View? get() = confirmLazy.value

  private val confirmPreviewLazy = lazy { findViewById<View?>(R.id.confirm_preview) }
  val confirmPreviewView: View? get() = confirmPreviewLazy.value

  private val removeClipLazy = lazy { findViewById<View?>(R.id.remove_clip) }
  val removeClipView: View? get() = removeClipLazy.value

  private val recordLazy = lazy { findViewById<ImageView?>(R.id.record) }
  val recordView: ImageView? get() = recordLazy.value

  init {
    // Must run before the click listeners below, because those force the lazy lookups.
    View.inflate(
      context,
      config.getResourceId(
        R.styleable.RecorderControls_recorderControlsLayout,
        R.layout.videokit_recorder_controls
      ),
      this
    )

    // In state 2, abort leaves the preview rather than aborting the recording.
    abortView?.setOnClickListener { recorder?.apply { if (state == 2) exitPreview() else abort() } }

    confirmView?.setOnClickListener {
      recorder?.apply {
        if (showPreviewScreen)
          enterPreview()
        else
          confirm()
      }
    }
    // While the recorder has an upload, this button resets instead of removing one clip.
    removeClipView?.setOnClickListener { recorder?.apply { if (upload == null) removeLastClip() else reset() } }
    facingView?.setOnClickListener { recorder?.camera?.apply { toggleFacing() } }
    recordView?.setOnClickListener { recorder?.toggle() }
    // Starts recording only from state 0 and consumes the press. In any other state it returns
    // false, so the long press is left unconsumed.
    recordView?.setOnLongClickListener {
      if (recorder?.state == 0) {
        recorder?.start()
        true
      } else
        false
    }
    flashView?.setOnClickListener { recorder?.camera?.apply { toggleFlash() } }
    confirmPreviewView?.setOnClickListener { recorder?.confirm() }

    // Camera changes re-sync only the two buttons that show facing and flash.
    cameraListener = object : CameraListener {
      override fun onFacingChanged(facing: Int) = syncFacing()
      override fun onFlashChanged(flash: Int) = syncFlash()
    }

    recorderListener = object : RecorderListener {
      // Every state-dependent view is refreshed on the debounced state. onStateChanged is ignored
      // below, so the views follow only debounced changes.
      override fun onDebouncedStateChanged(state: Int) {
        syncAbort()
        syncShutter()
        syncClipsBar()
        syncRemoveClip()
        syncFacing()
        syncFlash()
        syncRecord()
        syncConfirmPreview()
        syncConfirm()
      }

      override fun onMaxDurationChanged(maxDuration: Long) = syncClipsBar()
      override fun onClipsChanged(clips: List<Clip>) = syncClipsBar()
      override fun onDurationChanged(duration: Long) = syncClipsBar()
      // Both confirm and remove-clip require a non-null record to be visible.
      override fun onRecordChanged(record: Record?) {
        syncRemoveClip()
        syncConfirm()
      }

      override fun onResult(record: Record) {}
      override fun onStateChanged(state: Int) {}
      override fun onError(error: VideoError) {}
    }

    // A drawable is taken from the attribute when one is set; otherwise the lambda supplies the
    // default, here an opaque black color.
    shutterBackgroundDrawable = config.resolveDrawable(
      R.styleable.RecorderControls_recorderControlsShutterBackgroundDrawable
    ) {
      ColorDrawable(0xFF000000.toInt())
    }

    shutterDrawable = config.resolveDrawable(
      R.styleable.RecorderControls_recorderControlsShutterDrawable
    ) {
      ContextCompat.getDrawable(context, R.drawable.videokit_recorder_videocam_64dp)
    }

    clipsBarDrawable = config.resolveDrawable(
      R.styleable.RecorderControls_recorderControlsClipsBarDrawable
    ) {
      ClipsBarDrawable(context)
    }

    recordStartDrawable = config.resolveDrawable(
      R.styleable.RecorderControls_recorderControlsRecordStartDrawable
    ) {
      RecordDrawable(context)
    }

    // With no attribute, pause reuses the same object as start. This must stay after
    // recordStartDrawable is resolved; syncRecord tells a listening drawable the state apart.
    recordPauseDrawable = config.resolveDrawable(
      R.styleable.RecorderControls_recorderControlsRecordPauseDrawable
    ) {
      recordStartDrawable
    }

    facingFrontDrawable = config.resolveDrawable(
      R.styleable.RecorderControls_recorderControlsFacingFrontDrawable
    ) {
      ContextCompat.getDrawable(context, R.drawable.videokit_av_camera_back_24dp)
    }

    facingBackDrawable = config.resolveDrawable(
      R.styleable.RecorderControls_recorderControlsFacingBackDrawable
    ) {
      ContextCompat.getDrawable(context, R.drawable.videokit_av_camera_front_24dp)
    }

    flashOnDrawable = config.resolveDrawable(
      R.styleable.RecorderControls_recorderControlsFlashOnDrawable
    ) {
      ContextCompat.getDrawable(context, R.drawable.videokit_av_flash_on_24dp)
    }

    flashOffDrawable = config.resolveDrawable(
      R.styleable.RecorderControls_recorderControlsFlashOffDrawable
    ) {
      ContextCompat.getDrawable(context, R.drawable.videokit_av_flash_off_24dp)
    }

    moveRecordOnTouch = config.getBoolean(R.styleable.RecorderControls_recorderControlsMoveRecordOnTouch, true)

    config.recycle()

    // The recorder is still null here, so a shown shutter is visible and the recorder-dependent
    // controls are hidden.
    syncAll()
  }

  private fun setShowControls(value: Boolean) {
    showControls = value
    syncControls()
  }

  // Hands the message to the global collector at level 4; the message is only built when it is collected.
  private inline fun log(message: () -> String) {
    if (logger.enabled && 4 >= Logger.collectorLevel && Logger.collector != null) {
      val text = message()
      Logger.collector?.collect(4, logger.tag, text, null)
    }
  }

  /**
   * Children see the event first. handleTouch then runs on every event as the left operand, and
   * the event counts as handled if either side consumed it.
   */
  override fun dispatchTouchEvent(event: MotionEvent): Boolean {
    var result = super.dispatchTouchEvent(event)
    if (touch)
      result = handleTouch(event) or result
    return result
  }

  /**
   * The recorder may have changed state while detached, so everything is re-synced after listeners
   * are added.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    recorder?.addListener(recorderListener)
    recorder?.camera?.addListener(cameraListener)
    syncAll()
  }

  /**
   * While detached no callbacks are held. setRecorder then only stores the recorder, and attaching
   * registers it.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    recorder?.removeListener(recorderListener)
    recorder?.camera?.removeListener(cameraListener)
  }

  fun setRecorder(recorder: Recorder) {
    // Off the main thread, require throws IllegalArgumentException before any state changes.
    require(Thread.currentThread() === Looper.getMainLooper().thread) { "setRecorder() must be called on the UI thread." }
    val oldRecorder = currentRecorder
    currentRecorder = recorder
    // The old recorder's listeners are removed before the new ones are added, so callbacks from it
    // stop reaching these views.
    if (isAttachedToWindow) {
      oldRecorder?.removeListener(recorderListener)
      oldRecorder?.camera?.removeListener(cameraListener)
      recorder.addListener(recorderListener)
      recorder.camera.addListener(cameraListener)
      syncAll()
    }
  }

  private fun syncShutter() {
    shutterView?.background = shutterBackgroundDrawable
    shutterView?.setImageDrawable(shutterDrawable)
    // The shutter shows with no recorder or in state -1, which is exactly when abort below is
    // hidden.
    shutterView?.isVisible = showShutter && (recorder == null || recorder?.state == -1)
  }

  private fun syncAbort() {
    log { "syncCloseState: closeView=$abortView recorderState=${recorder?.state} showClose=$showAbort" }
    abortView?.isVisible = showAbort && recorder != null && recorder?.state != -1
  }

  private fun syncClipsBar() {
    log { "syncClipsBarState: drawable=$clipsBarDrawable recorderState=${recorder?.state} showClipsBar=$showClipsBar" }
    // A bar drawable that is a RecorderListener is fed the current duration, max duration and
    // clips, falling back to 0, 0 and an empty list with no recorder.
    clipsBarDrawable?.apply {
      (this as? RecorderListener)?.apply {
        onDurationChanged(recorder?.duration ?: 0L)
        onMaxDurationChanged(recorder?.maxDuration ?: 0L)
        onClipsChanged(recorder?.clips ?: listOf())
      }
    }
    clipsBarView?.background = clipsBarDrawable
    // With no recorder the max duration counts as 0, so the bar stays hidden; it also needs state
    // 0 or 1.
    clipsBarView?.isVisible = showClipsBar
      && recorder?.maxDuration ?: 0 > 0
      && (recorder?.state == 0 || recorder?.state == 1)
  }

  private fun syncConfirm() {
    confirmView?.isVisible = showConfirm && (recorder?.record != null && recorder?.state == 0)
  }

  private fun syncConfirmPreview() {
    confirmPreviewView?.isVisible = showConfirmPreview && recorder?.state == 2
  }

  private fun syncRemoveClip() {
    // Uses the same condition as confirm; only the show flag differs.
    removeClipView?.isVisible = showRemoveClip && (recorder?.record != null && recorder?.state == 0)
  }

  private fun syncRecord() {
    log { "syncRecordState: showRecord=$showRecord recorderState=${recorder?.state}" }
    // State 1 picks the pause drawable and 0 the start drawable. State -1 keeps whatever image is
    // already set, while any other state, or no recorder, clears it.
    val drawable = when (recorder?.state) {
      1 -> recordPauseDrawable
      0 -> recordStartDrawable
      -1 -> recordView?.drawable
      else -> null
    }
    (drawable as? RecorderListener)?.apply {
      // A listening drawable receives the state, or -1 with no recorder, before it is set on the
      // view.
      onStateChanged(recorder?.state ?: -1)
    }
    recordView?.setImageDrawable(drawable)
    recordView?.isVisible = showRecord && (recorder?.state == 0 || recorder?.state == 1)
  }

  private fun syncFacing() {
    facingView?.isVisible = showFacing && (recorder?.state == 0 || recorder?.state == 1)
    // Facing 0 and 1 each select a drawable; any other value or no camera clears the icon. Flash
    // below works the same way.
    facingView?.setImageDrawable(
      when (recorder?.camera?.facing) {
        0 -> facingBackDrawable
        1 -> facingFrontDrawable
        else -> null
      }
    )
  }

  private fun syncFlash() {
    flashView?.isVisible = showFlash && (recorder?.state == 0 || recorder?.state == 1)
    flashView?.setImageDrawable(
      when (recorder?.camera?.flash) {
        1 -> flashOnDrawable
        0 -> flashOffDrawable
        else -> null
      }
    )
  }

  private fun syncControls() {
    log { "syncControlsState: showControls=$showControls" }
    // GONE rather than INVISIBLE, so the hidden container also gives up its layout space.
    containerView.visibility = when (showControls) {
      true -> View.VISIBLE
      false -> View.GONE
    }
  }

  /**
   * Only this method and setShowControls sync the container.
   */
  private fun syncAll() {
    syncShutter()
    syncAbort()
    syncClipsBar()
    syncConfirm()
    syncRemoveClip()
    syncRecord()
    syncFacing()
    syncFlash()
    syncConfirmPreview()
    syncControls()
  }

  private fun TypedArray.resolveDrawable(
    index: Int,
    default: () -> Drawable?
  ) = when (if (Build.VERSION.SDK_INT >= 22) hasValueOrEmpty(index) else hasValue(index)) {
    true -> getDrawable(index)
    false -> default()
  }

  // Drags the record button with the finger once it was pressed; releasing snaps it back and pauses recording.
  private fun handleTouch(event: MotionEvent): Boolean {
    // Nothing happens unless dragging is enabled and the layout has a record view.
    if (moveRecordOnTouch && recordView != null) {
      val action = event.actionMasked
      val record = recordView!!
      if (recordTouched)
        when (action) {
          MotionEvent.ACTION_MOVE -> {
            // Movement within 200 ms of the down is ignored, so a quick tap does not shift the
            // button.
            if (event.eventTime - event.downTime >= 200) {
              record.animate().cancel()
              // The translation is the finger's offset from the view's layout center. For example,
              // left 100 and width 80 give center 140, and a finger at x 200 gives translationX
              // 60.
              record.translationX = event.x - (record.left + record.width / 2.0f)
              record.translationY = event.y - (record.top + record.height / 2.0f)
              // Dragging up makes translationY negative, so zoom grows positive. The animation is
              // cancelled first so a running snap-back does not fight the drag.
              if (recordMovementAction == RecordMovementAction.ZOOM) recorder?.camera?.zoom = -record.translationY / maxZoomTranslation
            }
          }
          MotionEvent.ACTION_UP,
          MotionEvent.ACTION_CANCEL -> {
            record.animate().run {
              duration = 200
              translationX(0f)
              translationY(0f)
              start()
            }
            // Zoom is reset only in ZOOM mode, and pause is called only when the state is 1.
            if (recordMovementAction == RecordMovementAction.ZOOM) recorder?.camera?.zoom = 0f
            recordTouched = false
            if (recorder?.state == 1)
              recorder?.pause()
          }
        }
      else {
        when (action) {
          MotionEvent.ACTION_DOWN -> {
            // The hit test uses the view's layout box and ignores any current translation.
            if (event.x in record.left.toFloat()..record.right.toFloat() && event.y in record.top.toFloat()..record.bottom.toFloat())
              recordTouched = true
          }
        }
      }
      // Returning true on an in-bounds down makes dispatchTouchEvent report the gesture as
      // handled. On up the flag is already cleared, so it returns false.
      return recordTouched
    }
    return false
  }
}
