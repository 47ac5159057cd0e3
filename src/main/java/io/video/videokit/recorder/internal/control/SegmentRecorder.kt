/*
 * Drives a segmented recording session: caller-thread methods check and update targetState at
 * once, then hand the real work to the "VideoKitEncoder" handler thread, which tracks what has
 * actually happened in state and publishes it through stateLiveData. The video recorder draws into
 * the encoders' surface and the audio recorder's queue feeds them; encoded buffers are re-timed by
 * timer, passed through a MuxerFeeder and written by the Mp4Muxer, which is only used on its own
 * "VideoKitMuxer" thread. Each pause closes a segment by saving recorder, encoder, timer and muxer
 * state into a MediaState, and pop restores all of them to the previous segment. Calls go prepare,
 * then start and pause in turn, optionally pop or flush, then confirm or cancel, with release
 * ending the instance. Failures in prepare, start, pause and confirm reset to idle and post the
 * first error to errorLiveData.
 */
package io.video.videokit.recorder.internal.control

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import io.video.videokit.VideoError
import io.video.videokit.av.internal.audio.AudioConfig
import io.video.videokit.av.internal.audio.AudioRecorder
import io.video.videokit.av.internal.audio.DefaultAudioRecorder
import io.video.videokit.av.internal.encode.DefaultEncoders
import io.video.videokit.av.internal.encode.Encoders
import io.video.videokit.av.internal.state.DefaultMediaState
import io.video.videokit.av.internal.state.MediaState
import io.video.videokit.av.internal.time.DefaultTimer
import io.video.videokit.av.internal.time.Timer
import io.video.videokit.av.internal.video.DefaultVideoRecorder
import io.video.videokit.av.internal.video.VideoConfig
import io.video.videokit.av.internal.video.VideoRecorder
import io.video.videokit.internal.Logger
import io.video.videokit.internal.extensions.run
import io.video.videokit.internal.extensions.runSync
import io.video.videokit.internal.extensions.uiHandler
import io.video.videokit.internal.gles.SurfaceController
import io.video.videokit.recorder.internal.muxer.Muxer
import io.video.videokit.recorder.internal.muxer.Mp4Muxer
import io.video.videokit.recorder.internal.stream.MuxerFeeder
import io.video.videokit.recorder.internal.stream.StreamProcessor

import kotlin.random.Random

import java.nio.ByteBuffer

/*
 * States are plain ints: 0 = idle, 1 = prepared (or paused), 2 = recording, 3 = released.
 */
class SegmentRecorder(surfaceController: SurfaceController) : RecorderControl {

    /* Logging. */

    private val logger = Logger("MediaRecorder")

    /* Own state management. */

    val stateLiveData = MutableLiveData(0)

    /**
     * Receives errors from the encoders, the muxer and the lifecycle steps through postValue from
     * background threads; nothing in this class sets it back to null.
     */
    val errorLiveData = MutableLiveData<VideoError?>()

    /* Duration management. */

    override val durationUs = MediatorLiveData<Long>()

    /**
     * Fed by the timer's onDurationChanged and zeroed on reset and confirm, whereas durationUs
     * mirrors the video recorder.
     */
    val encodedDurationUs = MediatorLiveData<Long>()

    /* API state management. */

    override val targetState = MutableLiveData(0)

    override val outputFile = MutableLiveData<OutputFile?>()

    /**
     * Completed segments in order, each with startUs and endUs; posted after every successful
     * pause and pop, and null when idle.
     */
    override val pendingSegments = MutableLiveData<List<MediaState>>()

    /* Internals. */

    private var targetSegmentsCount = 0
    /**
     * Set in prepare and read by start, pause and resetToIdle; pop rewinds the audio recorder
     * regardless.
     */
    private var audioEnabled = false // Depending on audioConfig != null.
    /**
     * Read by checkState on the handler thread; only setState writes it.
     */
    private var state = 0
    /* The segment list as last written on the handler thread; pendingSegments may still lag. */
    private var executedSegments: List<MediaState>? = null
    /**
     * Created anew in each prepare on the muxer thread; being lateinit, any access before the
     * first assignment throws.
     */
    private lateinit var muxer: Muxer
    private lateinit var timer: Timer
    private lateinit var streamProcessor: StreamProcessor

    /* Background thread driving the encoders and recorders. */

