/*
 * A themed ConstraintLayout alert banner that inflates its own views, then styles them through
 * chained setters that each return the view. The type chooses the background, the text color and
 * the icon tint. The message and the left icon are filled in only when a value is given. Order
 * matters: setType writes the text color, so calling it after setText replaces a custom color;
 * make and init call setType first, so a supplied color wins.
 */
package com.welrotra.blocks.alerts

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welrotra.blocks.R
import com.welrotra.blocks.databinding.AlertHeaderBinding

/**
 * Alert Header
 */
class AlertHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ContextThemeWrapper(context, R.style.Theme_Welrotra_Blocks), attrs, defStyleAttr) {

    public companion object {
        /**
         * Type codes read from the alertType attribute or passed to setType; any other value falls
         * to the emergency style.
         */
        const val EMERGENCY = 0
        const val URGENT = 1
        const val GENERAL = 2
        /**
         * Sentinel meaning no resource was given; each setter compares against it before resolving
         * an id.
         */
        private const val UNDEFINED = -1

        @JvmOverloads
        fun make(
            context: Context,
            alertType: Int = EMERGENCY,
            alertText: CharSequence? = null,
            @ColorRes alertTextColor: Int = UNDEFINED,
            @DrawableRes drawableLeft: Int = UNDEFINED,
            @ColorRes drawableLeftTint: Int = UNDEFINED
        ) = AlertHeader(context).setType(alertType).setText(alertText, alertTextColor).setDrawableLeft(drawableLeft, drawableLeftTint)
    }

    /**
     * Attached to this view on inflation, and declared above init because Kotlin runs initializers
     * in textual order, so init's setters need it ready.
     */
    private val binding: AlertHeaderBinding = AlertHeaderBinding.inflate(LayoutInflater.from(this.context), this)

    init {
        attrs?.let {
            // Here context is the constructor parameter, not the themed wrapper passed to the
            // superclass.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AlertHeader, 0, 0)
            try {
                setType(typedArray.getInt(R.styleable.AlertHeader_alertType, EMERGENCY))
                setText(
                    typedArray.getString(R.styleable.AlertHeader_text),
                    typedArray.getResourceId(R.styleable.AlertHeader_textColor, UNDEFINED)
                )
                setDrawableLeft(
                    typedArray.getResourceId(R.styleable.AlertHeader_drawableLeft, UNDEFINED),
                    typedArray.getResourceId(R.styleable.AlertHeader_drawableLeftColor, UNDEFINED)
                )
            } finally {
                // In finally so the array is released even if a setter throws.
                typedArray.recycle()
            }
        }
    }

    /**
     * Sets text for the alert.
     *
     * @param text the text to set
     * @param textColor the color to apply to the text if desired
     *
     * @return self for chaining
     */
    @JvmOverloads
    fun setText(text: CharSequence?, @ColorRes textColor: Int = UNDEFINED): AlertHeader {
        // Null or empty text leaves the message view untouched, so earlier text and visibility
        // stay and the color argument is ignored.
        if (text.isNullOrEmpty()) return this

        with(binding.alertMessage) {
            visibility = View.VISIBLE
            this.text = text
            if (textColor != UNDEFINED) {
                // ContextCompat resolves the color resource to an int, and throws if the id does
                // not exist.
                this.setTextColor(ContextCompat.getColor(this@AlertHeader.context, textColor))
            }
        }
        return this
    }

    /**
     * Sets the icon preceding the text for the alert.
     *
     * @param iconResId the icon resource res
     * @param iconColor the color to apply to the icon
     *
     * @return self for chaining
     */
    @JvmOverloads
    fun setDrawableLeft(@DrawableRes iconResId: Int = UNDEFINED, @ColorRes iconColor: Int = UNDEFINED): AlertHeader {
        // An undefined id changes nothing; a shown icon is not hidden.
        if (iconResId != UNDEFINED) {
            with(binding.drawableLeft) {
                visibility = View.VISIBLE
                val drawable = this@AlertHeader.resources.getDrawable(iconResId, this@AlertHeader.context.theme)
                if (iconColor != UNDEFINED) {
                    // SRC_ATOP paints the color only over the drawable's opaque pixels, so the
                    // icon keeps its outline.
                    val filter = PorterDuffColorFilter(ContextCompat.getColor(this@AlertHeader.context, iconColor), PorterDuff.Mode.SRC_ATOP)
                    drawable.colorFilter = filter
                }
                setImageDrawable(drawable)
            }
        }
        return this
    }

    /**
     * Applies the background, text color and icon tint for an alert type.
     */
    private fun setDefaultStyle(@DrawableRes background: Int, @ColorRes textColor: Int, @ColorRes drawableColor: Int) {
        setBackgroundResource(background)
        binding.alertMessage.setTextColor(ContextCompat.getColor(context, textColor))
        // Used as the default icon tint for the type, separate from the color filter
        // setDrawableLeft puts on the drawable.
        binding.drawableLeft.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, drawableColor))
    }

    /**
     * Sets the type for the Alert Header.
     *
     * @param type the type to apply
     *
     * @return self for chaining
     */
    fun setType(type: Int = EMERGENCY): AlertHeader {
        // For example, type 5 matches neither branch and gets the emergency style, the same as 0.
        when (type) {
            URGENT -> setDefaultStyle(R.drawable.alert_header_urgent_background, R.color.blocks_bg1, R.color.blocks_bg1)
            GENERAL -> setDefaultStyle(R.drawable.alert_header_general_background, R.color.blocks_fg1, R.color.blocks_fg1)
            else -> setDefaultStyle(R.drawable.alert_header_emergency_background, R.color.blocks_bg1, R.color.blocks_bg1)
        }
        return this
    }
}
