// Stand-in for the outside video SDK's recorder (no registry serves it, and the camera and
// encoders are devices): it keeps the recorder's states, clips, durations and record and tells
// its listeners, as the app's screens need; recording time is counted by the clock and each clip
// and record is an MP4 file of that length that the SDK's muxer writes from blank frames (the
// record goes with the app's pictures when it is saved to the gallery). States: -1 not ready,
// 0 idle, 1 recording, 2 previewing the record.
package io.video.videokit.recorder

import android.content.Context
import android.net.Uri
import android.media.MediaFormat
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import io.video.videokit.camera.Camera
import io.video.videokit.camera.internal.DefaultCamera
import io.video.videokit.internal.extensions.fieldFactory
import io.video.videokit.internal.fieldFactory
import io.video.videokit.recorder.internal.control.OutputFile
import io.video.videokit.recorder.internal.muxer.Mp4Muxer
import io.video.videokit.upload.UploadRequest
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList

class RecorderController @JvmOverloads constructor(handle: SavedStateHandle? = null) : Recorder {

    private val listeners = CopyOnWriteArrayList<RecorderListener>()
    private val handler = Handler(Looper.getMainLooper())
    private var context: Context? = null
    private var fragment: Fragment? = null
    private var clipStartedAt = 0L
    private var previewPlaying = false

    override val camera: Camera = DefaultCamera(handle?.fieldFactory() ?: fieldFactory())

    override var state: Int = -1
        private set(value) {
            if (field != value) {
                field = value
                listeners.forEach { it.onStateChanged(value); it.onDebouncedStateChanged(value) }
            }
        }

    override val targetState: Int get() = state

    override var record: Record? = null
        private set(value) {
            field = value
            listeners.forEach { it.onRecordChanged(value) }
        }

    override var clips: List<Clip> = emptyList()
        private set(value) {
            field = value
            listeners.forEach { it.onClipsChanged(value) }
        }

    override var duration: Long = 0L
        private set(value) {
            field = value
            listeners.forEach { it.onDurationChanged(value) }
        }

    override var maxDuration: Long = Long.MAX_VALUE
        set(value) {
            field = value
            listeners.forEach { it.onMaxDurationChanged(value) }
        }

    override var upload: UploadRequest? = null

    var saveToGallery: Boolean = false

    val previewTime: Long get() = if (state == 2 && previewPlaying) duration else 0L

    private val tick = object : Runnable {
        override fun run() {
            if (state != 1) return
            val recorded = clips.sumOf { it.duration } + (SystemClock.elapsedRealtime() - clipStartedAt)
            duration = minOf(recorded, maxDuration)
            if (recorded >= maxDuration) pause() else handler.postDelayed(this, TICK_MS)
        }
    }

