/*
 * Manages one video encoder and one audio encoder from their configs, and passes their encoded
 * output to a callback. initialize builds each encoder or reuses it. prepare starts them, pause
 * signals end of stream and flushes them, stop stops them, and release frees them. Encoded buffers
 * come back through the two output-drained methods, which require increasing timestamps and pass
 * the buffers to the callback inside callbackHandler.run. Audio input goes from the AudioQueue
 * through drainAudioQueue into the audio encoder. A failure flag set by any step makes the next
 * initialize rebuild that encoder, and pause saves the last timestamps into a MediaState that
 * rewind reads back.
 */
package io.video.videokit.av.internal.handler

import android.media.MediaFormat
import android.os.Handler
import android.view.Surface
import androidx.core.os.TraceCompat
import io.video.videokit.VideoError
import io.video.videokit.av.internal.audio.AudioConfig
import io.video.videokit.av.internal.audio.AudioQueue
import io.video.videokit.av.internal.audio.CodecAudioChunk
import io.video.videokit.av.internal.encode.Encoder
import io.video.videokit.av.internal.encode.EncoderFactory
import io.video.videokit.av.internal.encode.Encoders
import io.video.videokit.av.internal.state.MediaState
import io.video.videokit.av.internal.video.VideoConfig
import io.video.videokit.internal.Logger
import io.video.videokit.internal.extensions.run
import java.nio.ByteBuffer

