// Stand-in for the outside video SDK (no registry serves it): the record button's filled shape, a
// rounded square of the given half size centred in the bounds (a circle when the corner radius
// equals the half size).
package io.video.videokit.recorder.internal.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class RecordFillDrawable : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val rect = RectF()
    private var halfSize = 0f
    private var cornerRadius = 0f

    fun setColor(color: Int) {
        paint.color = color
        invalidateSelf()
    }

    fun setHalfSize(halfSize: Float) {
        this.halfSize = halfSize
        invalidateSelf()
    }

    fun setCornerRadius(cornerRadius: Float) {
        this.cornerRadius = cornerRadius
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        rect.set(cx - halfSize, cy - halfSize, cx + halfSize, cy + halfSize)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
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