    /**
     * Readies the recorder for the fragment's view, the container of its preview; it stops being
     * ready when that view goes.
     */
    fun bind(fragment: Fragment, container: ViewGroup) {
        context = container.context.applicationContext
        this.fragment = fragment
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (state == 1) pause()
                this@RecorderController.fragment = null
                state = -1
            }
        })
        state = if (state == -1) 0 else state
    }

    override fun addListener(listener: RecorderListener) {
        listeners.addIfAbsent(listener)
    }

    override fun removeListener(listener: RecorderListener) {
        listeners.remove(listener)
    }

    /** Picks a video from the device's gallery as the record; the result comes to onActivityResult. */
    fun import() {
        if (state != 0) return
        fragment?.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQUEST_IMPORT)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_IMPORT || resultCode != Activity.RESULT_OK) return
        data?.data?.let { imported(it) }
    }

    /** The stand-in asks for no permissions; a bound recorder is ready again after any answer. */
    fun onRequestPermissionsResult(requestCode: Int) {
        if (fragment != null && state == -1) state = 0
    }

    private fun imported(uri: Uri) {
        clips = listOf(Clip(uri, 0L))
        duration = 0L
        record = Record(uri, 0L)
    }

    override fun setPreviewPlayback(play: Boolean) {
        previewPlaying = play
    }

    override fun start(): Boolean {
        if (state != 0 || duration >= maxDuration) return false
        clipStartedAt = SystemClock.elapsedRealtime()
        state = 1
        handler.postDelayed(tick, TICK_MS)
        return true
    }

    override fun toggle(): Boolean = when (state) {
        0 -> start()
        1 -> pause()
        else -> false
    }

    override fun pause(): Boolean {
        if (state != 1) return false
        handler.removeCallbacks(tick)
        val length = minOf(SystemClock.elapsedRealtime() - clipStartedAt, maxDuration - clips.sumOf { it.duration })
        val clip = Clip(Uri.fromFile(newFile("clip", length)), length)
        clips = clips + clip
        duration = clips.sumOf { it.duration }
        state = 0
        record = Record(Uri.fromFile(newFile("record", duration)), duration)
        return true
    }

    override fun enterPreview(): Boolean {
        if (state != 0 || record == null) return false
        state = 2
        return true
    }

    override fun exitPreview(): Boolean {
        if (state != 2) return false
        previewPlaying = false
        state = 0
        return true
    }

    override fun confirm(): Boolean {
        val result = record ?: return false
        if (state == 1) return false
        listeners.forEach { it.onResult(result) }
        return true
    }

    override fun removeLastClip() {
        if (state != 0 || clips.isEmpty()) return
        clips = clips.dropLast(1)
        duration = clips.sumOf { it.duration }
        record = if (clips.isEmpty()) null else Record(Uri.fromFile(newFile("record", duration)), duration)
    }

    override fun abort() {
        reset()
    }

    override fun reset(): Boolean {
        handler.removeCallbacks(tick)
        if (state == -1) return false
        clips = emptyList()
        duration = 0L
        record = null
        previewPlaying = false
        state = 0
        return true
    }

    /** Stops the recorder for good. */
    fun release() {
        handler.removeCallbacks(tick)
        listeners.clear()
        fragment = null
        context = null
        state = -1
    }

    /** A movie of [length] ms: one blank 320x240 H.264 frame each 1/30 s. */
    private fun newFile(kind: String, length: Long): File {
        val gallery = if (kind == "record" && saveToGallery) context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES) else null
        val dir = gallery ?: File(context?.cacheDir ?: File(System.getProperty("java.io.tmpdir")), "videokit")
        dir.mkdirs()
        val file = File(dir, "$kind-${System.nanoTime()}.mp4")
        val format = MediaFormat.createVideoFormat("video/avc", 320, 240).apply {
            setByteBuffer("csd-0", ByteBuffer.wrap(SPS))
            setByteBuffer("csd-1", ByteBuffer.wrap(PPS))
        }
        Mp4Muxer(OutputFile(file)).apply {
            prepare(0 to format)
            for (frame in 0..length * 30 / 1000) addSample(0, ByteBuffer.wrap(FRAME), frame * 1_000_000L / 30, frame == 0L, false)
            close()
        }
        return file
    }

    private companion object {
        const val TICK_MS = 100L
        const val REQUEST_IMPORT = 0x5649
        // H.264 baseline parameter sets for 320x240 and one frame's slice header.
        val SPS = byteArrayOf(0x67, 0x42, 0xC0.toByte(), 0x0D, 0xDA.toByte(), 0x05, 0x07, 0xEC.toByte(), 0x04, 0x40, 0x00, 0x00, 0x03, 0x00, 0x40, 0x00, 0x00, 0x0F, 0x03, 0xC5.toByte(), 0x0A, 0xA8.toByte())
        val PPS = byteArrayOf(0x68, 0xCE.toByte(), 0x3C, 0x80.toByte())
        val FRAME = byteArrayOf(0x65, 0x88.toByte(), 0x84.toByte(), 0x00, 0x33, 0xFF.toByte())
    }
}
