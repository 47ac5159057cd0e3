/*
 * Records video by attaching a caller-supplied Surface as the "RecorderOutput" of a
 * SurfaceController and retiming the frames it receives into a steady output timeline. prepare
 * reads size and frame rate from the MediaFormat and builds a FrameRenderer. start hands that
 * renderer to the controller, whose render calls drop, pass or repeat frames and post the elapsed
 * output duration. stop detaches the output and can save the renderer's timeline into a
 * MediaState, which rewind later restores so a new session continues from the same point. Both
 * surface and renderer are lateinit, so setSurface must come before start, and prepare before
 * rewind, start or stop; after release each of these four throws.
 */
package io.video.videokit.av.internal.video

import android.media.MediaFormat
import android.util.Log
import android.view.Surface
import io.video.videokit.av.internal.state.MediaState
import io.video.videokit.av.internal.time.DurationLiveData
import io.video.videokit.internal.Logger
import io.video.videokit.internal.PublicApi
import io.video.videokit.internal.gles.SurfaceController
import kotlin.math.floor
import kotlin.random.Random

@PublicApi
class DefaultVideoRecorder(
    private val surfaceController: SurfaceController
) : VideoRecorder {

    private val lifecycleLogger = Logger("VideoRecorder")
    private val renderLogger = Logger("VideoRecorder", false)

    /**
     * Posted from rewind and from every render call, and exposed through durationUs.
     */
    private val durationLiveData = DurationLiveData()

    private var videoWidth: Int = 0
    private var videoHeight: Int = 0
    private var frameRate: Int = 0
    private var minFrameRate: Int = 0

    private lateinit var surface: Surface
    private lateinit var renderer: FrameRenderer

    /**
     * Only set by release; prepare, rewind, start and stop check it first, while release itself
     * can be called again.
     */
    private var released: Boolean = false

    /**
     * Written by render and rewind and read by stop; Volatile makes a write on one thread visible
     * to another. Stays null until a frame is rendered or rewind restores a value.
     */
    @Volatile
    private var lastDurationUs: Long? = null

    // RECORDER API

    override val durationUs: DurationLiveData get() = durationLiveData

    override fun preload() {
    }

    override fun prepare(config: VideoConfig, format: MediaFormat) {
        if (released) throw IllegalArgumentException("VideoRecorder was released.")
        videoWidth = format.getInteger(MediaFormat.KEY_WIDTH)
        videoHeight = format.getInteger(MediaFormat.KEY_HEIGHT)
        frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE)
        minFrameRate = config.minFrameRate
        // A fresh renderer is built on each prepare, so its rate bounds come from this format and
        // config and its timeline starts at zero until rewind restores it.
        renderer = FrameRenderer()
    }

    override fun rewind(state: MediaState) {
        if (released) throw IllegalArgumentException("VideoRecorder was released.")
        // Reads back what stop saved under the same keys; these two keys must be present, since
        // casting a missing value to Long or Double throws.
        renderer.setLastOutputNs(state[STATE_RENDERER_LAST_OUTPUT_NS] as Long)
        renderer.setLeftoverUs(state[STATE_RENDERER_LEFTOVER_US] as Double)
        // Only the duration may be absent, so it is cast to a nullable Long and posted as is.
        lastDurationUs = state[STATE_DURATION_US] as Long?
        durationLiveData.postValue(lastDurationUs)
    }

    override fun start() {
        if (released) throw IllegalArgumentException("VideoRecorder was released.")
        lifecycleLogger.logWarning("start() called!")
        // Surface and renderer are registered under one output name; the scale and size calls
        // refer to that same name, and clearOutput in stop removes it.
        surfaceController.setOutputSurface("RecorderOutput", getSurface(), renderer)
        surfaceController.setOutputScale("RecorderOutput", 2)
        surfaceController.setOutputSize("RecorderOutput", videoWidth, videoHeight)
    }

    override fun stop(state: MediaState?) {
        if (released) throw IllegalArgumentException("VideoRecorder was released.")
        lifecycleLogger.logWarning("stop(): called!")
        surfaceController.clearOutput("RecorderOutput")
        lifecycleLogger.logCollected(Log.INFO) { "stop(): output cleared." }
        // Marks the next frame as a session start, so after a restart it is placed one minDeltaUs
        // after lastOutputNs rather than at its own input time, keeping the output timeline
        // increasing without a jump.
        renderer.setFirstFrame(true)
        // With a null state nothing is saved; otherwise these three values are what rewind reads.
        state?.also {
            it[STATE_DURATION_US] = lastDurationUs
            it[STATE_RENDERER_LAST_OUTPUT_NS] = renderer.getLastOutputNs()
            it[STATE_RENDERER_LEFTOVER_US] = renderer.getLeftoverUs()
        }
        lifecycleLogger.logWarning("stop(): finished.")
    }

    override fun release() {
        lifecycleLogger.logWarning("release() called!")
        released = true
    }

    // PUBLIC API

    override fun setSurface(surface: Surface) {
        this.surface = surface
    }

    fun getSurface(): Surface = surface

    // INTERNAL IMPLEMENTATION

    private inner class FrameRenderer: SurfaceController.Renderer {

        /**
         * Longest allowed gap between output frames in microseconds; minFrameRate 1 gives
         * 1,000,000. Both bounds are read once, from the rates set by the prepare that built this
         * renderer.
         */
        private val maxDeltaUs = 1_000_000.0 / minFrameRate
        /**
         * Shortest allowed gap; frameRate 30 gives about 33,333.3 microseconds.
         */
        private val minDeltaUs = 1_000_000.0 / frameRate

        // Pts for the last rendered frame, if possible equal to input pts.
        private var lastOutputNs: Long = 0
        // Pts for the last received frame.
        private var lastInputNs: Long = 0

        /**
         * Input time in microseconds not yet turned into output; it carries over between calls and
         * through stop and rewind.
         */
        private var leftoverUs = 0.0
        // The start time, used to adjust durations.
        private var startNs: Long = 0
        private var firstFrame = true

        init {
            // A frameRate below minFrameRate would make the shortest gap longer than the longest,
            // leaving no gap that can render normally.
            if (minDeltaUs > maxDeltaUs) {
                throw IllegalArgumentException(
                    "Invalid frameRate / minFrameRate pair ($frameRate / $minFrameRate)"
                )
            }
        }

        fun setFirstFrame(value: Boolean) {
            firstFrame = value
        }

        fun setLastOutputNs(value: Long) {
            lastOutputNs = value
        }

        fun getLastOutputNs(): Long = lastOutputNs

        fun setLeftoverUs(value: Double) {
            leftoverUs = value
        }

        fun getLeftoverUs(): Double = leftoverUs

        override fun render(input: String, timestampNs: Long, render: (Long) -> Unit) {
            // Zero serves as the unset value for lastOutputNs and startNs below, so a real
            // timestamp must be nonzero.
            if (timestampNs == 0L) throw IllegalArgumentException("Timestamp should be set!")

            if (firstFrame) {
                firstFrame = false
                lastInputNs = timestampNs
                // On the very first frame output time equals input time; after stop or rewind it
                // continues one minimum gap past the saved time, e.g. 1,000,000,000 ns plus
                // 33,333,000 ns at 30 fps.
                lastOutputNs = if (lastOutputNs == 0L) {
                    timestampNs
                } else {
                    minDeltaUs.toLong() * 1000L + lastOutputNs
                }
                // startNs is fixed once per renderer, so the posted duration keeps growing across
                // stop and start on the same renderer.
                if (startNs == 0L) {
                    startNs = lastOutputNs
                }
                lifecycleLogger.logCollected(Log.INFO) {
                    "render: FIRST FRAME." +
                            " lastInputNs:$lastInputNs lastOutputNs:$lastOutputNs"
                }
                render(lastOutputNs)
                return
            }

            // Within a session input times must strictly increase; equal or earlier timestamps
            // throw.
            if (timestampNs <= lastInputNs) {
                throw IllegalArgumentException(
                    "Wrong input pts within the same session!" +
                            " timestampNs=$timestampNs lastInputNs=$lastInputNs"
                )
            }

            val inputDelta = timestampNs - lastInputNs
            val inputDeltaUs = inputDelta / 1000.0
            leftoverUs += inputDeltaUs

            // Example at frameRate 30 and minFrameRate 1: a 2,500,000 microsecond gap gives count
            // 2, two repeated frames each 1,000,000,000 ns apart, and 500,000 microseconds carried
            // over without rendering.
            if (leftoverUs > maxDeltaUs) {
                // Input is too slow for the given output frequency.
                // We re-render the last frame n times, then mark the leftover time
                val count = floor(leftoverUs / maxDeltaUs).toInt()
                lifecycleLogger.logCollected(Log.VERBOSE) {
                    "render: input is very SLOW: RE-RENDERING ($count)." +
                            " inputDeltaUs:$inputDeltaUs leftoverUs:$leftoverUs" +
                            " maxDeltaUs:$maxDeltaUs"
                }
                repeat(count) {
                    leftoverUs -= maxDeltaUs
                    // Each re-rendered frame advances by exactly maxDeltaUs.
                    lastOutputNs += maxDeltaUs.toLong() * 1000L
                    renderLogger.logCollected(Log.INFO) {
                        "render: input SLOW ($count). " +
                                "Rendering at $lastOutputNs(ns), " +
                                "${lastOutputNs / 1000}(us), " +
                                "${lastOutputNs / 1_000_000.0}(ms)"
                    }
                    render(lastOutputNs)
                }
            } else if (leftoverUs < minDeltaUs) {
                // Too fast output frequency, we will skip this frame!
                lifecycleLogger.logCollected(Log.INFO) {
                    "render: input is very FAST: DROPPING." +
                            " inputDeltaUs:$inputDeltaUs leftoverUs:$leftoverUs minDeltaUs:$minDeltaUs"
                }
            } else {
                // G2G output
                // All accumulated time, including that of dropped frames, is consumed here.
                // Output advances by the whole accumulated input gap.
                lastOutputNs += (leftoverUs * 1000L).toLong()
                // Example at 30 fps: a 20,000 microsecond gap is below minDeltaUs and dropped with
                // its time kept; a second such gap makes 40,000, which renders 40,000,000 ns later
                // and is cleared here.
                leftoverUs = 0.0
                renderLogger.logCollected(Log.INFO) {
                    "render: input GOOD. " +
                            "Rendering at $lastOutputNs(ns), " +
                            "${lastOutputNs / 1000}(us), " +
                            "${lastOutputNs / 1_000_000.0}(ms)"
                }
                render(lastOutputNs)
            }

            // Updated on every path, drops included, so the next gap is measured from this input
            // even when it produced no output.
            lastInputNs = timestampNs
            // Output time since startNs in microseconds; a dropped frame leaves it unchanged but
            // it is still posted.
            lastDurationUs = (lastOutputNs - startNs) / 1_000L
            durationLiveData.postValue(lastDurationUs)
        }
    }

    companion object {
        /**
         * Keys written by stop and read back by rewind.
         */
        private const val STATE_DURATION_US = "VideoRecorder:STATE_DURATION_US"
        private const val STATE_RENDERER_LAST_OUTPUT_NS = "VideoRecorder:STATE_RENDERER_LAST_OUTPUT_US"
        private const val STATE_RENDERER_LEFTOVER_US = "VideoRecorder:STATE_RENDERER_LEFTOVER_US"
    }
}

// Prints the message to Logcat at WARN level and forwards it to the collector.
private fun Logger.logWarning(message: String) {
    if (enabled) {
        // A random suffix keeps repeated identical messages distinct in Logcat; the collector
        // receives the message without it.
        val chatty = if (avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
        Log.println(Log.WARN, tag, message + chatty)
        Logger.collector?.collect(Log.WARN, tag, message, null)
    }
}

// Forwards the message only to the collector, if the collector accepts the level.
private inline fun Logger.logCollected(level: Int, message: () -> String) {
    // The message lambda only runs when logging is enabled, the level reaches collectorLevel and a
    // collector is set, so discarded messages are never built.
    if (enabled && level >= Logger.collectorLevel && Logger.collector != null) {
        Logger.collector?.collect(level, tag, message(), null)
    }
}
