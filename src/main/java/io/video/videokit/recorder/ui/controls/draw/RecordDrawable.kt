/*
 * Draws the record button from two helper drawables, a fill and a ring, and sets their size,
 * corner radius and color on each draw. A recorder state of 1 counts as recording. Entering that
 * state plays toggleAnimator forward over 220 ms and leaving it plays the animator in reverse.
 * Each frame invalidates, so draw blends the idle and recording values by the animated fraction.
 * When the forward run ends while still recording, pulsatingAnimator starts and repeats without
 * end, and draw then holds the fill at its stop values and only moves the ring's inner radius.
 */
package io.video.videokit.recorder.ui.controls.draw

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import io.video.videokit.VideoError
import io.video.videokit.internal.PublicApi
import io.video.videokit.recorder.R
import io.video.videokit.recorder.Record
import io.video.videokit.recorder.RecorderListener
import io.video.videokit.recorder.internal.drawable.RecordFillDrawable
import io.video.videokit.recorder.internal.drawable.RecordRingDrawable
import kotlin.math.roundToInt

/**
 * [Recorder]의 상태를 나타내는 녹화 버튼을 구현합니다.
 */
@PublicApi
class RecordDrawable @JvmOverloads constructor(context: Context, @ColorRes colorRes: Int = R.color.videokit_recorder_record_color) : Drawable(), RecorderListener {

    private val size = context.resources.getDimension(R.dimen.videokit_recorder_record_size)
    private val recordingSize = context.resources.getDimension(R.dimen.videokit_recorder_record_size_recording)
    private val halfSize = size / 2f
    private val halfRecordingSize = recordingSize / 2f
    private val stopHalfSize = context.resources.getDimension(R.dimen.videokit_recorder_record_stop_size) / 2f
    private val stopRadius = context.resources.getDimension(R.dimen.videokit_recorder_record_stop_radius)
    private val ringGap = context.resources.getDimension(R.dimen.videokit_recorder_record_ring_gap)
    private val ringWidth = context.resources.getDimension(R.dimen.videokit_recorder_record_ring_width)
    private val ringWidthRecording = context.resources.getDimension(R.dimen.videokit_recorder_record_ring_width_recording)
    private val recordColor = ContextCompat.getColor(context, colorRes)
    /**
     * recordColor with its alpha forced to 127 and its RGB kept; it also serves as the recording
     * ring color.
     */
    private val dimmedRecordColor = Color.argb(127, Color.red(recordColor), Color.green(recordColor), Color.blue(recordColor))
    private val dimmedWhite = Color.argb(127, 255, 255, 255)
    private val recordingRingColor = dimmedRecordColor
    private val recordShape = RecordFillDrawable().apply { setColor(recordColor) }
    private val ringShape = RecordRingDrawable().apply { setColor(dimmedWhite) }
    /**
     * Drives the idle-to-recording morph: fraction 0 is the idle look and 1 is the recording look.
     */
    private val toggleAnimator = ValueAnimator.ofFloat(0f, 1f)
    private val pulsatingAnimator = ValueAnimator.ofFloat(0f, 1f)

    private var recording = false

