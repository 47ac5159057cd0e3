/*
 * Declares the encoder contract: set up with optional video and audio configs and an audio queue,
 * expose the video input surface and the output formats, then drive the encoders through start,
 * pause, rewind, stop and release. The pause and rewind methods take a MediaState, and most
 * lifecycle calls report failure as a nullable VideoError. Encoded output and errors reach the
 * caller through Callback, and DefaultEncoders picks the implementation from the thread it is
 * called on.
 */
package io.video.videokit.av.internal.encode

import android.media.MediaFormat
import android.os.Handler
import android.os.Looper
import android.view.Surface

import io.video.videokit.VideoError
import io.video.videokit.av.internal.audio.AudioConfig
import io.video.videokit.av.internal.audio.AudioQueue
import io.video.videokit.av.internal.handler.DirectEncoders
import io.video.videokit.av.internal.handler.PostingEncoders
import io.video.videokit.av.internal.state.MediaState
import io.video.videokit.av.internal.video.VideoConfig
import io.video.videokit.internal.PublicApi

import java.nio.ByteBuffer

@PublicApi
interface Encoders {

    fun preload()

    fun prepare(video: VideoConfig?, audio: AudioConfig?, queue: AudioQueue?): VideoError?

    val videoSurface: Surface?

    val videoFormat: MediaFormat?

    val audioFormat: MediaFormat?

    fun start(): VideoError?

    fun pause(state: MediaState): VideoError?

    fun rewind(state: MediaState)

    fun release()

    fun stop(): VideoError?

    @PublicApi
    interface Callback {
        // Each buffer comes with its presentation time in microseconds plus key-frame and
        // end-of-stream flags, for both tracks alike.
        fun onVideoBuffer(outputBuffer: ByteBuffer, presentationTimeUs: Long, keyFrame: Boolean, endOfStream: Boolean)
        fun onAudioBuffer(outputBuffer: ByteBuffer, presentationTimeUs: Long, keyFrame: Boolean, endOfStream: Boolean)
        fun onError(error: VideoError)
    }
}

@PublicApi
fun DefaultEncoders(callback: Encoders.Callback, callbackHandler: Handler): Encoders {
    // Looper.myLooper() is null on a thread without a looper, so such a caller never matches and
    // always gets PostingEncoders.
    return if (callbackHandler.looper == Looper.myLooper()) {
        DirectEncoders(callback, callbackHandler)
    } else {
        PostingEncoders(callback, callbackHandler)
    }
}
