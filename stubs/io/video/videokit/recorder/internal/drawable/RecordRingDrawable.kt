// Stand-in for the outside video SDK (no registry serves it): the record button's ring, between an
// inner and an outer radius around the centre of the bounds.
package io.video.videokit.recorder.internal.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class RecordRingDrawable : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var innerRadius = 0f
    private var outerRadius = 0f

    fun setColor(color: Int) {
        paint.color = color
        invalidateSelf()
    }

    fun setInnerRadius(innerRadius: Float) {
        this.innerRadius = innerRadius
        invalidateSelf()
    }

    fun setOuterRadius(outerRadius: Float) {
        this.outerRadius = outerRadius
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val width = outerRadius - innerRadius
        if (width <= 0f) return
        paint.strokeWidth = width
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), innerRadius + width / 2f, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
