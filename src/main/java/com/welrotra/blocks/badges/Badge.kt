package com.welrotra.blocks.badges

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.welrotra.blocks.R
import com.welrotra.core.extension.view.dpToPx

/**
 * A small rounded label: a count, a status or a highlight. Type picks the colours, size the text
 * size and padding. A badge embedded in another component (a numbered chip) drops its margins.
 */
class Badge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(
    ContextThemeWrapper(context, R.style.Theme_Welrotra_Blocks),
    attrs,
    defStyleAttr
) {

    enum class Type(@ColorRes val background: Int, @ColorRes val textColor: Int) {
        STATUS(R.color.blocks_bg_inlay, R.color.blocks_fg1),
        ACCENT(R.color.blocks_brand_green, R.color.blocks_bg0),
        NEUTRAL(R.color.blocks_fg2, R.color.blocks_bg0),
        NOTIFICATION(R.color.blocks_accent_red, R.color.blocks_bg0),
    }

    enum class Size(val textSizeSp: Float, val horizontalPaddingDp: Int, val verticalPaddingDp: Int) {
        SMALL(11f, 6, 1),
        MEDIUM(13f, 8, 2),
    }

    var type: Type = Type.STATUS
        set(value) {
            field = value
            updateColors()
        }

    var size: Size = Size.SMALL
        set(value) {
            field = value
            updateSize()
        }

    /** True when the badge sits inside another component, which then owns the spacing around it. */
    var isEmbedded: Boolean = false
        set(value) {
            field = value
            includeFontPadding = !value
        }

    /** Overrides the type's text colour when set. */
    @ColorInt
    var customTextColor: Int? = null
        set(value) {
            field = value
            updateColors()
        }

    /** Overrides the type's background colour when set. */
    @ColorInt
    var customBackgroundColor: Int? = null
        set(value) {
            field = value
            updateColors()
        }

    /** Icon drawn before the text; 0 for none. */
    @DrawableRes
    var iconRes: Int = 0
        set(value) {
            field = value
            updateIcon()
        }

    /** Tint of the icon; the text colour when null. */
    @ColorInt
    var iconTint: Int? = null
        set(value) {
            field = value
            updateIcon()
        }

    init {
        gravity = Gravity.CENTER
        maxLines = 1
        updateSize()
        updateColors()
    }

    private fun updateSize() {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size.textSizeSp)
        val horizontal = size.horizontalPaddingDp.dpToPx()
        val vertical = size.verticalPaddingDp.dpToPx()
        setPaddingRelative(horizontal, vertical, horizontal, vertical)
        compoundDrawablePadding = (size.verticalPaddingDp + 2).dpToPx()
    }

    private fun updateColors() {
        background = ContextCompat.getDrawable(context, R.drawable.badge_background)?.mutate()?.apply {
            setTint(customBackgroundColor ?: ContextCompat.getColor(context, type.background))
        }
        setTextColor(customTextColor ?: ContextCompat.getColor(context, type.textColor))
        updateIcon()
    }

    private fun updateIcon() {
        val icon = if (iconRes != 0) ContextCompat.getDrawable(context, iconRes) else null
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        TextViewCompat.setCompoundDrawableTintList(
            this,
            ColorStateList.valueOf(iconTint ?: currentTextColor)
        )
    }
}