    private val muxerThread = HandlerThread("VideoKitEncoder", Process.THREAD_PRIORITY_VIDEO)
        .apply {
            this.isDaemon = true
            this.start()
        }

    /* Thread owning the muxer. */

    private val muxerThreadLazy by lazy {
        // THREAD_PRIORITY_VIDEO is -10 and THREAD_PRIORITY_LESS_FAVORABLE is +1, so this thread
        // runs at -9, one step below the encoder thread. Being lazy, it is created on first use of
        // muxerHandlerLazy or in release.
        HandlerThread("VideoKitMuxer", Process.THREAD_PRIORITY_VIDEO + Process.THREAD_PRIORITY_LESS_FAVORABLE)
            .apply {
                this.isDaemon = true
                this.start()
            }
    }

    /* Internal handler, operates in the background. */

    private val handler = android.os.Handler(muxerThread.looper)

    private val audioRecorderLazy: AudioRecorder by lazy { DefaultAudioRecorder() }

    private val videoRecorderLazy: VideoRecorder by lazy {
        DefaultVideoRecorder(surfaceController).also { recorder ->
            // The duration source has to be registered on the UI thread.
            uiHandler.post {
                // addSource must run on the main thread, hence the post; a null duration from the
                // recorder is published as 0.
                durationUs.addSource(recorder.durationUs) { duration ->
                    durationUs.value = duration ?: 0L
                }
            }
        }
    }

    /**
     * The encoders receive muxerHandlerLazy, so creating them also creates and starts the muxer
     * thread.
     */
    private val encodersLazy: Encoders by lazy { DefaultEncoders(encoderCallback, muxerHandlerLazy) }

    private val muxerHandlerLazy by lazy { Handler(muxerThreadLazy.looper) }

    /**
     * First stage of the data path: each encoder timestamp is mapped through timer before the
     * buffer reaches streamProcessor, so both must have been assigned by prepare.
     */
    private val encoderCallback = object : Encoders.Callback {
        override fun onAudioBuffer(
            buffer: ByteBuffer,
            timeUs: Long,
            isConfig: Boolean,
            isEos: Boolean
        ) {
            if (isConfig) logInfo("onAudioBuffer: got isConfig!")
            if (isEos) logInfo("onAudioBuffer: got EOS!")
            streamProcessor.feedAudio(
                buffer,
                timer.getAudioUs(timeUs),
                isConfig,
                isEos,
            )
        }

        override fun onVideoBuffer(
            buffer: ByteBuffer,
            timeUs: Long,
            isConfig: Boolean,
            isEos: Boolean
        ) {
            if (isConfig) logInfo("onVideoBuffer: got isConfig!")
            if (isEos) logInfo("onVideoBuffer: got EOS!")
            streamProcessor.feedVideo(
                buffer,
                timer.getVideoUs(timeUs),
                isConfig,
                isEos,
            )
        }

        // Encoder errors are only logged and posted; no reset happens here, so the session keeps
        // its current state.
        override fun onError(error: VideoError) {
            logError(
                "Error while encoding: $error",
                error.exception,
            )
            errorLiveData.postValue(error)
        }
    }

    /**
     * Second stage: MuxerFeeder calls these with processed samples and SPS/PPS bytes, and each
     * goes to the muxer with track 1 for video and 2 for audio, the same ids paired with the
     * formats in prepare.
     */
    private val muxerCallback = object : StreamProcessor.StreamProcessorCallback {
        override fun onVideoSample(sample: ByteBuffer, timeUs: Long, isConfig: Boolean, isEos: Boolean) {
            // Track 1 is video, matching the id given to prepare.
            dispatchError(muxer.addSample(1, sample, timeUs, isConfig, isEos))
        }

        override fun onAudioSample(sample: ByteBuffer, timeUs: Long, isConfig: Boolean, isEos: Boolean) {
            dispatchError(muxer.addSample(2, sample, timeUs, isConfig, isEos))
        }

        override fun onPps(pps: ByteArray) {
            dispatchError(muxer.setVideoPps(1, pps))
        }

        override fun onSps(sps: ByteArray) {
            dispatchError(muxer.setVideoSps(1, sps))
        }

        // The muxer calls return a nullable error; a non-null one is logged with its exception and
        // posted without stopping the session.
        private fun dispatchError(error: VideoError?) {
            if (error != null) {
                logError(
                    "Error while feeding the muxer. $error",
                    error.exception,
                )
                errorLiveData.postValue(error)
            }
        }
    }

