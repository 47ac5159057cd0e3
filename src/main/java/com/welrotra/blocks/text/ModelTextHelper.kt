/*
 * Helpers that turn plain text into Spannables. buildText wraps the whole string in one style and
 * renders it through StyledText.render, while buildTextWithIcon puts a drawable before the text as
 * an image span. Each has an extension twin that only forwards its arguments.
 */
package com.welrotra.blocks.text

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.welrotra.styledText.StyleAttributes
import com.welrotra.styledText.StyleModel
import com.welrotra.styledText.StyledText

fun buildText(context: Context, deeplinkNavigator: DeeplinkNavigator?, text: String, font: FontType, color: ColorModel = ColorModel.BLACK100): Spannable {
    // One style spans 0 until text.length, so every character gets the font and color; the other
    // attributes are left false or null.
    val styledText = StyledText(text, listOf(StyleModel(start = 0, length = text.length, StyleAttributes(font, color, false, null, null, null))), null)
    // No action listener is passed, so no action spans can appear.
    return styledText.render(context, deeplinkNavigator, null)
}

/**
 * [buildText] called on the context.
 */
@JvmName("buildTextOn")
fun Context.buildText(deeplinkNavigator: DeeplinkNavigator?, text: String, font: FontType, color: ColorModel = ColorModel.BLACK100): Spannable =
    buildText(this, deeplinkNavigator, text, font, color)

/**
 * Generates span with text with a leading icon.
 *
 * @param text The text to mutate.
 * @param drawable The leading icon.
 * @param tint The color to blend with the drawable.
 */
fun buildTextWithIcon(text: CharSequence, drawable: Drawable, tint: Int? = null): Spannable {
    // Index 0 becomes a placeholder that the image span draws over, and the space separates icon
    // and text; "Hi" becomes "* Hi" with the icon on the "*".
    val spannableStringBuilder = SpannableStringBuilder(text).apply { insert(0, "* ") }
    tint?.let {
        // Mutating first keeps the filter off other drawables that share this one's state.
        drawable.mutate()
        drawable.setColorFilter(PorterDuffColorFilter(it, PorterDuff.Mode.SRC_ATOP))
    }

    // ImageSpan sizes itself from the drawable bounds, so without these the icon would have no
    // size.
    drawable.setBounds(
        0,
        0,
        drawable.intrinsicWidth,
        drawable.intrinsicHeight
    )

    val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
    // Covers only the placeholder character, leaving the space and text unstyled.
    spannableStringBuilder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableStringBuilder
}

/**
 * [buildTextWithIcon] called on the text.
 */
@JvmName("buildTextWithIconOn")
fun CharSequence.buildTextWithIcon(drawable: Drawable, tint: Int? = null): Spannable =
    buildTextWithIcon(this, drawable, tint)
