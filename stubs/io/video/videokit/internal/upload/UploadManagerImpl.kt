// Stand-in for the outside video SDK (no registry serves it, and its video service cannot be had):
// an upload keeps the video on this device, copied into the app's files, and hands back a Video
// whose address is that copy; listeners hear the start, the progress and the end, or the error.
package io.video.videokit.internal.upload

import android.net.Uri
import android.os.Handler
import android.os.Looper
import io.video.videokit.VideoError
import io.video.videokit.internal.api.ApiClient
import io.video.videokit.objects.ObjectManager
import io.video.videokit.upload.Upload
import io.video.videokit.upload.UploadListener
import io.video.videokit.upload.UploadManager
import io.video.videokit.upload.UploadRequest
import io.video.videokit.video.Video
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class UploadManagerImpl(private val client: ApiClient, private val objects: ObjectManager) : UploadManager {
    private val listeners = CopyOnWriteArrayList<UploadListener>()
    private val pending = ConcurrentHashMap<Uri, Upload>()
    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    override fun upload(uri: Uri, request: UploadRequest): Upload {
        val video = Video(title = request.title, tags = request.tags, metadata = request.metadata)
        val started = Upload(uri, video, 0L, 0L)
        pending[uri] = started
        main.post { listeners.forEach { it.onUploadStarted(started) } }
        executor.execute { store(uri, video) }
        return started
    }

    private fun store(uri: Uri, video: Video) {
        val context = client.context
        val target = File(File(context.filesDir, "videokit/videos").apply { mkdirs() }, "${video.id}.mp4")
        try {
            val input = context.contentResolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
            val total = input.available().toLong()
            var copied = 0L
            input.use { source ->
                target.outputStream().use { sink ->
                    val buffer = ByteArray(64 * 1024)
                    while (pending.containsKey(uri)) {
                        val read = source.read(buffer)
                        if (read < 0) break
                        sink.write(buffer, 0, read)
                        copied += read
                        val progress = Upload(uri, video, copied, maxOf(total, copied))
                        main.post { listeners.forEach { it.onUploadProgress(progress) } }
                    }
                }
            }
            if (pending.remove(uri) == null) {
                target.delete()
                return
            }
            val stored = video.copy(highMP4Url = Uri.fromFile(target).toString())
            objects.saveObject(stored, push = false)
            val done = Upload(uri, stored, copied, copied)
            main.post { listeners.forEach { it.onUploadCompleted(done, stored) } }
        } catch (e: Exception) {
            pending.remove(uri)
            target.delete()
            val failed = Upload(uri, video, 0L, 0L)
            val error = VideoError(code = 1, message = e.message ?: "Upload failed", exception = e)
            main.post { listeners.forEach { it.onUploadError(failed, error) } }
        }
    }

    override fun cancel(uri: Uri) {
        pending.remove(uri)
    }

    override fun addListener(listener: UploadListener) {
        listeners.addIfAbsent(listener)
    }

    override fun removeListener(listener: UploadListener) {
        listeners.remove(listener)
    }
}
