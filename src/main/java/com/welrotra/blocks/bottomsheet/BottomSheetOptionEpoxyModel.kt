/*
 * Binds one option row of a bottom sheet: label, text colour, an optional image from a drawable
 * resource or a URL, image tint and the row's click listener. Callers set the Epoxy attributes on
 * the generated model, and bind() applies them to the view binding each time Epoxy binds this
 * model to a view.
 */
package com.welrotra.blocks.bottomsheet

import android.graphics.PorterDuff
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.R
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel.Selectability
import com.welrotra.blocks.databinding.BottomSheetOptionBinding
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.extension.view.parentActivity
import com.welrotra.core.view.image.safeGlide

@EpoxyModelClass
abstract class BottomSheetOptionEpoxyModel :
    ViewBindingEpoxyModelWithHolder<BottomSheetOptionBinding>() {

    override fun getDefaultLayout(): Int = R.layout.bottom_sheet_option

    /**
     * DoNotHash keeps the listener out of the model's equality, so passing a new lambda instance
     * alone does not make Epoxy treat the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var actionClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var destructive = false

    @EpoxyAttribute
    var hasImage = false

    @EpoxyAttribute
    var image: Int = 0

    @EpoxyAttribute
    var selected = false

    @EpoxyAttribute
    var shouldTintImage = false

    @EpoxyAttribute
    var label = ""

    @EpoxyAttribute
    var imageUrl = ""

    @EpoxyAttribute
    var selectability: Selectability = Selectability.UNSELECTABLE

    override fun BottomSheetOptionBinding.bind() {
        textOption.text = label
        textOption.setTextColor(
            when (destructive) {
                true -> root.resources.getColor(R.color.blocks_accent_red)
                false -> root.resources.getColor(R.color.gray_80)
            },
        )
        imageOption.visibility = if (hasImage) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Zero is treated as "no drawable resource", so the lookup is skipped.
        if (image != 0) {
            imageOption.setImageDrawable(root.resources.getDrawable(image))
        }

        // This runs after the resource is set, so a non-blank URL replaces that drawable once
        // Glide loads it; a blank URL loads nothing.
        if (imageUrl.isNotBlank()) {
            root.parentActivity.safeGlide {
                load(imageUrl).centerCrop().into(imageOption)
            }
        }

        // Tint order: green only for a selected option in MULTIPLE mode, otherwise red when
        // destructive, else gray. For example, destructive and selected in SINGLE mode gives red.
        if (shouldTintImage) {
            if (selectability == Selectability.MULTIPLE && selected) {
                imageOption.setColorFilter(
                    root.context.resources.getColor(R.color.green_30),
                    PorterDuff.Mode.SRC_IN,
                )
            } else {
                if (destructive) {
                    imageOption.setColorFilter(
                        root.context.resources.getColor(R.color.blocks_accent_red),
                        PorterDuff.Mode.SRC_IN,
                    )
                } else {
                    imageOption.setColorFilter(
                        root.context.resources.getColor(R.color.gray_80),
                        PorterDuff.Mode.SRC_IN,
                    )
                }
            }
        } else {
            // Removes any filter a recycled view kept from an earlier tinted bind.
            imageOption.clearColorFilter()
        }

        root.setOnClickListener(actionClickListener)
    }
}
