/*
 * Sends taps on a TextView to the ClickableSpan under the finger, for text whose links need
 * handling without a movement method. The touch point is turned into a character offset through
 * the widget's layout, and that offset is looked up in the text given to the constructor.
 * Returning true for both down and up on a span keeps the gesture coming to this listener.
 */
package com.welrotra.blocks.text

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class ClickableTextListener(
    val text: CharSequence
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Views that are not a TextView fall through and the touch is not consumed.
        val widget = v as? TextView
        widget?.let {
            // Down must be consumed as well as up, since a listener that declines ACTION_DOWN gets
            // no further events of that gesture.
            if (event.action in listOf(MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN)) {
                var (x, y) = event.x to event.y

                // Makes the point relative to the text area, then adds scroll so it matches layout
                // coordinates.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout

                val line = layout.getLineForVertical(y.toInt())
                // Offset of the character nearest x on the line found for y.
                val off = layout.getOffsetForHorizontal(line, x)

                // The spans come from the constructor's text, so offsets only line up if the
                // widget shows that same text.
                val spannable = SpannableString(text)
                val link = spannable.getSpans(off, off, ClickableSpan::class.java)
                if (link.isNotEmpty()) {
                    when (event.action) {
                        // Only the first span at the offset is clicked.
                        MotionEvent.ACTION_UP -> link[0].onClick(widget)
                        MotionEvent.ACTION_DOWN -> {
                        }
                    }
                    return true
                }
            }
        }
        return false
    }
}
