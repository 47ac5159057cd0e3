/*
 * A frame layout that mirrors a Camera's facing, flash and zoom into abstract properties and hosts
 * a GLES surface view for camera output. While attached to a window it listens to the camera and
 * forwards each change to the matching property; on detach it stops listening. Surface holder
 * events keep surfaceSize current, which calls onSurfaceSizeChanged for subclasses. activate
 * acquires the camera input and enables the surface, while deactivate only disables the surface.
 * The dispatch methods fan camera lifecycle events out to registered CameraViewCallback instances.
 */
package io.video.videokit.camera.internal

import android.annotation.SuppressLint
import android.content.Context
import android.util.Size
import android.view.SurfaceHolder
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import io.video.videokit.camera.Camera
import io.video.videokit.camera.CameraListener
import io.video.videokit.internal.Logger
import io.video.videokit.internal.PublicApi
import io.video.videokit.internal.gles.SurfaceController
import io.video.videokit.internal.gles.GlesSurfaceView

import java.util.concurrent.CopyOnWriteArrayList

@SuppressLint("ViewConstructor")
@PublicApi
abstract class CameraView(
  context: Context,
  val camera: Camera,
  val surfaceController : SurfaceController
) : FrameLayout(context) {

  val log = Logger("CameraView")
  /**
   * Null whenever no surface exists, either before the first surfaceChanged or after
   * surfaceDestroyed.
   */
  var surfaceSize : Size? = null
    /**
     * The hook runs on every assignment, including repeats of the same size and the reset to null.
     */
    private set(value) {
      field = value
      onSurfaceSizeChanged()
    }

  /**
   * Copy-on-write lets dispatch iterate a snapshot, so a callback added during dispatch does not
   * disturb the loop in progress.
   */
  private val callbacks = CopyOnWriteArrayList<CameraViewCallback>()
  private val cameraListener = object : CameraListener {
    override fun onFacingChanged(facing: Int) {
      this@CameraView.facing = facing
    }

    override fun onFlashChanged(flash: Int) {
      this@CameraView.flash = flash
    }

    override fun onZoomChanged(zoom: Float) {
      this@CameraView.zoom = zoom
    }
  }

  /**
   * The holder callback is added during construction, so no surface event is missed before
   * surfaceSize starts tracking.
   */
  val surfaceView = GlesSurfaceView(context, surfaceController, "CameraOutput", 2).apply {
    holder.addCallback(object : SurfaceHolder.Callback {

      override fun surfaceCreated(holder: SurfaceHolder?) = Unit

      override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
        surfaceSize = Size(width, height)
      }

      override fun surfaceDestroyed(holder: SurfaceHolder?) {
        surfaceSize = null
      }
    })
  }

  abstract var facing : Int
  abstract var flash : Int
  abstract var zoom : Float
  abstract var lifecycle : LifecycleOwner?
  abstract val portrait : Boolean

  open fun onSurfaceSizeChanged() {}

  fun setLifecycleOwner(owner: LifecycleOwner?) {
    lifecycle = owner
  }
  fun addCallback(callback: CameraViewCallback) {
    // Adding the same callback twice has no effect, so each callback gets an event once per
    // dispatch.
    callbacks.addIfAbsent(callback)
  }
  fun dispatchOpened() {
    callbacks.forEach(CameraViewCallback::onCameraOpened)
  }
  fun dispatchClosed() {
    callbacks.forEach(CameraViewCallback::onCameraClosed)
  }
  fun dispatchError(error: Exception, fatal: Boolean) {
    callbacks.forEach { it.onCameraError(error, fatal) }
  }

  // activate acquires the camera input on the surface controller and enables the output surface.
  fun activate() {
    if (log.enabled) {
      // Level 4 is logged only when it meets the collector's threshold and a collector is set.
      if (4 >= Logger.collectorLevel && Logger.collector != null) {
        Logger.collector?.collect(4, log.tag, "activate(): acquiring input (CameraInput) and enabling output.", null)
      }
    }
    // The input is acquired before the output is enabled.
    surfaceController.acquireInput("CameraInput")
    surfaceView.isEnabled = true
  }

  // deactivate causes CameraView to disable its output surface.
  fun deactivate() {
    if (log.enabled) {
      if (4 >= Logger.collectorLevel && Logger.collector != null) {
        Logger.collector?.collect(4, log.tag, "deactivate(): disabling output.", null)
      }
    }
    surfaceView.isEnabled = false
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    camera.addListener(cameraListener)
    // After registering, the camera's current values are copied, so state set while detached still
    // reaches the subclass properties.
    zoom = camera.zoom
    facing = camera.facing
    flash = camera.flash
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // After removal, camera changes no longer update this view's properties.
    camera.removeListener(cameraListener)
  }

  @PublicApi
  companion object {
  }
}
