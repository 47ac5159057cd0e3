/*
 * Binds a two-cell grid row: bind passes each optional item with its own cell binding to
 * renderItem, which first hides the action-row views, then returns early for a null item or fills
 * in click handling, background image, title, subtitle and the top-left and top-right contents.
 * unbind clears both cells' images through the parent activity's Glide helper and removes the
 * whole-cell click listeners. Clicks look up the handler only when they happen, so with a null
 * handler they do nothing.
 */
package com.welrotra.classifieds.mainFeed.redesign

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.text.render
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutGridItemBinding
import com.welrotra.classifieds.databinding.LayoutGridRowBinding
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.extension.view.parentActivity
import com.welrotra.core.view.image.safeGlide
import com.welrotra.util.renderImage

/**
 * Epoxy row showing up to two grid items side by side.
 */
@EpoxyModelClass
abstract class GridRollupRowEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutGridRowBinding>() {

    @EpoxyAttribute
    var firstGridItem: GridImageItem? = null

    @EpoxyAttribute
    var secondGridItem: GridImageItem? = null

    /**
     * Excluded from Epoxy's hashing, so replacing only the handler does not mark the model as
     * changed or cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var handler: GridImageHandler? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_grid_row
    }

    override fun LayoutGridRowBinding.bind() {
        renderItem(firstGridItem, grid1)
        renderItem(secondGridItem, grid2)
    }

    override fun LayoutGridRowBinding.unbind() {
        root.parentActivity.safeGlide {
            clear(grid1.image)
            clear(grid2.image)
        }
        grid1.root.setOnClickListener(null)
        grid2.root.setOnClickListener(null)
    }

    /**
     * Runs once per cell. Resetting the action row first stops a recycled cell from keeping top
     * content that the new item lacks. A null item stops right after that reset and leaves the
     * other views as they were.
     */
    private fun renderItem(item: GridImageItem?, binding: LayoutGridItemBinding) {
        defaultViewVisibility(binding)
        item ?: return

        // Whole item click
        binding.root.setOnClickListener {
            handler?.onGridItemClick(item)
        }

        item.backgroundImage?.let { model ->
            binding.root.parentActivity.safeGlide {
                model.renderImage(binding.image, this)
            }
        }

        // Title and subtitle
        binding.title.visibility = View.GONE
        binding.subtitle.visibility = View.GONE
        // Title and subtitle were hidden just above, so each shows only when its value is
        // non-null. An empty but non-null string still makes its view visible.
        item.title?.let {
            binding.title.visibility = View.VISIBLE
            binding.title.text = it
        }

        item.subtitle?.let {
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = it
        }

        // Handle action row ( top texts )
        item.topLeftContent?.let { content ->
            binding.actionRow.topText.visibility = View.VISIBLE
            binding.actionRow.topLeftIcon.visibility = View.VISIBLE
            // The text view is made visible even when content.text is null, and in that case its
            // text is set to null.
            binding.actionRow.topText.text = content.text?.render(binding.root.context)

            binding.root.parentActivity.safeGlide {
                content.image?.let { model -> model.renderImage(binding.actionRow.topLeftIcon, this) }
            }

            // Height and width each fall back to 18 on their own before dpToPx. For example,
            // heightPx 24 with no widthPx gives 24 and 18 before conversion.
            content.image?.image?.let { listImage ->
                binding.actionRow.topLeftIcon.layoutParams.height = (listImage.heightPx ?: 18).dpToPx()
                binding.actionRow.topLeftIcon.layoutParams.width = (listImage.widthPx ?: 18).dpToPx()
            }
        }

        item.topRightContent?.let { content ->
            binding.actionRow.topRightIcon.visibility = View.VISIBLE
            binding.root.parentActivity.safeGlide {
                content.image?.let { model -> model.renderImage(binding.actionRow.topRightIcon, this) }
            }

            // Only the top-right icon gets its own click target, and it passes content.action,
            // which may be null, rather than the whole item.
            binding.actionRow.topRightIcon.setOnClickListener {
                handler?.onGridItemActionClick(content.action)
            }

            // Uses the same sizing rule as the top-left icon.
            content.image?.image?.let { listImage ->
                binding.actionRow.topRightIcon.layoutParams.height = (listImage.heightPx ?: 18).dpToPx()
                binding.actionRow.topRightIcon.layoutParams.width = (listImage.widthPx ?: 18).dpToPx()
            }
        }

    }

    /**
     * Default view visibility for action rows
     */
    private fun defaultViewVisibility(binding: LayoutGridItemBinding) {
        binding.actionRow.topText.visibility = View.GONE
        binding.actionRow.topLeftIcon.visibility = View.GONE
        binding.actionRow.topRightIcon.visibility = View.GONE
    }
}
