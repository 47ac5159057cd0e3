// Stand-in for the outside video SDK (no registry serves it): the two MediaEncoders that
// DefaultEncoders picks. DirectEncoders runs the codecs' callbacks on the caller's own looper;
// PostingEncoders runs them on a thread of its own. Both hand the codecs' buffers and errors to
// MediaEncoders.
package io.video.videokit.av.internal.handler

import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import io.video.videokit.av.internal.encode.Encoder
import io.video.videokit.av.internal.encode.Encoders
import java.nio.ByteBuffer

internal class DirectEncoders(
    callback: Encoders.Callback,
    private val callbackHandler: Handler
) : MediaEncoders(callback, callbackHandler) {

    override fun getEncoderHandler(): Handler = callbackHandler

    override fun startEncoders() = attachCallbacks(this)

    override fun releaseEncoders() = detachCallbacks(this)

    /** The codecs answer on this same thread, so only what has already arrived is seen. */
    override fun hasEos(): Boolean = videoEncoder == null || videoEos
}

internal class PostingEncoders(
    callback: Encoders.Callback,
    callbackHandler: Handler
) : MediaEncoders(callback, callbackHandler) {

    private val thread = HandlerThread("PostingEncoders").apply { start() }
    private val handler = Handler(thread.looper)

    override fun getEncoderHandler(): Handler = handler

    override fun startEncoders() = attachCallbacks(this)

    override fun releaseEncoders() {
        detachCallbacks(this)
        thread.quitSafely()
    }

    /** Waits up to [EOS_TIMEOUT_MS] for the video codec to drain its end of stream. */
    override fun hasEos(): Boolean {
        val end = SystemClock.uptimeMillis() + EOS_TIMEOUT_MS
        while (videoEncoder != null && !videoEos && SystemClock.uptimeMillis() < end) {
            SystemClock.sleep(10)
        }
        return videoEncoder == null || videoEos
    }

    private companion object {
        const val EOS_TIMEOUT_MS = 2000L
    }
}

private fun attachCallbacks(encoders: MediaEncoders) {
    encoders.videoEncoder?.setAsyncCallback(EncoderCallback(encoders, isVideo = true))
    encoders.audioEncoder?.setAsyncCallback(EncoderCallback(encoders, isVideo = false))
}

private fun detachCallbacks(encoders: MediaEncoders) {
    encoders.videoEncoder?.takeIf { it.asyncHandler != null }?.setAsyncCallback(null)
    encoders.audioEncoder?.takeIf { it.asyncHandler != null }?.setAsyncCallback(null)
}

private class EncoderCallback(
    private val encoders: MediaEncoders,
    private val isVideo: Boolean
) : Encoder.AsyncCallback {
    private val id = if (isVideo) "video" else "audio"

    override fun onEncoderInputAcquiredAsync(buffer: ByteBuffer, index: Int) {
        if (!isVideo) encoders.onAudioInputAcquired(buffer, index, id)
    }

    override fun onEncoderOutputDrainedAsync(
        buffer: ByteBuffer,
        outputIndex: Int,
        presentationTimeUs: Long,
        endOfStream: Boolean,
        codecConfig: Boolean
    ) {
        if (isVideo) {
            encoders.onVideoOutputDrained(buffer, outputIndex, presentationTimeUs, endOfStream, codecConfig, id)
        } else {
            encoders.onAudioOutputDrained(buffer, outputIndex, presentationTimeUs, endOfStream, codecConfig, id)
        }
    }

    override fun onEncoderErrorAsync(error: Throwable) = encoders.onError(isVideo, error)
}
