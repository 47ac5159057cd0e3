/*
 * Converts a StyledText into an Android Spannable. Each style's range is counted in code points
 * and mapped to char offsets, and then spans are added for its link, action or clickable span,
 * text appearance, brand typeface, color, strikethrough, icon and pill background. A null
 * navigator makes link taps do nothing, and a null listener means no action span is added. The
 * private helpers map a FontType to a text appearance style and brand fonts to a custom typeface
 * span, and they map a ColorModel to a foreground color span.
 */
package com.welrotra.blocks.text

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UpdateAppearance
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.welrotra.blocks.R
import com.welrotra.blocks.color.toColor
import com.welrotra.core.view.RoundedBackgroundSpan
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.welrotra.styledText.StyledText
import com.welrotra.timber.NDTimber

/**
 * Tag class for this file's logger.
 */
class StyledTextExtensions

/**
 * Shared by every render call, and used only for the warning when a style's range cannot be
 * mapped.
 */
private val logger = NDTimber.getLogger(StyledTextExtensions::class.java)

/**
 * Spans are added in the order the styles are listed, all with exclusive ends, so text typed at a
 * span's edge does not join it.
 */
fun StyledText.render(
    context: Context,
    navigator: DeeplinkNavigator? = null,
    standardActionListener: StandardActionListener? = null
): Spannable {
    // Null text renders as an empty Spannable; then any style with a nonzero range falls to the
    // clamped fallback.
    val string = text ?: ""
    val spannable = SpannableString(string)
    // Example: in "😀ab" the emoji is two chars, so start 1 with length 2 maps to chars 2 and 4 and
    // the span covers "ab".
    styles.forEach { style ->
        val (spanStart, spanEnd) = try {
            // If text contains emojis, adds one more weird offset and the span
            // no longer wraps the text correctly.
            // Given a value is [a,b), a or b could be offset
            string.offsetByCodePoints(0, style.start) to
                string.offsetByCodePoints(0, style.length + style.start)
        } catch (e: IndexOutOfBoundsException) {
            // Fall back to the raw indices, kept within the text, when the code point offsets are
            // out of bounds.
            logger.w(e, "Error calculating style text indices: $string")
            // Example: in "abc", start 2 with length 5 throws above and falls back to 2 to 3.
            style.start.coerceIn(0, string.length) to (style.length + style.start).coerceIn(0, string.length)
        }
        val attributes = style.attributes

        // The URL is parsed only on tap, and the intent starts only if the navigator exists and
        // returns one.
        attributes.url?.let {
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(v: android.view.View) {
                        navigator
                            ?.createDeepLinkIntentWithUri(context, Uri.parse(it))
                            ?.let {
                                context.startActivity(it)
                            }
                    }

                    // Left empty so the link keeps the normal text color and gets no underline.
                    override fun updateDrawState(ds: TextPaint) { }
                },
                spanStart, spanEnd,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The elvis branch runs when there is no action or no listener, because the inner let then
        // yields null; so when an action span is set, the attribute's own clickableSpan is
        // skipped.
        attributes.action?.let { action ->
            standardActionListener?.let { listener ->
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(v: android.view.View) {
                            listener.onActionClicked(action)
                        }

                        override fun updateDrawState(ds: TextPaint) { }
                    },
                    spanStart, spanEnd,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } ?: run {
            attributes.clickableSpan?.let { clickableSpan ->
                spannable.setSpan(
                    clickableSpan,
                    spanStart, spanEnd,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Sets the full text appearance for the font type, for every font.
        style.attributes.font?.let {
            spannable.setSpan(
                getSpan(it, context),
                spanStart, spanEnd,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Only brand fonts get this second span; for other fonts the helper returns null and
        // nothing is added.
        style.attributes.font?.let {
            getTypefaceSpan(it, context)?.let { typefaceSpan ->
                spannable.setSpan(
                    typefaceSpan,
                    spanStart, spanEnd,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // An explicit color adds its own foreground span on the same range.
        style.attributes.color?.let {
            val resources = context.resources
            spannable.setSpan(
                getSpan(it, resources),
                spanStart, spanEnd,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (style.attributes.strikethrough) {
            spannable.setSpan(
                StrikethroughSpan(),
                spanStart, spanEnd,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The icon draws over the characters in the range, so the range should cover placeholder
        // text.
        style.attributes.styledIcon?.let { styledIcon ->
            val resourceId = styledIcon.icon.drawableRes
            val drawable = ResourcesCompat.getDrawable(context.resources, resourceId, context.theme)
            drawable?.let {
                // The tint comes first and falls back to the text color; if neither is set, the
                // drawable keeps its own colors.
                val color = styledIcon.tint?.toColor(context.resources) ?: style.attributes.color?.toColor(context.resources)
                color?.let {
                    // A color of 0 leaves the drawable untinted.
                    if (it != 0) {
                        // Mutated so the tint does not reach other users of the same drawable
                        // resource.
                        drawable.mutate()
                        drawable.setColorFilter(PorterDuffColorFilter(it, PorterDuff.Mode.SRC_ATOP))
                    }
                }
                // The drawable is turned into a bitmap at this point, so later changes to the
                // drawable do not show.
                spannable.setSpan(
                    ImageSpan(context, drawable.toBitmap()),
                    spanStart, spanEnd,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The pill color becomes the background and the text color, which may be null, is passed
        // with it.
        style.attributes.pillColor?.let {
            spannable.setSpan(
                RoundedBackgroundSpan(
                    it.toColor(context.resources),
                    style.attributes.color?.toColor(context.resources)
                ),
                spanStart, spanEnd,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    return spannable
}

/**
 * @param [fontType] Pass in a [FontType] to create/apply a span for.
 * @param [context] Pass in the [Context].
 * @return Returns the correspond [Span] for the provided [fontType]. Ex: Body -> TextAppearance.Welrotra.Blocks.Text.Body
 */
private fun getSpan(fontType: FontType, context: Context): UpdateAppearance {
    // Exhaustive over FontType, so adding a font type fails to compile until it is mapped here.
    return when (fontType) {
        FontType.BRAND_FOLIO -> TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_Brand_Folio)
        FontType.BRAND_SHOUT -> TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_Brand_Shout)
        FontType.BRAND_HEADLINE -> TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_Brand_Headline)
        FontType.BRAND_SECTION_TITLE -> TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_Brand_SectionTitle)
        FontType.BODY -> TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_Body)
        FontType.BODY_TITLE -> TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_BodyTitle)
        FontType.SECTION_TITLE -> TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_SectionTitle)
        FontType.SHOUT -> TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_Shout)
        FontType.HEADLINE -> TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_Headline)
        FontType.SUBSECTION_TITLE -> TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_SubsectionTitle)
        FontType.BODY_HIGHLIGHT -> TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_BodyHighlight)
        FontType.BODY_LARGE -> TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_BodyLarge)
        FontType.DETAIL -> TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_Detail)
        FontType.DETAIL_HIGHLIGHT -> TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_DetailHighlight)
        FontType.DETAIL_TITLE -> TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_DetailTitle)
        FontType.MINI -> TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_Mini)
        FontType.MINI_TITLE -> TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_MiniTitle)
    }
}

/**
 * Returns a typeface span only for the four brand font types; all others get null.
 */
private fun getTypefaceSpan(fontType: FontType, context: Context): UpdateAppearance? {
    return when (fontType) {
        FontType.BRAND_FOLIO,
        FontType.BRAND_SHOUT,
        FontType.BRAND_HEADLINE,
        FontType.BRAND_SECTION_TITLE -> {
            // A missing font resource gives null, so the brand text just keeps the typeface from
            // its text appearance.
            try {
                CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.lato_black_italic))
            } catch (e: Resources.NotFoundException) {
                null
            }
        }
        else -> null
    }
}

/**
 * @param [colorModel] Pass in a [ColorModel] to create/apply a color span to.
 * @param [resources] Pass in the [Resources].
 * @return Returns the correspond [ForegroundColorSpan] for the provided [colorModel].
 */
private fun getSpan(colorModel: ColorModel, resources: Resources): UpdateAppearance {
    // Resolves the model to a color int through the given resources.
    return ForegroundColorSpan(colorModel.toColor(resources))
}
