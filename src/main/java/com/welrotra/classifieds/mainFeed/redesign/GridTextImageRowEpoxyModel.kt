/*
 * Renders an Epoxy row of two grid cells, each filled from an optional item whose click goes to
 * the handler. bind runs renderItem on both cells, and unbind clears both background images and
 * click listeners so a recycled row keeps nothing from its last items.
 */
package com.welrotra.classifieds.mainFeed.redesign

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutGridTextImageBinding
import com.welrotra.classifieds.databinding.LayoutTextImageBinding
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.image.safeGlide
import com.welrotra.util.renderImage

@EpoxyModelClass
abstract class GridTextImageRowEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutGridTextImageBinding>() {

    @EpoxyAttribute
    var firstGridItem: GridTextImageItem? = null

    @EpoxyAttribute
    var secondGridItem: GridTextImageItem? = null

    override fun getDefaultLayout(): Int = R.layout.layout_grid_text_image

    /**
     * DoNotHash leaves the handler out of Epoxy's model equality, so a new handler instance alone
     * does not trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var handler: GridTextImageHandler? = null

    override fun LayoutGridTextImageBinding.bind() {
        renderItem(firstGridItem, grid1)
        renderItem(secondGridItem, grid2)
    }

    override fun LayoutGridTextImageBinding.unbind() {
        root.getParentActivity().safeGlide {
            clear(grid1.backgroundImage)
            clear(grid2.backgroundImage)
        }
        grid1.root.setOnClickListener(null)
        grid2.root.setOnClickListener(null)
    }

    private fun renderItem(gridItem: GridTextImageItem?, binding: LayoutTextImageBinding) {
        // A null item leaves the cell untouched, with no listener, image or text set.
        if (gridItem == null) return

        binding.root.setOnClickListener {
            handler?.onGridItemClick(gridItem)
        }

        gridItem.backgroundImage?.let {
            binding.root.getParentActivity().safeGlide {
                it.renderImage(binding.backgroundImage, this)
            }
        }
        // Null text writes an empty string so a reused cell does not show the previous item's
        // text.
        gridItem.text?.let { binding.text.setText(it) } ?: binding.text.setText("")
    }
}