    /**
     * Touching the three lazy properties inside this block creates them on the handler thread;
     * creating encodersLazy also starts the muxer thread.
     */
    init {
        // Preload the encoders and recorders in the background thread.
        handler.run {
            encodersLazy.preload()
            videoRecorderLazy.preload()
            audioRecorderLazy.preload()
        }
    }

    /* Main methods. */

    override fun prepare(
        file: OutputFile,
        videoConfig: VideoConfig,
        audioConfig: AudioConfig?
    ) {
        logInfo("prepare(): scheduling...")
        // A recording session is paused and a prepared one cancelled first, so every prepare
        // begins from targetState 0 and drops earlier segments.
        if (targetState.value == 2) pause()
        if (targetState.value == 1) cancel()
        // Throws IllegalArgumentException unless targetState is 0; afterwards later calls from the
        // same thread see 1 before the handler has done anything.
        targetState.transitionTo("prepare()", 0, 1)
        handler.run {
            // Check state, just in case.
            checkState("prepare()", 0) ?: return@run
            logInfo("prepare(): executing...")
            // Prepare encoders, we need to return any error here.
            audioEnabled = audioConfig != null
            // A new feeder and timer per session, so no timing or stream state carries over from a
            // previous recording.
            streamProcessor = MuxerFeeder(muxerCallback)
            timer = DefaultTimer(object : Timer.Callback {
                override fun onDurationChanged(durationUs: Long) {
                    encodedDurationUs.postValue(durationUs)
                }
            })
            logInfo("prepare(): preparing encoders...")
            // The audio recorder's queue is passed only when audio is enabled; with audioConfig
            // null the encoders get no audio input.
            val encodersError = encodersLazy.prepare(
                videoConfig,
                audioConfig,
                if (audioEnabled) audioRecorderLazy.queue else null,
            )
            logInfo("prepare(): preparing muxer (encoders=$encodersError)...")
            // Prepare the muxer in its thread, we need to return any error here.
            val muxerError = if (encodersError != null) null else muxerHandlerLazy.runSync {
                muxer = Mp4Muxer(file)
                muxer.prepare(
                    *listOfNotNull(
                        encodersLazy.videoFormat?.let { 1 to it },
                        encodersLazy.audioFormat?.let { 2 to it }
                    ).toTypedArray()
                )
            }
            // Recorders are prepared only after encoders and muxer both succeed, since they take
            // the encoder formats.
            if (encodersError == null && muxerError == null) {
                logInfo("prepare(): no errors, preparing recorders...")
                if (audioEnabled) audioRecorderLazy.prepare(
                    audioConfig!!,
                    encodersLazy.audioFormat!!,
                )
                videoRecorderLazy.prepare(
                    videoConfig,
                    encodersLazy.videoFormat!!,
                )
                outputFile.postValue(muxer.file)
                setState(1)
            } else {
                logWarning("prepare(): got error: $encodersError, $muxerError...")
                // Both errors are passed so resetToIdle can post whichever one is non-null.
                resetToIdle(encodersError, muxerError)
            }
            logInfo("prepare(): returning.")
        }
    }

    override fun start() {
        logInfo("start(): scheduling...")
        // Calling start while recording first pauses, closing a segment, and then starts again.
        if (targetState.value == 2) pause()
        targetState.transitionTo("start()", 1, 2)
        handler.run {
            // Check state, just in case.
            checkState("start()", 1) ?: return@run
            logInfo("start(): executing...")
            // Start the encoders, we need to return any error.
            val encoderError = encodersLazy.start()
            if (encoderError == null) {
                logInfo("start(): starting recorders...")
                if (audioEnabled) audioRecorderLazy.start()
                // The encoders' video surface is read only after encodersLazy.start returned no
                // error.
                videoRecorderLazy.setSurface(encodersLazy.videoSurface!!)
                videoRecorderLazy.start()
                setState(newState = 2)
            } else {
                logWarning("start(): found error: $encoderError.")
                resetToIdle(encoderError)
            }
            logInfo("start(): returning.")
        }
    }

