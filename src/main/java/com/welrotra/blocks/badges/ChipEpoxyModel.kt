/*
 * Describes one Chip in an Epoxy list. Its attributes decide when a rebind is needed, bind copies
 * them onto the view, and unbind resets the view. Nullable attributes are applied only when set,
 * so unset ones keep the defaults restored by the previous reset.
 */
package com.welrotra.blocks.badges

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.R
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.core.epoxy.BaseEpoxyModel
import com.welrotra.core.epoxy.SimpleEpoxyHolder

@Suppress("unused")
@EpoxyModelClass
abstract class ChipEpoxyModel : BaseEpoxyModel() {

    @EpoxyAttribute
    var text: CharSequence = ""

    @EpoxyAttribute
    var badgeNumber: Int = 0

    @EpoxyAttribute
    var type: Chip.Type? = null

    @EpoxyAttribute
    var variant: Chip.Variant? = null

    @EpoxyAttribute
    var customTextColor: ColorStateList? = null

    @EpoxyAttribute
    var customBackground: Drawable? = null

    @EpoxyAttribute
    var drawableStart: Drawable? = null

    @EpoxyAttribute
    var drawableEnd: Drawable? = null

    /**
     * Left out of the model's hash and equality, so a new lambda alone does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: ((view: View, isSelected: Boolean) -> Unit)? = null

    @EpoxyAttribute
    var isEnabled: Boolean? = null

    @EpoxyAttribute
    var isSelected: Boolean? = null

    @EpoxyAttribute
    var margin: Spacing = Spacing()
        set(value) {
            // A new value is merged into the current spacing through update rather than replacing
            // it.
            field = field.update(value)
        }

    override fun getDefaultLayout(): Int = R.layout.epoxy_chip

    override fun bind(view: View) {
        view as Chip

        // Text and count are always applied. badgeNumber comes before type, so setting NUMBERED
        // afterwards builds the badge with the count already in place.
        view.text = text
        view.badgeNumber = badgeNumber
        type?.let { view.type = it }
        variant?.let { view.variant = it }
        customTextColor?.let { view.customTextColor = it }
        customBackground?.let { view.customBackground = it }
        drawableStart?.let { view.drawableStart = it }
        drawableEnd?.let { view.drawableEnd = it }
        drawableEnd?.let { view.drawableEnd = it }
        isEnabled?.let { view.isEnabled = it }
        // Selection is applied after type, so the badge color reflects it; when unset after a
        // reset, the chip stays unselected, even for INPUT.
        isSelected?.let { view.isSelected = it }
        onClick?.let { view.onClick = it }

        val margin = margin
        // Margins apply only when the parent supplied margin layout params, and unset sides become
        // 0.
        val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.setMargins(
            margin.left ?: 0,
            margin.top ?: 0,
            margin.right ?: 0,
            margin.bottom ?: 0
        )
    }

    /**
     * Resetting clears the listener and styling, so a recycled chip carries nothing over from its
     * previous model.
     */
    override fun unbind(holder: SimpleEpoxyHolder) {
        super.unbind(holder)
        (holder.view as Chip).reset()
    }
}
