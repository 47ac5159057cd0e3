/*
 * Clickable span that runs an optional click callback and can recolor its text.
 */
package com.welrotra.view.text

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable Span handling textlink clicks.
 */
class TextLinkSpan(
        val color: Int? = null,
        var clickListener: (() -> Unit)? = null
) : ClickableSpan() {

  override fun onClick(widget: View) {
    clickListener?.invoke()
  }

  override fun updateDrawState(ds: TextPaint) {
    // Because super is not called, the default link color and underline are never applied, and a
    // null color keeps the text's existing paint color.
    color?.let { ds.color = color }
  }
}