    override fun pause() {
        logInfo("pause(): scheduling...")
        // Pausing from prepared first calls start, so the 2 to 1 transition below always has a
        // recording to end.
        if (targetState.value == 1) start()
        targetState.transitionTo("pause()", 2, 1)
        // Counted on the caller thread so pop can choose between ignoring, cancelling and popping
        // before the handler has built the segment. Example: two pauses give 2, so a pop lowers it
        // to 1 and removes the second segment.
        targetSegmentsCount += 1 // Expected a new segment to be pushed to the list.
        handler.run {
            // Check state, just in case.
            checkState("pause()", 2) ?: return@run
            logInfo("pause(): executing...")
            // Copy values synchronously.
            val localSegments = executedSegments?.toMutableList() ?: mutableListOf()
            val previousSegment = localSegments.lastOrNull()
            // The segment's index is its position in the list, e.g. 0 for the first pause and 2
            // for the third.
            val nextSegment = DefaultMediaState(localSegments.size)
            // Pause recorders and encoder, we need to return any error.
            logInfo("pause(): stopping recorders...")
            if (audioEnabled) audioRecorderLazy.stop(nextSegment)
            videoRecorderLazy.stop(nextSegment)
            logInfo("pause(): pausing encoders...")
            // Recorders, encoders, timer and muxer all save into the same nextSegment, which is
            // what pop later restores from.
            val encoderError = encodersLazy.pause(nextSegment)
            if (encoderError == null) {
                logInfo("pause(): saving timer and muxer state...")
                timer.save(nextSegment)
                muxerHandlerLazy.runSync { muxer.save(nextSegment) }
                // Example: a previous segment ending at 2,000,000 and a timer at 5,000,000 give
                // this segment startUs 2,000,000 and endUs 5,000,000; the first segment starts at
                // 0.
                nextSegment.endUs = timer.durationUs
                nextSegment.startUs = previousSegment?.endUs ?: 0L
                localSegments.add(nextSegment)
                // executedSegments is updated at once for later handler tasks, while
                // pendingSegments is posted and reaches observers later.
                executedSegments = localSegments
                pendingSegments.postValue(localSegments)
                setState(newState = 1)
            } else {
                logWarning("pause(): paused with error: $encoderError.")
                resetToIdle(encoderError)
            }
            logInfo("pause(): returning.")
        }
    }

    override fun cancel() {
        logInfo("cancel(): scheduling...")
        if (targetState.value == 2) pause()
        // Cancelling when idle is a no-op instead of a require failure.
        if (targetState.value == 0) return logInfo("cancel(): we're IDLE, ignoring.")
        targetState.transitionTo("cancel()", 1, 0)
        // Clears the caller-side segment count so a following pop is ignored.
        targetSegmentsCount = 0
        handler.run {
            // Check state, just in case.
            checkState("cancel()", 1) ?: return@run
            logInfo("cancel(): executing...")
            resetToIdle()
            logInfo("cancel(): returning.")
        }
    }

    override fun pop() {
        logInfo("pop(): scheduling...")
        if (targetState.value == 2) pause()
        if (targetState.value == 0) return logInfo("pop(): we're IDLE, ignoring.")
        // If we're going to do a pop with 0 segments in the queue, just ignore it.
        // If we're going to do a pop with 1 segments in the queue, just call cancel().
        when (targetSegmentsCount) {
            // With no segment there is nothing to pop.
            0 -> return logInfo("pop(): targetSegmentsCount=0, ignoring.")
            // Removing the only segment amounts to discarding the session, so cancel handles it
            // and the count returns to 0.
            1 -> return logInfo("pop(): targetSegmentsCount=1, calling cancel.").also { cancel() }
            else -> {}
        }
        // Changes nothing but throws unless the target is prepared.
        targetState.transitionTo("pop()", 1, 1)
        targetSegmentsCount -= 1
        handler.run {
            // Check state, just in case.
            checkState("pop()", 1) ?: return@run
            logInfo("pop(): executing...")
            // Get the current state of segments and the previous segment.
            val mutableSegments = executedSegments?.toMutableList()
            // Handler-side guard: the caller-side count should already have sent these sizes to
            // the ignore or cancel branches.
            if (mutableSegments == null || mutableSegments.isEmpty() || mutableSegments.size == 1) {
                logError("pop(): this should never happen! pop executed with ${mutableSegments?.size} states.")
                return@run
            }
            logInfo("pop(): we have ${mutableSegments.size} segments.")
            // Example: with segments 0, 1 and 2, segment 2 is dropped and every component is
            // restored to what segment 1 saved at its pause.
            mutableSegments.removeAt(mutableSegments.lastIndex)
            val newCurrent = mutableSegments.last()
            logInfo("pop(): rewinding recorders...")
            audioRecorderLazy.rewind(newCurrent)
            videoRecorderLazy.rewind(newCurrent)
            logInfo("pop(): rewinding encoders...")
            encodersLazy.rewind(newCurrent)
            logInfo("pop(): restoring muxer/timer...")
            // The muxer is only used on its own thread, so restore runs there through runSync
            // before the timer is restored.
            muxerHandlerLazy.runSync { muxer.restore(newCurrent) }
            timer.restore(newCurrent)
            executedSegments = mutableSegments
            pendingSegments.postValue(mutableSegments)
            logInfo("pop(): returning.")
        }
    }

