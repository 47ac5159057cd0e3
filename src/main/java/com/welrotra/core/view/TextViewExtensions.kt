package com.welrotra.core.view

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

/**
 * Allows an autoellipsize of the text to work for multi-line texts
 */
fun TextView.setEllipsizedText(text: CharSequence) {
    // Clear any earlier ellipsize and line limit so the full text lays out and the layout reports
    // every line it needs.
    ellipsize = null
    maxLines = Integer.MAX_VALUE
    setText(text)
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Removed first so this runs once; changing maxLines below triggers another layout,
            // which would otherwise call this again.
            v.removeOnLayoutChangeListener(this)

            layout?.let {
                if (it.lineCount > 0) {
                    // Average line height, e.g. a 120px layout over 4 lines gives 30px.
                    val lineHeight = it.height / it.lineCount
                    if (lineHeight != 0) {

                        // Number of lines which can be displayed is calculated by dividing total available height by height of a line
                        val maxLines = (measuredHeight - paddingTop - paddingBottom) / lineHeight
                        // Integer division rounds down, e.g. 100px measured minus 10px+10px
                        // padding over 30px lines gives 2 lines.
                        this@setEllipsizedText.maxLines = maxLines
                        this@setEllipsizedText.ellipsize = TextUtils.TruncateAt.END
                    }
                }
            }
        }
    })
}

fun TextView.removeLinksUnderline() {
    // Copied into a SpannableString so spans can be added; text with no URLSpans is set back
    // unchanged.
    val s: Spannable = SpannableString(text)
    val spans = s.getSpans(0, s.length, URLSpan::class.java)
    for (span in spans) {
        val url = span.url
        // Covers the same range as each URLSpan with a NoUnderlineURLSpan carrying the same url.
        s.setSpan(NoUnderlineURLSpan(url), s.getSpanStart(span), s.getSpanEnd(span), 0)
    }
    text = s
}
