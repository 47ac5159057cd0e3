/*
 * Builds a pill-shaped label from the PillBinding layout, with an icon view and a text view on a
 * tinted background. At construction the background is set first, then any XML attributes for
 * text, text colour, icon, icon colour and pill colour are read and passed through the same public
 * setters callers use later. The icon colour is a tint on whatever drawable currently backs the
 * icon view, so it must be applied after the icon is set.
 */
package com.welrotra.blocks.pill

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.welrotra.blocks.R
import com.welrotra.blocks.databinding.PillBinding
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.view.getDrawable

/**
 * Wraps the context in the Blocks theme so this view's resources and attributes resolve against
 * Theme_Welrotra_Blocks whatever theme the host screen uses.
 */
class Pill @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ContextThemeWrapper(context, R.style.Theme_Welrotra_Blocks), attrs, defStyleAttr) {

    private val binding = PillBinding.inflate(LayoutInflater.from(this.context), this)

    init {
        // Must come before setColor, which tints whatever drawable this installs.
        setBackgroundResource(R.drawable.feed_pill_bg)

        if (attrs != null) {
            val styledAttr =
                context.theme.obtainStyledAttributes(attrs, R.styleable.Pill, 0, 0)

            try {
                val text = styledAttr.getString(R.styleable.Pill_text)
                text?.let {
                    setText(it)
                }

                setTextColor(
                    styledAttr.getColor(
                        R.styleable.Pill_textColor,
                        ContextCompat.getColor(context, R.color.blocks_bg1)
                    )
                )

                val iconDrawable =
                    styledAttr.getDrawable(R.styleable.Pill_icon)

                // A missing icon attribute gives null here, which makes setIcon fall back to the
                // up-arrow drawable, so the icon view always gets a drawable.
                setIcon(iconDrawable)

                // Runs after setIcon because the tint goes onto the drawable setIcon just
                // installed; in the reverse order the new icon would be left untinted.
                setIconColor(
                    styledAttr.getColor(
                        R.styleable.Pill_iconColor,
                        ContextCompat.getColor(context, R.color.white_100)
                    )
                )

                setColor(
                    styledAttr.getColor(
                        R.styleable.Pill_color,
                        ContextCompat.getColor(context, R.color.green_30)
                    )
                )
            } finally {
                // Returns the TypedArray even if one of the reads above throws.
                styledAttr.recycle()
            }
        }
        // Applies whether or not XML attributes were given.
        elevation = 8.dpToPx().toFloat()
    }

    @JvmOverloads
    fun setColor(color: Int) {
        background.setTint(color)
    }

    @JvmOverloads
    fun setIconColor(color: Int) {
        binding.feedPillIcon.background.setTint(color)
    }

    @JvmOverloads
    fun setIcon(icon: Drawable?) {
        // A non-null icon also forces the icon view visible; the fallback branch leaves visibility
        // as it was.
        icon?.let {
            binding.feedPillIcon.background = it
            binding.feedPillIcon.visibility = VISIBLE
        } ?: binding.feedPillIcon.apply {
            background = this@Pill.getDrawable(R.drawable.blocks_icon_up_arrow)
        }
    }

    @JvmOverloads
    fun setTextColor(color: Int) {
        binding.feedPillText.setTextColor(color)
    }

    @JvmOverloads
    fun setText(text: CharSequence?) {
        // Null or empty input is ignored, so the previous text stays rather than being cleared.
        if (text?.isNotEmpty() == true) {
            binding.feedPillText.text = text
        }
    }

    fun updateIconVisibility(showIcon: Boolean) {
        binding.feedPillIcon.isVisible = showIcon
    }
}
