/*
 * Holds facing, zoom and flash in fields created by a FieldFactory, starting at 0, 0f and 0, and
 * exposes them as the Camera properties through delegation. The init block observes each field's
 * data without a lifecycle owner and forwards every non-null value to all registered listeners
 * through the matching callback. Listeners sit in a copy-on-write list that ignores duplicates, so
 * each one is notified once per change, and removing one during dispatch does not disturb the loop
 * in progress.
 */
package io.video.videokit.camera.internal

import io.video.videokit.camera.Camera
import io.video.videokit.camera.CameraFacing
import io.video.videokit.camera.CameraFlash
import io.video.videokit.camera.CameraListener
import io.video.videokit.internal.Field
import io.video.videokit.internal.FieldFactory
import io.video.videokit.internal.PublicApi

import java.util.concurrent.CopyOnWriteArrayList

@PublicApi
class DefaultCamera(fieldFactory: FieldFactory) : Camera {

  private val listeners = CopyOnWriteArrayList<CameraListener>()
  private val facingField: Field<Int> by fieldFactory.field(0)
  private val zoomField: Field<Float> by fieldFactory.field(0f)
  private val flashField: Field<Int> by fieldFactory.field(0)

  override var facing by facingField
  override var zoom by zoomField
  override var flash by flashField

  override fun toggleFacing() {
    // With the default facing of 0 the first toggle gives 1, and the next gives 0.
    facing = CameraFacing.toggle(facing)
  }

  override fun toggleFlash() {
    flash = CameraFlash.toggle(flash)
  }

  override fun addListener(listener: CameraListener) {
    listeners.addIfAbsent(listener)
  }
  override fun removeListener(listener: CameraListener) {
    listeners.remove(listener)
  }

  init {
    facingField.data.observeForever {
      // Null values are skipped, so listeners only ever receive concrete values.
      it?.let { value ->
        listeners.forEach { listener -> listener.onFacingChanged(value) }
      }
    }
    zoomField.data.observeForever {
      it?.let { value ->
        listeners.forEach { listener -> listener.onZoomChanged(value) }
      }
    }
    flashField.data.observeForever {
      it?.let { value ->
        listeners.forEach { listener -> listener.onFlashChanged(value) }
      }
    }
  }
}
