/*
 * Callbacks for camera state changes; only zoom has a default no-op.
 */
package io.video.videokit.camera

import io.video.videokit.internal.PublicApi

@PublicApi
interface CameraListener {
  fun onFlashChanged(flash: Int)
  fun onZoomChanged(zoom: Float) {}
  fun onFacingChanged(facing: Int)
}
