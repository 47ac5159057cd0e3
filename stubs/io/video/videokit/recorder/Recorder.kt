// Stand-in for the outside video SDK (no registry serves it): a video recorder. States: -1 not
// ready, 0 idle, 1 recording, 2 previewing the record.
package io.video.videokit.recorder

import io.video.videokit.camera.Camera
import io.video.videokit.common.Listenable
import io.video.videokit.upload.UploadRequest

interface Recorder : Listenable<RecorderListener> {
    val camera: Camera
    val state: Int
    val targetState: Int
    val record: Record?
    val clips: List<Clip>
    val duration: Long
    var maxDuration: Long
    var upload: UploadRequest?

    fun setPreviewPlayback(play: Boolean)
    fun start(): Boolean
    fun toggle(): Boolean
    fun pause(): Boolean
    fun enterPreview(): Boolean
    fun exitPreview(): Boolean
    fun confirm(): Boolean
    fun removeLastClip()
    fun abort()
    fun reset(): Boolean
}