internal abstract class MediaEncoders(
    private val callback: Encoders.Callback,
    private val callbackHandler: Handler
) : Encoders {
    val logger = Logger("MediaEncoders(${hashCode()})")

    /**
     * The configs last applied by initialize; an encoder is reused only while the new config
     * equals its stored one and that side has not failed.
     */
    private var videoConfig: VideoConfig? = null
    private var audioConfig: AudioConfig? = null
    private var paused: Boolean = false

    /**
     * Failure flags set by prepare, pause, stop, onError and initialize; a true flag makes the
     * next initialize release and recreate that encoder even if its config is unchanged.
     */
    private var videoFailed = false
    private var audioFailed = false
    /**
     * Set when an output buffer flagged EOS is drained; the Delivered variants are set after that
     * buffer is returned inside the handler block. pause reports all four in its error and then
     * clears them.
     */
    var videoEos = false
        private set
    var audioEos = false
        private set
    var videoEosDelivered = false
    var audioEosDelivered = false

    var videoEncoder: Encoder? = null
        private set
    var audioEncoder: Encoder? = null
        private set
    var audioQueue: AudioQueue? = null
        private set

    /**
     * These read the current encoders, so they are null until initialize has created the matching
     * encoder.
     */
    override val videoSurface: Surface? get() = videoEncoder?.surface
    override val videoFormat: MediaFormat? get() = videoEncoder?.format
    override val audioFormat: MediaFormat? get() = audioEncoder?.format

    ///////////////////////////////////////////////////////////////////////////
    // Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Returns the [Handler] passed to the [EncoderFactory] when creating encoders.
     */
    abstract fun getEncoderHandler(): Handler?

    /**
     * Start encoding. See [Encoders.start].
     */
    abstract fun startEncoders()

    /**
     * Release the objects. See [Encoders.release].
     */
    abstract fun releaseEncoders()

    /**
     * Waits for the end of stream after it was signaled.
     * Returns false if it was not found.
     */
    abstract fun hasEos(): Boolean

    ///////////////////////////////////////////////////////////////////////////
    // Public API
    ///////////////////////////////////////////////////////////////////////////

    override fun preload() {
        TraceCompat.beginSection("MediaEncoders.preload")
        try {
            logger.i("preload(): initializing...")
            // Builds encoders from the default configs ahead of time, so a later prepare with
            // equal configs can reuse them; a failure here is only logged.
            val error = initialize(VideoConfig.DEFAULT, AudioConfig.DEFAULT)
            if (error != null) {
                logger.w("preload(): something went wrong: $error", error.exception)
            } else {
                logger.i("preload(): success!")
            }
        } finally {
            TraceCompat.endSection()
        }
    }

    final override fun prepare(
        videoConfig: VideoConfig?,
        audioConfig: AudioConfig?,
        audioQueue: AudioQueue?
    ): VideoError? {
        TraceCompat.beginSection("MediaEncoders.prepare")
        try {
            logger.i("prepare(): initializing codecs...")
            val initError = initialize(videoConfig, audioConfig)
            // On an initialization error the queue is not attached and no codec is started.
            if (initError != null) return initError

            logger.i("prepare(): configuring queue...")
            this.audioQueue = audioQueue
            // The queue calls drainAudioQueue back when it has chunks ready for the encoder's
            // input buffers.
            audioQueue?.setCallback(callbackHandler, ::drainAudioQueue)

            if (videoConfig != null) {
                logger.i("prepare(): starting video codec...")
                // initialize returned no error, so with a non-null config the encoder exists; a
                // start failure marks the video side failed so the next initialize rebuilds it.
                videoEncoder!!.start(true)?.let {
                    videoFailed = true
                    return VideoError(23, "Error during VideoCodec.start().", it)
                }
            }

            if (audioConfig != null) {
                logger.i("prepare(): starting audio codec...")
                audioEncoder!!.start(false)?.let {
                    audioFailed = true
                    return VideoError(22, "Error during AudioCodec.start().", it)
                }
            }

            // paused is cleared only when both requested codecs started, so a failed prepare
            // leaves it as it was.
            paused = false
        } finally {
            TraceCompat.endSection()
        }
        return null
    }

    final override fun start(): VideoError? {
        TraceCompat.beginSection("MediaEncoders.start")
        try {
            logger.i("start(): called!")
            // Returns null whenever startEncoders returns normally; failures inside the subclass
            // are not turned into a VideoError here.
            startEncoders()
        } finally {
            TraceCompat.endSection()
        }
        return null
    }

    final override fun pause(state: MediaState): VideoError? {
        TraceCompat.beginSection("MediaEncoders.pause")
        try {
            // Set first so that config buffers drained while pausing are returned to the codec but
            // not dispatched.
            paused = true

            logger.i("pause() called. Signaling EOS...")
            // Only the video encoder is sent an end-of-stream signal here; hasEos then decides
            // whether EOS was seen.
            val videoSignalError: Throwable? = videoEncoder?.signalEos()

            logger.i("pause(): waiting for EOS...")
            val eos = hasEos()

            logger.i("pause(): flushing video and audio...")
            val videoFlushError: Throwable? = videoEncoder?.flush()
            val audioFlushError: Throwable? = audioEncoder?.flush()

            logger.i("pause(): invalidating codec chunks...")
            audioQueue?.invalidateCodecChunks()

            logger.i("pause(): completed ($videoSignalError, $eos, $videoFlushError, $audioFlushError).")
            // The first matching case wins. For example, if signalEos fails and the audio flush
            // also fails, the result is code 23 and only videoFailed is set. A missing EOS marks
            // both sides failed.
            val error = when {
                videoSignalError != null -> {
                    videoFailed = true
                    VideoError(23, "Error during signalEos.", videoSignalError)
                }
                !eos -> {
                    videoFailed = true
                    audioFailed = true
                    VideoError(21, "EOS not found (video=$videoEos,$videoEosDelivered; audio=$audioEos,$audioEosDelivered).")
                }
                videoFlushError != null -> {
                    videoFailed = true
                    VideoError(23, "Error during VideoCodec.flush().", videoFlushError)
                }
                audioFlushError != null -> {
                    audioFailed = true
                    VideoError(22, "Error during AudioCodec.flush().", audioFlushError)
                }
                else -> null
            }
            // Timestamps are saved whatever the error, so rewind can restore the ordering baseline
            // for the next segment.
            state.set(STATE_LAST_VIDEO_TIMESTAMP, lastVideoTimestamp)
            state.set(STATE_LAST_AUDIO_TIMESTAMP, lastAudioTimestamp)
            // Cleared so the next segment's EOS detection starts fresh.
            videoEos = false
            videoEosDelivered = false
            audioEos = false
            audioEosDelivered = false
            return error
        } finally {
            TraceCompat.endSection()
        }
    }

    final override fun rewind(state: MediaState) {
        TraceCompat.beginSection("MediaEncoders.rewind")
        try {
            // Expects a MediaState filled by pause; the stored values are cast straight to Long.
            lastVideoTimestamp = state[STATE_LAST_VIDEO_TIMESTAMP] as Long
            lastAudioTimestamp = state[STATE_LAST_AUDIO_TIMESTAMP] as Long
        } finally {
            TraceCompat.endSection()
        }
    }

    final override fun stop(): VideoError? {
        TraceCompat.beginSection("MediaEncoders.stop")
        try {
            // Each present encoder is stopped and its error captured; if both fail, the video
            // error is reported and only videoFailed is set.
            val videoStopError = videoEncoder?.run {
                logger.i("stop(): stopping video...")
                stop()
            }
            val audioStopError = audioEncoder?.run {
                logger.i("stop(): stopping audio...")
                stop()
            }
            logger.i("stop(): completed.")
            val error = when {
                videoStopError != null -> {
                    videoFailed = true
                    VideoError(23, "Error during VideoCodec.stop().", videoStopError)
                }
                audioStopError != null -> {
                    audioFailed = true
                    VideoError(22, "Error during AudioCodec.stop().", audioStopError)
                }
                else -> null
            }
            // Reset to the lowest value so the first pts after a restart passes the ordering
            // check.
            lastVideoTimestamp = Long.MIN_VALUE
            lastAudioTimestamp = Long.MIN_VALUE
            return error
        } finally {
            TraceCompat.endSection()
        }
    }

    final override fun release() {
        TraceCompat.beginSection("MediaEncoders.release")
        try {
            logger.i("release() called.")
            // The subclass teardown runs before the encoders themselves are released.
            releaseEncoders()
            videoEncoder?.release()
            audioEncoder?.release()
        } finally {
            TraceCompat.endSection()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Callbacks and Video
    ///////////////////////////////////////////////////////////////////////////

    private var lastAudioTimestamp = Long.MIN_VALUE
    /**
     * Handles one encoded audio buffer. Data buffers must have a pts strictly greater than the
     * last one, or require throws IllegalArgumentException: with last 1000, a new pts of 1000
     * throws and 1001 passes. EOS and config buffers skip the check and leave the last pts as it
     * was.
     */
    fun onAudioOutputDrained(buffer: ByteBuffer, index: Int, pts: Long, eos: Boolean, config: Boolean, id: String) {
        TraceCompat.beginSection("MediaEncoders.onAudioOutputDrained")
        try {
            if (!eos && !config) {
                require(pts > lastAudioTimestamp) {
                    "Audio encoded pts are out of order! last:$lastAudioTimestamp new:$pts"
                }
                lastAudioTimestamp = pts
            }
            if (eos) audioEos = true
            logger.v("onAudioOutputDrained($id): posting buffer (eos=$eos config=$config)...")
            callbackHandler.run {
                // EOS buffers and config buffers while paused are not dispatched.
                if (!eos && (!config || !paused)) {
                    logger.v("onAudioOutputDrained($id): ... dispatching previously posted buffer.")
                    callback.onAudioBuffer(buffer, pts, config, eos)
                }
                // The output index goes back to the encoder whether or not the buffer was
                // dispatched, and EOS is marked delivered only after that.
                audioEncoder?.returnOutput(index)
                if (eos) audioEosDelivered = true
            }
        } finally {
            TraceCompat.endSection()
        }
    }

    /**
     * Updated by every video data buffer, saved by pause, restored by rewind and reset by stop.
     */
    private var lastVideoTimestamp = Long.MIN_VALUE
    /**
     * Same flow as the audio handler: check strict pts order on data buffers, flag EOS, then
     * dispatch if allowed and return the output index inside the handler block.
     */
    fun onVideoOutputDrained(buffer: ByteBuffer, index: Int, pts: Long, eos: Boolean, config: Boolean, id: String) {
        TraceCompat.beginSection("MediaEncoders.onVideoOutputDrained")
        try {
            if (!eos && !config) {
                require(pts > lastVideoTimestamp) {
                    "Video encoded pts are out of order! last:$lastVideoTimestamp new:$pts"
                }
                lastVideoTimestamp = pts
            }
            if (eos) videoEos = true
            logger.v("onVideoOutputDrained($id): posting buffer (eos=$eos config=$config)...")
            callbackHandler.run {
                // EOS buffers and config buffers while paused are not dispatched.
                if (!eos && (!config || !paused)) {
                    logger.v("onVideoOutputDrained($id): ... dispatching previously posted buffer.")
                    callback.onVideoBuffer(buffer, pts, config, eos)
                }
                videoEncoder?.returnOutput(index)
                if (eos) videoEosDelivered = true
            }
        } finally {
            TraceCompat.endSection()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Queue
    ///////////////////////////////////////////////////////////////////////////

    fun onAudioInputAcquired(buffer: ByteBuffer, index: Int, id: String) {
        // A free codec input buffer is handed to the queue, which later returns it filled as a
        // chunk; prepare must have attached a queue first.
        logger.v("onAudioInputAcquired($id): input buffer is free for use.")
        audioQueue!!.offerCodecBuffer(buffer, index)
    }

    /**
     * Polls chunks until the queue returns null and feeds each one to the audio encoder. The
     * result of each feed goes to onError as an audio error, which ignores null results.
     */
    private fun drainAudioQueue(queue: AudioQueue, reason: String) {
        logger.v("drainAudioQueue(): called (reason=$reason).")
        var chunk: CodecAudioChunk? = queue.pollCodecChunk(reason)
        var i = 0
        while (chunk != null) {
            i++
            onError(false, audioEncoder!!.feedInput(
                buffer = chunk.buffer,
                index = chunk.index,
                presentationTimeUs = chunk.timestamp,
                endOfStream = chunk.eos
            ))
            chunk = queue.pollCodecChunk(reason)
        }
        logger.v("drainAudioQueue(): received $i input chunks.")
    }

    ///////////////////////////////////////////////////////////////////////////
    // Codec
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Pass a Throwable here when it belongs to the audio or video codec.
     * Do not pass public errors such as prepare error or illegal state or other.
     */
    fun onError(isVideo: Boolean, codecError: Throwable?) {
        // A non-null error marks only its own side failed and is reported with code 23 for video
        // or 22 for audio.
        if (codecError != null) {
            if (isVideo) videoFailed = true
            if (!isVideo) audioFailed = true
            logger.e("onError: found error!", codecError)
            callbackHandler.run {
                val error = if (isVideo) {
                    VideoError(23, "Error while encoding.", codecError)
                } else {
                    VideoError(22, "Error while encoding.", codecError)
                }
                callback.onError(error)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Initialization
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Makes sure our [videoEncoder] and [audioEncoder] objects are initialized
     * and meet the given [videoConfig] and [audioConfig] requirements.
     * An encoder is reused when its config is unchanged and it has not failed.
     */
    private fun initialize(videoConfig: VideoConfig?, audioConfig: AudioConfig?): VideoError? {
        TraceCompat.beginSection("MediaEncoders.initialilze")
        try {
            logger.i("initialize() called. videoConfig=$videoConfig audioConfig=$audioConfig")

            val isVideoRequested = videoConfig != null
            // The equality check uses equals. Two nulls with no failure keep the current encoder,
            // which is null when no video was ever configured.
            if (videoConfig == this.videoConfig && !videoFailed) {
                logger.i("initialize(): videoConfig unchanged, reusing codec $videoEncoder.")
            } else {
                logger.i("initialize(): videoConfig changed! last=${this.videoConfig} new=$videoConfig")
                this.videoConfig = videoConfig
                this.videoFailed = false
                // The old encoder is released before a new one is created, so a failed creation
                // leaves no video encoder at all.
                videoEncoder?.release()
                videoEncoder = if (videoConfig != null) {
                    EncoderFactory.createVideoEncoderFromConfig(videoConfig, getEncoderHandler())
                } else null
                logger.i("initialize(): created videoCodec=$videoEncoder")
            }

            val isAudioRequested = audioConfig != null
            // Same rule as for video, written with the condition reversed: rebuild when the config
            // differs or audio has failed.
            if (audioConfig != this.audioConfig || audioFailed) {
                logger.i("initialize(): audioConfig changed! last=${this.audioConfig} new=$audioConfig")
                this.audioConfig = audioConfig
                this.audioFailed = false
                audioEncoder?.release()
                audioEncoder = if (audioConfig != null) {
                    EncoderFactory.createAudioEncoderFromConfig(audioConfig, getEncoderHandler())
                } else null
                logger.i("initialize(): created audioCodec=$audioEncoder")
            } else {
                logger.i("initialize(): audioConfig unchanged, reusing codec $audioEncoder.")
            }

            // Video is checked first. For example, if video is requested and the factory returns
            // null, the result is code 23 and videoFailed is set, so the next initialize with the
            // same config tries the factory again.
            return when {
                videoEncoder == null && isVideoRequested ->
                    VideoError(23, "No video codec available.").also { videoFailed = true }
                audioEncoder == null && isAudioRequested ->
                    VideoError(22, "No audio codec available.").also { audioFailed = true }
                else -> null
            }
        } finally {
            TraceCompat.endSection()
        }
    }

    companion object {
        /**
         * Keys under which pause stores, and rewind reads, the last drained timestamps in
         * MediaState.
         */
        private const val STATE_LAST_VIDEO_TIMESTAMP = "MediaEncoders:STATE_LAST_VIDEO_TIMESTAMP"
        private const val STATE_LAST_AUDIO_TIMESTAMP = "MediaEncoders:STATE_LAST_AUDIO_TIMESTAMP"
    }
}
