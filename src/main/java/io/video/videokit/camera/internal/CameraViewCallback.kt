/*
 * Receives camera open, close and error events; only error handling must be implemented.
 */
package io.video.videokit.camera.internal

import io.video.videokit.internal.PublicApi

@PublicApi
interface CameraViewCallback {
  fun onCameraOpened() {}
  fun onCameraError(error: Exception, fatal: Boolean)
  fun onCameraClosed() {}
}
