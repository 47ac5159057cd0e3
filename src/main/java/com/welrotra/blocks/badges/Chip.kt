/*
 * A selectable pill view that inflates its own layout, with a text content view between a start
 * section and an end section, and keeps them in step with a set of properties. Each property
 * setter stores its value and calls one or more update functions. These rebuild the section icons
 * or badge, pick the default or custom background and text colors, and then recompute section
 * visibility and padding. Layout attributes are read once in init through those same setters. Taps
 * toggle selection for filter, dropdown and selection chips, and then the listener is called with
 * the resulting state.
 */
package com.welrotra.blocks.badges

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.welrotra.blocks.R
import com.welrotra.blocks.databinding.ChipBinding
import com.welrotra.core.view.getDimensionPixelSize
import com.welrotra.core.view.getDrawable

/**
 * The pill is a UI component which allows users to make a selection,
 * perform actions, filter contents, or enter information.
 */
class Chip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    ContextThemeWrapper(context, R.style.Theme_Welrotra_Blocks),
    attrs,
    defStyleAttr
) {

    @Suppress("unused")
    enum class Type(val id: Int) {
        FILTER(0),
        DROPDOWN(1),
        SELECTION(2),
        INPUT(3),
        NUMBERED(4);

        companion object {
            /**
             * Maps a stored attribute id back to a type; any id with no match, such as 7 or -1,
             * falls back to FILTER.
             */
            fun valueOf(id: Int): Type {
                return when (id) {
                    DROPDOWN.id -> DROPDOWN
                    SELECTION.id -> SELECTION
                    INPUT.id -> INPUT
                    NUMBERED.id -> NUMBERED
                    else -> FILTER
                }
            }
        }
    }

    @Suppress("unused")
    enum class Variant(val id: Int) {
        FILLED(0),
        TEXT(1);

        companion object {
            /**
             * Only id 1 gives TEXT; every other id, unknown ones included, gives FILLED.
             */
            fun valueOf(id: Int): Variant {
                return if (id == TEXT.id) {
                    TEXT
                } else {
                    FILLED
                }
            }
        }
    }

    /**
     * Initialized ahead of the init block, which calls setters that reach into the bound views.
     */
    private val binding = ChipBinding.inflate(LayoutInflater.from(this.context), this)

    /**
     * Allows the user to set a type like dropdown, numbered, etc, which will decorate the view with the
     * corresponding icon
     */
    var type: Type = Type.FILTER
        set(value) {
            field = value
            // Changing type reassigns both drawables, so icons set earlier are replaced by the
            // type's own icons or cleared.
            updateType()
        }

    /**
     * Allows the user to set a pill style for the view
     */
    var variant: Variant = Variant.FILLED
        set(value) {
            field = value
            // The variant drives background, text color and icon tint, so all three are refreshed.
            updateBackground()
            updateText()
            updateDrawables()
        }

    /**
     * Allows the user to set any String value as a text for the pill
     */
    var text: CharSequence = ""
        set(value) {
            field = value
            updateText()
        }

    /**
     * Allow custom pill text color to override our styles
     */
    var customTextColor: ColorStateList? = null
        set(value) {
            field = value
            updateText()
        }

    /**
     * Allow custom background to override our styles
     */
    var customBackground: Drawable? = null
        set(value) {
            field = value
            updateBackground()
        }

    /**
     * Drawable to be placed to the start of the button's text
     */
    var drawableStart: Drawable? = null
        set(value) {
            field = value
            updateDrawables()
        }

    /**
     * Drawable to be placed to the end of the button's content
     */
    var drawableEnd: Drawable? = null
        set(value) {
            field = value
            updateDrawables()
        }

    /**
     * Shown only when type is NUMBERED and the value is above zero; other values are stored but
     * have no visible effect.
     */
    var badgeNumber: Int = 0
        set(value) {
            field = value
            updateBadge()
        }

    /**
     * Listener to be called when user taps the view
     */
    var onClick: ((view: View, isSelected: Boolean) -> Unit)? = null

    init {
        if (attrs != null) {
            context.theme
                .obtainStyledAttributes(
                    attrs,
                    R.styleable.Chip,
                    0, 0
                ).apply {

                    // Order matters here: type goes first because its setter replaces both
                    // drawables, so the drawableLeft and drawableRight attributes read below can
                    // still override the type's icons; a missing attribute keeps the current
                    // default.
                    type = Type.valueOf(getInt(R.styleable.Chip_chipType, type.id))
                    variant = Variant.valueOf(getInt(R.styleable.Chip_chipVariant, variant.id))
                    text = getString(R.styleable.Chip_android_text) ?: text
                    badgeNumber = getInt(R.styleable.Chip_badgeNumber, badgeNumber)
                    drawableStart = getDrawable(R.styleable.Chip_drawableLeft) ?: drawableStart
                    drawableEnd = getDrawable(R.styleable.Chip_drawableRight) ?: drawableEnd

                    // The default comes from the type already read above, so an INPUT chip without
                    // this attribute starts selected.
                    isSelected = getBoolean(R.styleable.Chip_isSelected, isSelectedByDefault())
                    isEnabled = getBoolean(R.styleable.Chip_android_enabled, true)
                }
        }

        // These run on both paths, because without attributes no setter has been called yet.
        updateBackground()
        updatePadding()
        setupRipple()

        setOnClickListener {
            // INPUT and NUMBERED chips keep their selection on tap, while the other three types
            // flip it; through setSelected, the flip also refreshes the badge and the sections.
            if (listOf(Type.FILTER, Type.DROPDOWN, Type.SELECTION).contains(type)) {
                isSelected = isSelected.not()
            }

            // The listener gets the state after any toggle, so an unselected FILTER chip reports
            // true.
            onClick?.invoke(it, isSelected)
        }
    }

    /** Reset all the properties to its original values */
    fun reset() {
        // Each assignment goes through its setter, so the views are refreshed. Drawables cleared
        // by the type leave their old icon views in place, but being null they make those sections
        // hidden.
        type = Type.FILTER
        variant = Variant.FILLED
        text = ""
        customTextColor = null
        customBackground = null
        drawableStart = null
        drawableEnd = null
        badgeNumber = 0
        onClick = null
        isEnabled = true
        isSelected = false
    }

    private fun updatePadding() {
        // Sections holding content get the drawable padding and empty sides get the text padding,
        // so visibility has to be settled before this runs.
        val start = resources.getDimensionPixelSize(
            if (binding.startSection.isVisible)
                R.dimen.chip_horizontal_padding_when_drawable
            else
                R.dimen.chip_horizontal_padding_when_text
        )

        val end = resources.getDimensionPixelSize(
            if (binding.endSection.isVisible)
                R.dimen.chip_horizontal_padding_when_drawable
            else
                R.dimen.chip_horizontal_padding_when_text
        )

        val vertical = resources.getDimensionPixelSize(R.dimen.chip_vertical_padding)
        setPadding(start, vertical, end, vertical)
    }

    /**
     * Kotlin related function which allows usage of trailing function
     * @see onClick
     */
    fun onClick(listener: ((view: View, isSelected: Boolean) -> Unit)?) {
        onClick = listener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateAlpha()
    }

    override fun setSelected(checked: Boolean) {
        // Selection changes the badge color and whether a SELECTION checkmark shows, so both are
        // refreshed after the state is stored.
        super.setSelected(checked)
        updateBadge()
        updateSectionVisibility()
    }

    private fun setupRipple() {
        foreground = ContextCompat.getDrawable(context, R.drawable.default_ripple_for_pill)
    }

    private fun updateBackground() {
        // A custom background takes precedence; setting it back to null falls back to the
        // variant's selector.
        background = customBackground ?: getDefaultBackground()
    }

    private fun updateText() {
        binding.content.text = text
        // The custom color affects only the text; icons are always tinted with the variant default
        // in updateDrawables.
        binding.content.setTextColor(customTextColor ?: getDefaultTextColor())
    }

    private fun updateBadge() {
        // This branch runs only for NUMBERED chips; for other types the end section holds the
        // drawableEnd icon and is left alone.
        if (type == Type.NUMBERED) {
            binding.endSection.removeAllViews()
            // A count of zero or below leaves the section empty, so 0 removes the old badge. A
            // count of 3 adds a badge reading 3, neutral when the chip is selected and accent
            // otherwise.
            if (badgeNumber > 0) {
                binding.endSection.addView(Badge(context).apply {
                    text = badgeNumber.toString()
                    type = if (this@Chip.isSelected) {
                        Badge.Type.NEUTRAL
                    } else {
                        Badge.Type.ACCENT
                    }
                    size = Badge.Size.SMALL
                    isEmbedded = true
                })
            }

            updateSectionVisibility()
        }
    }

    private fun updateType() {
        // Each drawable assignment re-runs updateDrawables, so one type change rebuilds the icons
        // and visibility twice.
        when (type) {
            Type.DROPDOWN -> {
                drawableStart = null
                drawableEnd = getDrawable(R.drawable.blocks_icon_down_control)
            }

            Type.SELECTION -> {
                drawableStart = getDrawable(R.drawable.blocks_icon_checkmark)
                drawableEnd = null
            }

            Type.INPUT -> {
                drawableStart = null
                drawableEnd = getDrawable(R.drawable.blocks_icon_close_filled)
            }

            Type.NUMBERED -> {
                drawableStart = null
                drawableEnd = null
                // Both drawables are cleared first, so the badge is the only content left for the
                // end section.
                updateBadge()
            }

            else -> {
                drawableStart = null
                drawableEnd = null
            }
        }
    }

    private fun updateDrawables() {
        // A section is rebuilt only when its drawable is non-null; a null drawable leaves the
        // previous icon view, which updateSectionVisibility then hides.
        drawableStart?.let { drawable ->
            binding.startSection.removeAllViews()
            binding.startSection.addView(
                ImageView(context).apply {
                    // Icons are square at the chip icon size and centered in their section.
                    layoutParams = FrameLayout.LayoutParams(
                        getDimensionPixelSize(R.dimen.chip_icon_size),
                        getDimensionPixelSize(R.dimen.chip_icon_size)
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    setImageDrawable(drawable)
                    imageTintList = getDefaultTextColor()
                }
            )
        }

        drawableEnd?.let { drawable ->
            binding.endSection.removeAllViews()
            binding.endSection.addView(
                ImageView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        getDimensionPixelSize(R.dimen.chip_icon_size),
                        getDimensionPixelSize(R.dimen.chip_icon_size)
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    setImageDrawable(drawable)
                    imageTintList = getDefaultTextColor()
                }
            )
        }

        updateSectionVisibility()
    }

    private fun updateSectionVisibility() {
        // && binds before ||: the start section hides when there is no drawable, or when a
        // SELECTION chip is unselected, so the checkmark shows only while selected.
        binding.startSection.visibility = if (drawableStart == null || type == Type.SELECTION && !isSelected) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The end section shows when there is an end drawable or a NUMBERED chip with a count
        // above zero. With no drawable, a count of 2 is visible and a count of 0 is gone.
        binding.endSection.visibility = if (drawableEnd != null || type == Type.NUMBERED && badgeNumber > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Padding depends on the visibility just set, so it must come after it.
        updatePadding()
    }

    private fun updateAlpha() {
        // Disabled chips are drawn at 40% opacity and enabled ones fully opaque.
        alpha = if (isEnabled) {
            1f
        } else {
            .4f
        }
    }

    private fun getDefaultBackground(): Drawable? = ContextCompat.getDrawable(
        context,
        if (variant == Variant.FILLED) {
            R.drawable.chip_bg_selector
        } else {
            R.drawable.chip_text_bg_selector
        }
    )

    private fun getDefaultTextColor(): ColorStateList? {
        // FILLED text follows a state selector, while the TEXT variant uses one fixed color in
        // every state.
        return if (variant == Variant.FILLED) {
            ContextCompat.getColorStateList(context, R.color.chip_text_color_selector)
        } else {
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.blocks_fg1
                )
            )
        }
    }

    /**
     * Only INPUT chips start selected when no isSelected attribute is given.
     */
    private fun isSelectedByDefault(): Boolean {
        return when (type) {
            Type.INPUT -> true
            else -> false
        }
    }
}
