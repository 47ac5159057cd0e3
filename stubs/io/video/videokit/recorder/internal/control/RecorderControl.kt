// Stand-in for the outside video SDK (no registry serves it): what a segmented recorder offers,
// as SegmentRecorder implements it, and what it hands over when a recording is confirmed.
package io.video.videokit.recorder.internal.control

import androidx.lifecycle.LiveData
import io.video.videokit.av.internal.audio.AudioConfig
import io.video.videokit.av.internal.state.MediaState
import io.video.videokit.av.internal.video.VideoConfig

interface RecorderControl {
    val durationUs: LiveData<Long>
    val targetState: LiveData<Int>
    val outputFile: LiveData<OutputFile?>
    val pendingSegments: LiveData<List<MediaState>>

    fun prepare(file: OutputFile, videoConfig: VideoConfig, audioConfig: AudioConfig?)
    fun start()
    fun pause()
    fun cancel()
    fun pop()
    fun flush(callback: (OutputFile) -> Unit)
    fun confirm(callback: (Confirmation) -> Unit)
    fun release()

    class Confirmation(val file: OutputFile, val segments: List<MediaState>, val durationUs: Long)
}
