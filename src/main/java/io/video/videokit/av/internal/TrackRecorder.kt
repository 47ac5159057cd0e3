/*
 * Contract for recording one media track with settings of type Config. It reports the recorded
 * duration as LiveData and declares prepare, preload, start, stop, rewind and release, with a
 * MediaState passed to stop and rewind; release may throw InterruptedException.
 */
package io.video.videokit.av.internal

import androidx.lifecycle.LiveData
import android.media.MediaFormat
import io.video.videokit.av.internal.state.MediaState
import io.video.videokit.internal.PublicApi

@PublicApi
@Suppress("AddVisibilityModifierToDeclaration")
interface TrackRecorder<Config : TrackConfig> {
    /** How much has been recorded, in microseconds. */
    val durationUs: LiveData<Long>

    fun prepare(config: Config, format: MediaFormat)

    fun preload()

    fun start()

    fun stop(state: MediaState?)

    fun rewind(state: MediaState)

    @Throws(InterruptedException::class)
    fun release()
}
