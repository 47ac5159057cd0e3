package com.welrotra.core.view

import android.graphics.Rect
import android.text.SpannableString
import android.text.method.TransformationMethod
import android.text.util.Linkify
import android.view.View

/**
 * Shows the text with links made by [Linkify] for the kinds in [linkifyMask] (Linkify.ALL is 15).
 */
class LinkTransformationMethod(private val linkifyMask: Int) : TransformationMethod {
    override fun getTransformation(source: CharSequence?, view: View?): CharSequence? {
        if (source == null) return null
        val text = SpannableString(source)
        Linkify.addLinks(text, linkifyMask)
        return text
    }

    override fun onFocusChanged(
        view: View?,
        sourceText: CharSequence?,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) = Unit
}
