/*
 * Draws a recording progress bar: a translucent rounded track, a white fill covering duration ÷
 * maxDuration of its width, and a narrow divider where each clip ends. As a RecorderListener it
 * receives duration, max-duration and clip-list updates. Duration and max-duration changes rebuild
 * the cached paths, while clip changes only recompute divider offsets, and each change
 * invalidates. Paths are also rebuilt on bounds change, and dividerPath exists only after the
 * first rebuild, so bounds or a duration update must come before any draw with clips.
 */
package io.video.videokit.recorder.ui.controls.draw

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.withTranslation
import io.video.videokit.VideoError
import io.video.videokit.internal.PublicApi
import io.video.videokit.recorder.Clip
import io.video.videokit.recorder.R
import io.video.videokit.recorder.Record
import io.video.videokit.recorder.RecorderListener

/**
 * [Recorder]의 클립과 진행 시간을 나타내는 진행 표시줄을 구현합니다.
 */
@PublicApi
class ClipsBarDrawable @JvmOverloads constructor(context: Context, @ColorRes colorRes: Int = R.color.videokit_recorder_clips_bar_divider_color) : Drawable(), RecorderListener {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(127, 255, 255, 255)
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    private val dividerPaint = Paint().apply {
        color = ContextCompat.getColor(context, colorRes)
    }

    private val dividerWidth = context.resources.getDimension(R.dimen.videokit_recorder_clips_bar_divider_width)
    private val trackPath = Path()
    private val progressPath = Path()
    private lateinit var dividerPath: Path
    private var duration = 0L
    /**
     * Starts at Long.MAX_VALUE, so progress stays near 0 until a real maximum arrives.
     */
    private var maxDuration = Long.MAX_VALUE

    /**
     * Cumulative end time of each clip, in the same units as duration; assigning an equal list is
     * ignored, so an unchanged clip set does not redraw.
     */
    private var clipOffsets = emptyList<Long>()
        set(value) {
            if (value != field) {
                field = value
                invalidateSelf()
            }
        }

    private fun updatePaths() {
        val height = bounds.height().toFloat()
        val width = bounds.width().toFloat()

        // A full-height rectangle dividerWidth wide at the origin; draw translates it to each clip
        // offset.
        dividerPath = Path().apply {
            rLineTo(dividerWidth, 0f)
            rLineTo(0f, bounds.height().toFloat())
            rLineTo(-dividerWidth, 0f)
            close()
        }

        trackPath.reset()
        trackPath.addRoundRect(0f, 0f, width, height, height / 2f, height / 2f, Path.Direction.CW)

        // Example: duration 3000, maxDuration 10000 and width 200 give progress 0.3 and a 60-pixel
        // rectangle; intersecting it with the track gives the fill the track's rounded left end,
        // and the clamp keeps an overshoot from going past the track.
        val progress = (duration.toDouble() / maxDuration).toFloat().coerceIn(0f, 1f)
        progressPath.reset()
        progressPath.rLineTo(0f, height)
        progressPath.rLineTo(width * progress, 0f)
        progressPath.rLineTo(0f, -height)
        progressPath.close()
        progressPath.op(trackPath, Path.Op.INTERSECT)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(trackPath, trackPaint)
        canvas.drawPath(progressPath, progressPaint)

        // Scales dividers by the larger of duration and maxDuration, so offsets past the maximum
        // still fall inside the bar.
        val duration = maxOf(duration, maxDuration)
        if (duration > 0 ) {
            for (clipOffset in clipOffsets) {

                // Subtracting half the width centers the divider on its offset: offset 2000 of
                // 10000 on a 200-pixel bar gives x = 40 − dividerWidth / 2.
                val x = (clipOffset.toDouble() / duration).toFloat() * bounds.width() - dividerWidth / 2f

                canvas.withTranslation(x) {
                    drawPath(dividerPath, dividerPaint)
                }
            }
        }

    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updatePaths()
    }

    /**
     * Running totals: clip durations 2000, 3000 and 1500 give offsets 2000, 5000 and 6500; an
     * empty list gives no dividers.
     */
    override fun onClipsChanged(clips: List<Clip>) {
        clipOffsets = clips
            .indices
            .map { index ->
                clips.subList(0, index + 1).sumOf { it.duration.toInt() }.toLong()
            }
    }

    override fun onDurationChanged(duration: Long) {
        if (duration != this.duration) {
            this.duration = duration
            updatePaths()
            invalidateSelf()
        }
    }

    override fun onMaxDurationChanged(maxDuration: Long) {
        if (maxDuration != this.maxDuration) {
            this.maxDuration = maxDuration
            updatePaths()
            invalidateSelf()
        }
    }

    /**
     * The track paint keeps its own fixed alpha.
     */
    override fun setAlpha(alpha: Int) {
        progressPaint.alpha = alpha
        dividerPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        dividerPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun onError(error: VideoError) {

    }

    override fun onResult(record: Record) {

    }
}
