// Stand-in for the outside video SDK (no registry serves it): what a recording's muxer does, as
// Mp4Muxer implements it.
package io.video.videokit.recorder.internal.muxer

import android.media.MediaFormat
import io.video.videokit.VideoError
import io.video.videokit.av.internal.state.MediaState
import io.video.videokit.recorder.internal.control.OutputFile
import java.nio.ByteBuffer

interface Muxer {
    val file: OutputFile

    fun prepare(vararg tracks: Pair<Int, MediaFormat>): VideoError?

    fun setVideoSps(track: Int, data: ByteArray): VideoError?

    fun setVideoPps(track: Int, data: ByteArray): VideoError?

    fun addSample(track: Int, data: ByteBuffer, pts: Long, sync: Boolean, eos: Boolean): VideoError?

    fun flush(): VideoError?

    fun close(): VideoError?

    fun cancel()

    fun save(state: MediaState)

    fun restore(state: MediaState)
}
