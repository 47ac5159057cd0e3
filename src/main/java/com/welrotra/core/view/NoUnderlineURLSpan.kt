package com.welrotra.core.view

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link that keeps the text's look: no underline.
 */
class NoUnderlineURLSpan(url: String?) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