    override fun flush(callback: (OutputFile) -> Unit) {
        logInfo("flush(): scheduling...")
        // Flush leaves targetState alone: after pausing a recording the session stays prepared and
        // more segments can be recorded.
        if (targetState.value == 2) pause()
        handler.run {
            // Check state, just in case.
            checkState("flush()", 1) ?: return@run
            logInfo("flush(): executing...")
            logInfo("flush(): flushing muxer in its thread...")
            val muxerError = muxerHandlerLazy.runSync {
                logInfo("flush(): flushing muxer...")
                return@runSync muxer.flush().also {
                    logInfo("flush(): flushed muxer!")
                }
            }
            if (muxerError == null) {
                logInfo("flush(): components flushed successfully.")
                // This will deliver the file flushed.
                val file = muxer.file
                // The callback runs on the UI thread with the file; on a muxer error it is never
                // invoked and errorLiveData is not touched.
                uiHandler.post { callback(file) }
            } else {
                logWarning("flush(): components flushed with error: $muxerError.")
            }
            logInfo("flush(): returning.")
        }
    }

    override fun confirm(callback: (RecorderControl.Confirmation) -> Unit) {
        logInfo("confirm(): scheduling...")
        if (targetState.value == 2) pause()
        // Throws unless the target is prepared, so confirming while idle fails here.
        targetState.transitionTo("confirm()", 1, 0)
        targetSegmentsCount = 0
        handler.run {
            // Check state, just in case.
            checkState("confirm()", 1) ?: return@run
            logInfo("confirm(): executing...")
            // Stop the encoders, we need to return any error.
            val encoderError = encodersLazy.stop()
            // Stop the muxer, we need to return any error.
            logInfo("confirm(): stopping muxer in its thread...")
            // The muxer is closed even if stopping the encoders returned an error; both errors are
            // then judged together.
            val muxerError = muxerHandlerLazy.runSync {
                logInfo("confirm(): closing muxer...")
                val value = muxer.close()
                logInfo("confirm(): closed muxer!")
                return@runSync value
            }
            // The confirmation carries the file, the executed segments and the timer's final
            // duration.
            if (encoderError == null && muxerError == null) {
                logInfo("confirm(): components stopped successfully.")
                // This will deliver the file closed.
                val confirmation = RecorderControl.Confirmation(
                    muxer.file,
                    executedSegments!!,
                    timer.durationUs,
                )
                uiHandler.post { callback(confirmation) }
                // Zero outputs and set the IDLE state.
                outputFile.postValue(null)
                // Clears the same outputs as resetToIdle, but without cancelling the muxer or
                // posting an error.
                executedSegments = null
                pendingSegments.postValue(null)
                encodedDurationUs.postValue(0L)
                durationUs.postValue(0L)
                setState(newState = 0)
            } else {
                logWarning("confirm(): components stopped with error: $encoderError, $muxerError.")
                resetToIdle(encoderError, muxerError)
            }
            logInfo("confirm(): returning.")
        }
    }

