/*
 * Exposes camera facing, zoom and flash state plus toggles, observable through CameraListener.
 */
package io.video.videokit.camera

import io.video.videokit.common.Listenable
import io.video.videokit.internal.PublicApi

@PublicApi
interface Camera : Listenable<CameraListener> {
  var facing: Int
  var zoom: Float
  var flash: Int
  fun toggleFacing()
  fun toggleFlash()
}