    init {
        toggleAnimator.setDuration(220L)
        toggleAnimator.interpolator = FastOutLinearInInterpolator()
        toggleAnimator.addUpdateListener { invalidateSelf() }
        toggleAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Pulsing starts only after the morph reaches the recording end; a reverse run that
            // ends while idle starts nothing.
            override fun onAnimationEnd(animation: Animator) {
                if (recording) {
                    pulsatingAnimator.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        pulsatingAnimator.duration = 550L
        pulsatingAnimator.interpolator = FastOutLinearInInterpolator()
        // Repeats forever in REVERSE mode, so its fraction rises and falls every 550 ms until
        // setRecording cancels it.
        pulsatingAnimator.repeatCount = ValueAnimator.INFINITE
        pulsatingAnimator.repeatMode = ValueAnimator.REVERSE
        pulsatingAnimator.addUpdateListener { invalidateSelf() }
    }

    /**
     * The flag is updated before the animators are cancelled, and both are stopped so an ongoing
     * pulse or morph ends before the new run; reverse plays the fraction from 1 back to 0 for the
     * idle look.
     */
    private fun setRecording(value: Boolean) {
        if (this.recording != value) {
            recording = value

            pulsatingAnimator.cancel()
            toggleAnimator.cancel()
            if (!value) {
                toggleAnimator.reverse()
            } else {
                toggleAnimator.start()
            }
        }
    }

    /**
     * Linear blend: t = 0.5, start 10, end 20 gives 15.
     */
    private fun lerp(t: Float, start: Float, end: Float): Float {
        return start + t * (end - start)
    }

    /**
     * Blends each ARGB channel separately; from an opaque recordColor to its alpha-127 copy, t =
     * 0.5 gives alpha 255 + 0.5 × (127 − 255) = 191 and leaves RGB unchanged.
     */
    private fun interpolateColor(t: Float, start: Int, end: Int): Int {
        return Color.argb(
            lerp(t, Color.alpha(start).toFloat(), Color.alpha(end).toFloat()).roundToInt(),
            lerp(t, Color.red(start).toFloat(), Color.red(end).toFloat()).roundToInt(),
            lerp(t, Color.green(start).toFloat(), Color.green(end).toFloat()).roundToInt(),
            lerp(t, Color.blue(start).toFloat(), Color.blue(end).toFloat()).roundToInt()
        )
    }

    override fun draw(canvas: Canvas) {

        // Pulsing is checked first; no colors are set in this branch, so both shapes keep the
        // colors from the last non-pulsing draw.
        if (pulsatingAnimator.isRunning) {
            recordShape.setHalfSize(stopHalfSize)
            recordShape.setCornerRadius(stopRadius)
            recordShape.draw(canvas)

            val fraction = pulsatingAnimator.animatedFraction
            ringShape.setOuterRadius(halfRecordingSize)
            // The outer radius stays fixed while the inner radius moves, so the ring's thickness
            // swings between 3 × and 1 × ringWidthRecording.
            ringShape.setInnerRadius(lerp(fraction, halfRecordingSize - 3 * ringWidthRecording, halfRecordingSize - ringWidthRecording))
            ringShape.draw(canvas)

        } else {
            // Outside any animation the fraction snaps to the end that matches recording, so a
            // later redraw shows the settled state.
            val fraction = if (toggleAnimator.isRunning) {
                toggleAnimator.animatedFraction
            } else if (recording) {
                1f
            } else {
                0f
            }

            // In the idle state both half size and corner radius are halfSize − ringWidth −
            // ringGap, which leaves ringGap between the fill and the ring's inner edge; the
            // recording state uses the stop values.
            recordShape.setHalfSize(lerp(fraction, halfSize - ringWidth - ringGap, stopHalfSize))
            recordShape.setCornerRadius(lerp(fraction, halfSize - ringWidth - ringGap, stopRadius))
            recordShape.setColor(interpolateColor(fraction, recordColor, recordingRingColor))
            recordShape.draw(canvas)

            // The recording-end radii match the pulse at fraction 0, so the switch from morph to
            // pulse does not jump.
            ringShape.setInnerRadius(lerp(fraction, halfSize - ringWidth, halfRecordingSize - 3 * ringWidthRecording))
            ringShape.setOuterRadius(lerp(fraction, halfSize, halfRecordingSize))
            ringShape.setColor(interpolateColor(fraction, dimmedWhite, recordingRingColor))
            ringShape.draw(canvas)
        }
    }

    override fun getIntrinsicHeight(): Int {
        return size.roundToInt()
    }

    override fun getIntrinsicWidth(): Int {
        return size.roundToInt()
    }

    /**
     * Both shapes get the same bounds.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        recordShape.bounds = bounds
        ringShape.bounds = bounds
    }

    /**
     * Only state 1 counts as recording; every other value shows the idle look.
     */
    override fun onStateChanged(state: Int) {
        setRecording(state == 1)
    }

    /**
     * Forwarded to both helper shapes; this drawable has no paint of its own.
     */
    override fun setAlpha(alpha: Int) {
        recordShape.alpha = alpha
        ringShape.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        recordShape.colorFilter = colorFilter
        ringShape.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun onError(error: VideoError) {

    }

    override fun onResult(record: Record) {

    }
}
