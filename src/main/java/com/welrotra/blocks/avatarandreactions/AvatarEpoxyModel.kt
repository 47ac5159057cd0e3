/*
 * Epoxy model that holds an avatar's image source (URL, URI or drawable), size, shape, tint,
 * background colour and badge settings, and pushes them into an Avatar view when bound. bind
 * applies margins first, then padding, then passes every attribute to Avatar.bind in one call.
 * unbind calls Avatar.reset on the holder's view after the base unbind runs. Assigning padding or
 * margin merges the new Spacing into the current one through Spacing.update instead of replacing
 * it.
 */
package com.welrotra.blocks.avatarandreactions

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.R
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.core.epoxy.BaseEpoxyModel
import com.welrotra.core.epoxy.SimpleEpoxyHolder

@EpoxyModelClass
abstract class AvatarEpoxyModel : BaseEpoxyModel() {

    @EpoxyAttribute
    var url: String? = null

    @EpoxyAttribute
    var uri: Uri? = null

    @EpoxyAttribute
    @DrawableRes
    var drawable: Int = 0

    @EpoxyAttribute
    var backgroundColor: Int? = null

    @EpoxyAttribute
    var size: Avatar.Size? = Avatar.Size.default

    @EpoxyAttribute
    var shape: Shape? = Shape.ROUNDED

    @ColorInt
    @EpoxyAttribute
    var drawableTint: Int? = null

    @DrawableRes
    @EpoxyAttribute
    var badgeDrawableRes: Int = 0

    @ColorInt
    @EpoxyAttribute
    var badgeDrawableTint: Int? = null

    @EpoxyAttribute
    var badgeSize: Avatar.Size? = null

    @EpoxyAttribute
    var badgePadding: Int? = null

    @EpoxyAttribute
    var badgeCustomOffset: Int? = null

    /**
     * The setter stores the result of merging the assigned Spacing into the current one through
     * update, so the field is never simply replaced by the value passed in.
     */
    @EpoxyAttribute
    var padding: Spacing = Spacing()
        set(value) {
            field = field.update(value)
        }

    @EpoxyAttribute
    var margin: Spacing = Spacing()
        set(value) {
            field = field.update(value)
        }

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.avatar

    override fun bind(view: View) {

        // Handle margins first
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            margin.left ?: 0,
            margin.top ?: 0,
            margin.right ?: 0,
            margin.bottom ?: 0,
        )

        // Unset padding sides keep the view's current padding
        view.setPadding(
            padding.left ?: view.paddingLeft,
            padding.top ?: view.paddingTop,
            padding.right ?: view.paddingRight,
            padding.bottom ?: view.paddingBottom,
        )

        (view as Avatar).bind(
            url,
            uri,
            drawable,
            size,
            shape,
            drawableTint,
            backgroundColor,
            badgeDrawableRes,
            badgeDrawableTint,
            badgeSize,
            badgePadding,
            badgeCustomOffset,
        )
    }

    /**
     * The base unbind runs before the Avatar is reset.
     */
    override fun unbind(holder: SimpleEpoxyHolder) {
        super.unbind(holder)

        (holder.view as Avatar).reset()
    }
}
