/*
 * Declares a track recorder for VideoConfig that also takes the Surface frames are drawn into.
 */
package io.video.videokit.av.internal.video

import android.view.Surface
import io.video.videokit.av.internal.TrackRecorder
import io.video.videokit.internal.PublicApi

@PublicApi
interface VideoRecorder: TrackRecorder<VideoConfig> {

    fun setSurface(surface: Surface)

    @PublicApi
    companion object
}