    override fun release() {
        logInfo("release(): scheduling...")
        if (targetState.value == 2) pause()
        if (targetState.value == 1) cancel()
        // Goes to 3 only from 0; afterwards prepare, start, pause and confirm throw because none
        // expects 3.
        targetState.transitionTo("destroy()", 0, 3)
        logWarning("release(): about to runSync...")
        // Releases run on the handler thread, and the muxer thread is quit and joined from there;
        // touching muxerThreadLazy creates it if it was never used.
        handler.runSync {
            logInfo("release(): executing...")
            audioRecorderLazy.release()
            videoRecorderLazy.release()
            encodersLazy.release()
            // Stop the muxer thread as well.
            muxerThreadLazy.quitSafely()
            muxerThreadLazy.join()
        }
        // quitSafely lets messages already due finish before the looper stops, and join waits for
        // the thread to end.
        muxerThread.quitSafely()
        muxerThread.join()
        // The one call of setState off the handler thread, made after that thread has ended.
        setState(3)
        logInfo("release(): returning.")
    }

    /* Helpers. */

    private fun setState(newState: Int) {
        logInfo("oldState=$state newState=$newState.")
        // stateLiveData is updated by post, so observers may see the change after state.
        state = newState
        stateLiveData.postValue(newState)
    }

    private fun checkState(
        name: String,
        expectedState: Int
    ): Int? {
        // Returns the state rather than a Boolean so callers can write checkState(...) ?:
        // return@run; a matching state of 0 is still non-null.
        if (state == expectedState) return state
        val message = "$name: state should be $expectedState, was $state."
        logWarning(message)
        return null
    }

    private fun MutableLiveData<Int>.transitionTo(name: String, expectedState: Int, newState: Int) {
        val oldState = this.value
        // The exception is thrown on the caller's thread before anything is queued.
        require(oldState == expectedState) {
            "$name: state should be $expectedState, was $oldState."
        }
        // Uses setValue, so this must run on the main thread and observers see the new target at
        // once.
        this.value = newState
    }

    private fun resetToIdle(vararg errors: VideoError?) {
        logInfo("resetToIdle(): stopping recorders...")
        // Each step is wrapped in runCatching so one failing component does not stop the rest from
        // being reset; with audio disabled the audio recorder is left alone.
        if (audioEnabled) runCatching { audioRecorderLazy.stop(null) }
        runCatching { videoRecorderLazy.stop(null) }
        logInfo("resetToIdle(): stopping encoders...")
        runCatching { encodersLazy.stop() }
        logInfo("resetToIdle(): destroying muxer in its thread...")
        // Also covers a muxer never assigned because the first prepare failed in the encoders: the
        // lateinit access throws and runCatching contains it.
        muxerHandlerLazy.runSync {
            runCatching {
                logInfo("resetToIdle(): canceling muxer..")
                muxer.cancel()
                logInfo("resetToIdle(): muxer canceled!")
            }
        }
        // Zero all the things!
        outputFile.postValue(null)
        executedSegments = null
        pendingSegments.postValue(null)
        encodedDurationUs.postValue(0L)
        durationUs.postValue(0L)
        // Post the first error, if any.
        errors.filterNotNull().let { if (it.isNotEmpty()) errorLiveData.postValue(it.first()) }
        // Example: resetToIdle(null, muxerError) posts muxerError; with no arguments, as from
        // cancel, no error is posted.
        setState(0)
        logInfo("resetToIdle(): returning.")
    }

    /* Logging helpers: info only reaches the collector, warnings and errors also go to logcat. */

    private fun logInfo(message: String) {
        // Info messages reach only the collector, and only when INFO is at or above its level.
        if (logger.enabled && Log.INFO >= Logger.collectorLevel) {
            Logger.collector?.collect(Log.INFO, logger.tag, message, null)
        }
    }

    private fun logWarning(message: String) {
        if (logger.enabled) {
            // Warnings and errors go to logcat and the collector whenever logging is enabled, with
            // no level check.
            Log.println(Log.WARN, logger.tag, message + chattySuffix())
            Logger.collector?.collect(Log.WARN, logger.tag, message, null)
        }
    }

    private fun logError(message: String, exception: Throwable? = null) {
        if (logger.enabled) {
            // The stack trace is appended only to the logcat line; the collector gets the
            // exception object instead.
            val trace = if (exception != null) "\n" + Log.getStackTraceString(exception) else ""
            Log.println(Log.ERROR, logger.tag, message + trace + chattySuffix())
            Logger.collector?.collect(Log.ERROR, logger.tag, message, exception)
        }
    }

    /**
     * With avoidChatty set, a random number makes otherwise identical log lines differ.
     */
    private fun chattySuffix(): String =
        if (logger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
}
