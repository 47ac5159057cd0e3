/*
 * Turns text marked with hl_placeholder open and close tags into a SpannableStringBuilder with the
 * tags removed. Each enclosed range gets a translucent blue_30 background. The scan runs left to
 * right, deleting an open tag, then the next close tag after it, and spanning the text between
 * them.
 */
package com.welrotra.core.extension.string

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.welrotra.legacyui.R

import java.util.regex.Pattern

fun CharSequence.revealHighlights(context: Context): SpannableStringBuilder {
    val startHighlightPattern = Pattern.compile("\\<hl_placeholder\\>")
    val endHighlightPattern = Pattern.compile("\\<\\/hl_placeholder\\>")
    val spannableStringBuilder = SpannableStringBuilder(this)

    var searchPosition = 0

    while (true) {
        // Matchers are recreated on each pass because every replace shifts the builder's contents.
        val startTagMatcher = startHighlightPattern.matcher(spannableStringBuilder)
        if (!startTagMatcher.find(searchPosition)) {
            break
        }

        spannableStringBuilder.replace(startTagMatcher.start(), startTagMatcher.end(), "")
        // Once the tag is deleted, its old start is where the highlighted text now begins.
        val highlightStartIndex = startTagMatcher.start()

        val endTagMatcher = endHighlightPattern.matcher(spannableStringBuilder)
        // An open tag with no close tag ends the scan, leaving that tag removed and no span added.
        if (!endTagMatcher.find(highlightStartIndex)) {
            break
        }

        spannableStringBuilder.replace(endTagMatcher.start(), endTagMatcher.end(), "")

        // After deletion, the close tag's start is the exclusive end of the highlight and where
        // the next search resumes. For example, "a<hl_placeholder>b</hl_placeholder>" becomes "ab"
        // with a span from 1 to 2.
        searchPosition = endTagMatcher.start()

        // An alpha of 0x33 out of 255 keeps the colour faint behind the text.
        spannableStringBuilder.setSpan(
                BackgroundColorSpan(
                        ColorUtils.setAlphaComponent(
                                ContextCompat.getColor(
                                        context,
                                        R.color.blue_30
                                ), Integer.parseInt("33", 16)
                        )
                ),
                highlightStartIndex,
                searchPosition,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return spannableStringBuilder
}
