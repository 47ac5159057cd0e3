package com.welrotra.blocks.buttons

import android.content.res.ColorStateList
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.MarginLayoutParamsCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.R
import com.welrotra.blocks.databinding.ButtonBinding
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.view.getDimension
import com.welrotra.core.view.getDrawable

@EpoxyModelClass
abstract class ButtonEpoxyModel : ViewBindingEpoxyModelWithHolder<ButtonBinding>() {
    @EpoxyAttribute var text: CharSequence? = null
    @EpoxyAttribute @DrawableRes var iconRes: Int? = null
    @EpoxyAttribute @ColorInt var iconTint: Int? = null
    @EpoxyAttribute var type: Button.Type = Button.Type.BRAND
    @EpoxyAttribute var variant: Button.Variant = Button.Variant.FILLED
    @EpoxyAttribute var size: Button.Size = Button.Size.LARGE
    @EpoxyAttribute var enabled: Boolean = true
    @EpoxyAttribute var rounded: Boolean = false
    @EpoxyAttribute var fullWidth: Boolean = false
    @EpoxyAttribute var loading: Boolean = false
    @EpoxyAttribute var loadingOnClick: Boolean = false
    // New margins are merged into the current ones
    @EpoxyAttribute var margin: Spacing = Spacing()
        set(value) {
            field = field.update(value)
        }
    @EpoxyAttribute var transparentBackground: Boolean = false
    /**
     * DoNotHash keeps the listener out of the model's equality, so a model that differs only by
     * listener is not treated as changed.
     */
    @EpoxyAttribute(DoNotHash) var onClickListener: View.OnClickListener? = null

    override fun ButtonBinding.bind() {
        root.bindButton(
            text,
            iconRes,
            iconTint,
            type,
            variant,
            size,
            rounded,
            enabled,
            fullWidth,
            loading,
            loadingOnClick,
            margin,
            transparentBackground,
            onClickListener
        )
    }

    override fun ButtonBinding.unbind() {
        // Clears the listener so a recycled view does not keep firing or holding the previous
        // model's callback.
        root.findViewById<View>(R.id.button)?.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.button
}

/**
 * Binding method for a currently inflated button.
 *
 * @param text The text of this button.
 * @param icon image resource to render for this icon
 * @param iconTint color integer to tint this icon
 * @param type [com.welrotra.blocks.buttons.Button.Type] The type of button style to use.
 * @param variant [com.welrotra.blocks.buttons.Button.Variant] The variant of button style to use.
 * @param size [com.welrotra.blocks.buttons.Button.Size] The size of button to use.
 * @param enabled A boolean indicating if this button should be enabled.
 * @param loading Flag indicating if the button should display loading state.
 * @param loadingOnClick Flag indicating if the button should transition to loading on first click.
 * @param fullWidth Flag indicating if the button should be set to full width.
 * @param rounded Tells if the button is rounded on all corners.
 * @param margin Sets margins
 * @param transparentBackground Transparent Background
 * @param onClickListener Listener triggered on click.
 */
fun FrameLayout.bindButton(
    text: CharSequence? = null,
    @DrawableRes icon: Int? = null,
    @ColorInt iconTint: Int? = null,
    type: Button.Type = Button.Type.BRAND,
    variant: Button.Variant = Button.Variant.FILLED,
    size: Button.Size = Button.Size.LARGE,
    rounded: Boolean = false,
    enabled: Boolean = true,
    fullWidth: Boolean = false,
    loading: Boolean = false,
    loadingOnClick: Boolean = false,
    margin: Spacing? = null,
    transparentBackground: Boolean = false,
    onClickListener: View.OnClickListener? = null
) {
    // Every bind builds a new Button, so the old one must be removed first or buttons would stack
    // inside the frame.
    removeAllViews()

    // Set frame layout width and height params
    val frameLayoutWidth = if (variant == Button.Variant.ICON) {
        val iconDimen =
            if (size == Button.Size.SMALL) R.dimen.button_size_small else R.dimen.button_size_large
        this.getDimension(iconDimen).toInt()
    } else if (fullWidth) {
        ViewGroup.LayoutParams.MATCH_PARENT
    } else {
        ViewGroup.LayoutParams.WRAP_CONTENT
    }
    val frameLayoutHeight = if (variant == Button.Variant.ICON) frameLayoutWidth else ViewGroup.LayoutParams.WRAP_CONTENT

    // Requires the frame to already have layout params; null params would throw here.
    this.layoutParams.width = frameLayoutWidth
    this.layoutParams.height = frameLayoutHeight

    // A null side in margin keeps the frame's current margin for that side, so a margin with only
    // top set changes only the top. Left and right are read as start and end.
    if (margin != null && this.layoutParams is ViewGroup.MarginLayoutParams) {
        // Update the margin layout params
        val params = this.layoutParams as ViewGroup.MarginLayoutParams
        MarginLayoutParamsCompat.setMarginStart(params, margin.left ?: MarginLayoutParamsCompat.getMarginStart(params))
        params.topMargin = margin.top ?: params.topMargin
        MarginLayoutParamsCompat.setMarginEnd(params, margin.right ?: MarginLayoutParamsCompat.getMarginEnd(params))
        params.bottomMargin = margin.bottom ?: params.bottomMargin
    }

    // The theme is chosen before the Button is built because ContextThemeWrapper styles only apply
    // at construction.
    val style = Button.getTheme(type, variant)

    val button = Button(ContextThemeWrapper(this.context, style)).apply {
        id = R.id.button
        this.text = text
        icon?.let {
            this.icon = this.getDrawable(it)
        }
        iconTint?.let {
            this.iconTint = ColorStateList.valueOf(it)
        }
        this.variant = variant
        this.type = type
        this.size = size
        this.rounded = rounded
        this.isEnabled = enabled
        // Clickability follows enabled, so a disabled button swallows no clicks as its own.
        this.isClickable = enabled
        this.loading = loading
        // A transparent background applies only to ICON buttons and is forced off for every other
        // variant.
        this.transparentBackground = if (variant == Button.Variant.ICON) transparentBackground else false
    }

     // With loadingOnClick, the button switches to loading before the caller's listener runs, even
     // when that listener is null. It stays loading until the next bind.
     if (loadingOnClick) {
         button.setOnClickListener {
             button.loading = true
             onClickListener?.onClick(it)
         }
    } else {
        button.setOnClickListener(onClickListener)
    }
    addView(button)
}
