/*
 * Replaces a range of text with the same text drawn on a rounded rectangle. getSize reserves the
 * text width plus horizontal padding on each side. draw paints the rectangle and then the text
 * with the shared Paint, and puts the Paint's colour back afterwards.
 */
package com.welrotra.core.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

/**
 * Draws its text on a rounded pill of [backgroundColor], in [textColor] or the text's own colour.
 */
class RoundedBackgroundSpan @JvmOverloads constructor(
    @ColorInt private val backgroundColor: Int,
    @ColorInt private val textColor: Int? = null,
    private val cornerRadius: Float = DEFAULT_CORNER_RADIUS,
    private val horizontalPadding: Float = DEFAULT_HORIZONTAL_PADDING,
    private val verticalPadding: Float = DEFAULT_VERTICAL_PADDING
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Filling fm with the font's own metrics keeps the line height of plain text, so
        // verticalPadding never enters the size.
        fm?.let { paint.getFontMetricsInt(it) }
        // Example: text 40.3px wide with the default padding of 8 gives 56.3, which rounds to 56.
        return (paint.measureText(text, start, end) + 2 * horizontalPadding).roundToInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val width = paint.measureText(text, start, end) + 2 * horizontalPadding
        val metrics = paint.fontMetrics
        // The box runs from the ascent to the descent around baseline y, and verticalPadding
        // pushes out each edge.
        val rect = RectF(x, y + metrics.ascent - verticalPadding, x + width, y + metrics.descent + verticalPadding)
        val originalColor = paint.color
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        paint.color = textColor ?: originalColor
        canvas.drawText(text ?: "", start, end, x + horizontalPadding, y.toFloat(), paint)
        paint.color = originalColor
    }

    private companion object {
        const val DEFAULT_CORNER_RADIUS = 8f
        const val DEFAULT_HORIZONTAL_PADDING = 8f
        const val DEFAULT_VERTICAL_PADDING = 2f
    }
}
