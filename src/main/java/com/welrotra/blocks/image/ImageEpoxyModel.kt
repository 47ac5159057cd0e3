/*
 * Binds a set of Epoxy attributes onto an Image view inflated from R.layout.image: the image URL
 * or drawable, an optional tint, its size, a rounded shape, a random placeholder, the
 * accessibility text, a click listener and margins. Epoxy calls bind when the model is shown and
 * unbind when the view leaves, and unbind passes the view to Image.reset before it can be
 * recycled.
 */
package com.welrotra.blocks.image

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.core.view.marginEnd
import androidx.core.view.marginStart

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.R
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.core.epoxy.BaseEpoxyModel
import com.welrotra.core.epoxy.SimpleEpoxyHolder

@EpoxyModelClass
abstract class ImageEpoxyModel : BaseEpoxyModel() {

    @EpoxyAttribute
    var url: String? = null

    @EpoxyAttribute
    var drawable: Drawable? = null

    @EpoxyAttribute
    var tint: Int? = null

    @EpoxyAttribute
    var width: Int? = null

    @EpoxyAttribute
    var height: Int? = null

    @EpoxyAttribute
    var roundedCorners: Boolean = false

    @EpoxyAttribute
    var usePlaceholder: Boolean = false

    @EpoxyAttribute
    var contentDescription: CharSequence? = null

    /**
     * Left out of the model hash, so swapping only the listener does not count as a model change
     * and does not trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickListener: View.OnClickListener? = null

    // Merges the given spacing into the current one
    @EpoxyAttribute
    var margin: Spacing = Spacing()
        set(value) {
            field = field.update(value)
        }

    override fun bind(view: View) {
        with(view as Image) {
            imageUrl = url
            setImageDrawable(this@ImageEpoxyModel.drawable)
            // A null tint leaves whatever tint list the view already has. Shape and placeholder
            // below are likewise only set when their flag is true and are never cleared here.
            tint?.let { setImageTintList(ColorStateList.valueOf(it)) }
            update(this@ImageEpoxyModel.width, this@ImageEpoxyModel.height)
            if (roundedCorners) shape = Shape.ROUNDED
            if (usePlaceholder) placeholder = Image.Placeholder.RANDOM
            setContentDescription(this@ImageEpoxyModel.contentDescription)
            setOnClickListener(onClickListener)

            // Each null side in the spacing keeps the view's current margin, so a Spacing with
            // only top = 8 changes the top margin and leaves the other three. Views whose layout
            // params carry no margins are left untouched.
            margin.also { params ->
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.setMargins(
                        params.left ?: it.leftMargin,
                        params.top ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                        params.right ?: it.rightMargin,
                        params.bottom ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                    )
                }
            }
        }
    }

    override fun unbind(holder: SimpleEpoxyHolder) {
        super.unbind(holder)

        (holder.view as Image).reset()
    }

    override fun getDefaultLayout() = R.layout.image
}
