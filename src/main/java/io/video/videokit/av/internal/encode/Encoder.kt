/*
 * Wraps a MediaCodec encoder in a small state machine (configured, started, released) and, when a
 * handler is given, forwards the codec's asynchronous buffer callbacks to an AsyncCallback. The
 * constructor configures the codec. start moves it to started and can create an input surface.
 * stop and flush reset the codec and configure it again. Input indices and output buffers that
 * arrive while no AsyncCallback is set are queued and replayed in arrival order once one is set.
 * Most operations return the caught Throwable, or null on success, instead of throwing, but a call
 * in the wrong state fails its require check with IllegalArgumentException.
 */
package io.video.videokit.av.internal.encode

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.Surface
import io.video.videokit.internal.Logger
import io.video.videokit.internal.PublicApi
import io.video.videokit.internal.extensions.run
import io.video.videokit.internal.extensions.runSync
import java.nio.ByteBuffer
import kotlin.random.Random

/**
 * The codec is configured during construction, so it must be in a state where configure is
 * allowed. With a null asyncHandler no MediaCodec callback is installed and setAsyncCallback
 * cannot be used.
 */
@PublicApi
class Encoder(
    private val mimeType: String,
    val format: MediaFormat,
    val encoder: MediaCodec,
    val asyncHandler: Handler?,
) {

    private val logger = Logger("MediaEncoder($mimeType)", avoidChatty = true)
    /**
     * Only ever appended to, so each collected message carries every lifecycle event since
     * construction.
     */
    private val history = mutableListOf<String>()
    private fun logEvent(event: String) {
        history.add(event)
        // Lifecycle events only go to the collector, not to logcat.
        if (logger.enabled && Log.INFO >= Logger.collectorLevel && Logger.collector != null) {
            val message = "$event(ci=${pendingInputIndices.size},co=${pendingOutputs.size})! history=[${history.joinToString()}]"
            Logger.collector?.collect(Log.INFO, logger.tag, message, null)
        }
    }

    val info: MediaCodec.BufferInfo = MediaCodec.BufferInfo()
    /**
     * Lazy, so a single CodecCallback instance is shared by every setCallback in configureCodec
     * and by the replay in setAsyncCallback.
     */
    private val callbackLazy = lazy { CodecCallback() }
    /**
     * Filled by CodecCallback while no AsyncCallback is set, drained in FIFO order by
     * setAsyncCallback and cleared by configureCodec, because indices from an earlier
     * configuration are no longer valid.
     */
    private val pendingInputIndices = ArrayDeque<Int>()
    private val pendingOutputs = ArrayDeque<Pair<Int, MediaCodec.BufferInfo>>()
    private var asyncCallback: AsyncCallback? = null
    /**
     * Non-null only after start(true); flush replaces it with a new surface and release sets it to
     * null.
     */
    var surface: Surface? = null
        private set

    /**
     * Begins as CONFIGURED because init has already called configure.
     */
    var state = STATE_CONFIGURED
        private set

    init {
        configureCodec()
    }

    /**
     * Queues the bytes between the buffer's position and limit. For example, position 0 and limit
     * 4096 queue 4096 bytes at offset 0. The index must be one delivered by
     * onEncoderInputAcquiredAsync.
     */
    fun feedInput(buffer: ByteBuffer, index: Int, presentationTimeUs: Long, endOfStream: Boolean) = kotlin.run {
        require(state == STATE_STARTED) { "feedInput() called on invalid state: $state" }
        kotlin.runCatching {
            encoder.queueInputBuffer(
                index,
                buffer.position(),
                buffer.remaining(),
                presentationTimeUs,
                if (endOfStream) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0
            )
        }.exceptionOrNull()
    }

    /**
     * reset returns the codec to its uninitialized state, so configure and start must run again,
     * while state stays STARTED. The event is logged before the state check, so it appears in
     * history even when the check fails.
     */
    fun flush() = kotlin.run {
        logEvent("flush")
        require(state == STATE_STARTED) { "flush() called on invalid state: $state" }
        kotlin.runCatching {
            encoder.reset()
            surface?.release()
            configureCodec()
            // The old input surface was released, so a new one is created for the reconfigured codec.
            if (surface != null) surface = encoder.createInputSurface()
            encoder.start()
        }.exceptionOrNull()
    }

    fun getAsyncCallback() = asyncCallback

    /**
     * Allowed in any state, and failures while releasing are ignored. Afterwards every method with
     * a state check fails its require.
     */
    fun release() {
        logEvent("release")
        kotlin.runCatching { encoder.release() }
        kotlin.runCatching { surface?.release() }
        state = STATE_RELEASED
        surface = null
        logEvent("release:STATE_RELEASED")
    }

    /**
     * Passing false returns the buffer to the codec without rendering it. The index is the
     * outputIndex from onEncoderOutputDrainedAsync.
     */
    fun returnOutput(index: Int) = kotlin.run {
        require(state == STATE_STARTED) { "returnOutput() called on invalid state: $state" }
        kotlin.runCatching {
            encoder.releaseOutputBuffer(
                index,
                false
            )
        }.exceptionOrNull()
    }

    /**
     * Setting a non-null callback first replays queued input indices, then queued outputs. Setting
     * null only stops delivery, so later buffers start queueing again.
     */
    fun setAsyncCallback(callback: AsyncCallback?) {
        requireNotNull(asyncHandler) { "Can't set asyncCallback without handler." }
        asyncHandler.run {
            if (logger.enabled) {
                val message = "asyncCallback: requested to be ${callback != null}. Applying!"
                Log.println(Log.WARN, logger.tag, message + (if (logger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""))
                Logger.collector?.collect(Log.WARN, logger.tag, message, null)
            }
            // Re-setting the same callback skips the replay, so nothing is delivered twice.
            if (asyncCallback == callback) {
                // Nothing to do...
                return@run
            }
            asyncCallback = callback
            if (asyncCallback != null) {
                // 1. Deliver buffered inputs (if any)
                while (pendingInputIndices.isNotEmpty()) {
                    val index = pendingInputIndices.removeFirst()
                    if (logger.enabled) {
                        val message = "Reusing index buffer $index ..."
                        Log.println(Log.WARN, logger.tag, message + (if (logger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""))
                        Logger.collector?.collect(Log.WARN, logger.tag, message, null)
                    }
                    // asyncCallback is already assigned at this point, so this call delivers the
                    // buffer instead of queueing it again, and it uses the same buffer fetch and
                    // error path as a live callback.
                    codecCallback.onInputBufferAvailable(encoder, index)
                }
                // 2. Deliver buffered outputs (if any)
                while (pendingOutputs.isNotEmpty()) {
                    val pair = pendingOutputs.removeFirst()
                    if (logger.enabled) {
                        val message = "Reusing output buffer $pair ..."
                        Log.println(Log.WARN, logger.tag, message + (if (logger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""))
                        Logger.collector?.collect(Log.WARN, logger.tag, message, null)
                    }
                    codecCallback.onOutputBufferAvailable(encoder, pair.first, pair.second)
                }
            }
        }
    }

    /**
     * MediaCodec accepts signalEndOfInputStream only for surface input. With ByteBuffer input, end
     * of stream goes through feedInput's endOfStream flag instead. A failure is logged and
     * returned, and the "eos" event is recorded only on success.
     */
    fun signalEos() = kotlin.run {
        logEvent("signalEos")
        require(state == STATE_STARTED) { "signalEos() called on invalid state: $state" }
        kotlin.runCatching {
            encoder.signalEndOfInputStream()
        }.onFailure {
            if (logger.enabled) {
                val message = "signalEos: found error."
                Log.println(
                    Log.WARN,
                    logger.tag,
                    "$message\n${Log.getStackTraceString(it)}" + (if (logger.avoidChatty) " [chatty=${Random.nextDouble()}]" else "")
                )
                Logger.collector?.collect(Log.WARN, logger.tag, message, it)
            }
        }.onSuccess {
            logEvent("eos")
        }.exceptionOrNull()
    }

    /**
     * Any earlier surface is released first. createInputSurface has to come after configure and
     * before start. state becomes STARTED only if start succeeds, so a failure leaves it
     * CONFIGURED.
     */
    fun start(useInputSurface: Boolean) = kotlin.run {
        logEvent("start")
        require(state == STATE_CONFIGURED) { "start() called on invalid state: $state" }
        kotlin.runCatching {
            surface?.release()
            surface = if (useInputSurface) encoder.createInputSurface() else null
            encoder.start()
            state = STATE_STARTED
            logEvent("start:STATE_STARTED")
        }.exceptionOrNull()
    }

    /**
     * If stop throws, the inner catch still resets before rethrowing. The finally block
     * reconfigures and sets CONFIGURED in every case, so start can be called again. The surface is
     * kept here and released by the next start.
     */
    fun stop() = kotlin.run {
        logEvent("stop")
        require(state == STATE_STARTED) { "stop() called on invalid state: $state" }
        kotlin.runCatching {
            try {
                try {
                    encoder.stop()
                    encoder.reset()
                } catch (e: Exception) {
                    encoder.reset()
                    throw e
                }
            } finally {
                configureCodec()
                state = STATE_CONFIGURED
                logEvent("stop:STATE_CONFIGURED")
            }
        }.exceptionOrNull()
    }

    /**
     * Clears the pending queues on the handler thread before installing the callback. setCallback
     * has to precede configure for MediaCodec to run in asynchronous mode.
     */
    private fun configureCodec() {
        logEvent("configure")
        asyncHandler?.runSync {
            pendingInputIndices.clear()
            pendingOutputs.clear()
        }
        asyncHandler?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                encoder.setCallback(codecCallback, asyncHandler)
            } else {
                // Without the handler overload, the callback is set from the handler's thread.
                it.runSync {
                    encoder.setCallback(codecCallback)
                }
            }
        }
        encoder.configure(
            format,
            null,
            null,
            MediaCodec.CONFIGURE_FLAG_ENCODE
        )
    }

    private val codecCallback: CodecCallback
        get() = callbackLazy.value

    /**
     * Each buffer event is either forwarded to asyncCallback at once or queued until one is set.
     */
    inner class CodecCallback : MediaCodec.Callback() {

        /**
         * Called when an [MediaCodec] error occurs.
         */
        override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
            asyncCallback?.onEncoderErrorAsync(e)
            if (logger.enabled) {
                val message = "Got MediaCodec.CodecException: $e"
                Log.println(
                    Log.WARN,
                    logger.tag,
                    "$message\n${Log.getStackTraceString(e)}" + (if (logger.avoidChatty) " [chatty=${Random.nextDouble()}]" else "")
                )
                Logger.collector?.collect(Log.WARN, logger.tag, message, e)
            }
        }

        /**
         * Called when an input buffer becomes available.
         */
        override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
            asyncCallback?.let {
                // A callback is registered: deliver the buffer right away.
                val inputBuffer = kotlin.runCatching { codec.getInputBuffer(index)!! }
                if (inputBuffer.isFailure) {
                    asyncCallback?.onEncoderErrorAsync(inputBuffer.exceptionOrNull()!!)
                } else {
                    asyncCallback?.onEncoderInputAcquiredAsync(inputBuffer.getOrThrow(), index)
                }
                return
            }
            // We save the buffer for later use. User will collect it right after registering.
            if (logger.enabled) {
                val message = "onInputBufferAvailable: no callback, saving input buffer for later (have=${pendingInputIndices.size})."
                Log.println(Log.WARN, logger.tag, message + (if (logger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""))
                Logger.collector?.collect(Log.WARN, logger.tag, message, null)
            }
            pendingInputIndices.addLast(index)
        }

        /**
         * Called when an output buffer becomes available.
         */
        override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {
            asyncCallback?.let {
                // A callback is registered: deliver the buffer right away.
                val outputBuffer = kotlin.runCatching { codec.getOutputBuffer(index)!! }
                if (outputBuffer.isFailure) {
                    asyncCallback?.onEncoderErrorAsync(outputBuffer.exceptionOrNull()!!)
                } else {
                    // Flags are split with bitwise and. For example, flags 6 (CODEC_CONFIG 2 plus
                    // END_OF_STREAM 4) give endOfStream true and codecConfig true, while flags 1
                    // give both false.
                    asyncCallback?.onEncoderOutputDrainedAsync(
                        outputBuffer.getOrThrow(),
                        index,
                        info.presentationTimeUs,
                        info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0,
                        info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0
                    )
                }
                return
            }
            if (logger.enabled) {
                val message = "onOutputBufferAvailable: no callback, saving output buffer for later (have=${pendingOutputs.size})."
                Log.println(Log.WARN, logger.tag, message + (if (logger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""))
                Logger.collector?.collect(Log.WARN, logger.tag, message, null)
            }
            // Keeps the BufferInfo object the codec passed in, and replays it later together with
            // its index.
            pendingOutputs.addLast(Pair(index, info))
        }

        /**
         * Called when the output format has changed. Not used.
         */
        override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
        }
    }

    /**
     * Invoked from CodecCallback on the codec's callback thread, or from within setAsyncCallback
     * while it replays queued buffers.
     */
    @PublicApi
    interface AsyncCallback {
        /**
         * Called when an input buffer became valid to use.
         * Pass it back through [Encoder.feedInput] with the given index.
         */
        fun onEncoderInputAcquiredAsync(buffer: ByteBuffer, index: Int)

        /**
         * Called when a new output buffer is available.
         * ⚠️ Call [Encoder.returnOutput] asap with given index!
         *
         * @param outputIndex index to pass to [Encoder.returnOutput]
         * @param endOfStream whether the buffer carries the end-of-stream flag
         * @param codecConfig whether the buffer carries codec config data
         */
        fun onEncoderOutputDrainedAsync(buffer: ByteBuffer, outputIndex: Int, presentationTimeUs: Long, endOfStream: Boolean, codecConfig: Boolean)

        /**
         * Called when the codec reports an error or a buffer could not be acquired.
         */
        fun onEncoderErrorAsync(error: Throwable)
    }

    @PublicApi
    companion object {
        /**
         * The three states are only reached in the order configured, started, released, with stop
         * returning to configured. Nothing leaves RELEASED.
         */
        private const val STATE_CONFIGURED = 1
        private const val STATE_STARTED = 2
        private const val STATE_RELEASED = 3
    }

}
