// Stand-in for the outside video SDK (no registry serves it): what a recorder tells its listeners.
package io.video.videokit.recorder

import io.video.videokit.VideoError

interface RecorderListener {
    fun onStateChanged(state: Int) {}
    fun onDebouncedStateChanged(state: Int) {}
    fun onMaxDurationChanged(maxDuration: Long) {}
    fun onClipsChanged(clips: List<Clip>) {}
    fun onDurationChanged(duration: Long) {}
    fun onRecordChanged(record: Record?) {}
    fun onResult(record: Record) {}
    fun onError(error: VideoError) {}
}
