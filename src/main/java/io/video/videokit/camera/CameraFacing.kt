/*
 * Flips a facing value: zero gives 1, any nonzero value gives 0.
 */
package io.video.videokit.camera

import io.video.videokit.internal.PublicApi

@PublicApi
object CameraFacing {
  @JvmStatic fun toggle(value: Int): Int {
    return if (value != 0) 0 else 1
  }
}
