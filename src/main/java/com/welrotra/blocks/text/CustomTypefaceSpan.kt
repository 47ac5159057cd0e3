/*
 * Text span that sets the paint's typeface to the given font during both measuring and drawing, so
 * measured widths match what is drawn.
 */
package com.welrotra.blocks.text

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class CustomTypefaceSpan(val font: Typeface?) : MetricAffectingSpan() {
    override fun updateMeasureState(textPaint: TextPaint) {
        update(textPaint)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        update(textPaint)
    }

    private fun update(tp: TextPaint) {
        // Keeps the paint's current style, or NORMAL when it has no typeface.
        val style = tp.typeface?.style ?: Typeface.NORMAL
        tp.typeface = Typeface.create(font, style)
    }
}
