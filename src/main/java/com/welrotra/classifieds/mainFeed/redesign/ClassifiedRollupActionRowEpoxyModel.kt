/*
 * Renders a rollup item as a row with optional top-left text and icon and an optional clickable
 * top-right icon. render first hides every view, then shows only the parts the item supplies, and
 * loads images through Glide tied to the parent activity. unbind cancels those image loads and
 * drops the click listeners, so a recycled row keeps no stale images or handler.
 */
package com.welrotra.classifieds.mainFeed.redesign

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.rollup.model.RollupItem
import com.welrotra.blocks.text.render
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutRollupActionItemRowBinding
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.image.safeGlide
import com.welrotra.util.renderImage

@EpoxyModelClass
abstract class ClassifiedRollupActionRowEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutRollupActionItemRowBinding>() {
  override fun getDefaultLayout(): Int = R.layout.layout_rollup_action_item_row

  @EpoxyAttribute(DoNotHash)
  var handler: ClassifiedRollupActionHandler? = null

  @EpoxyAttribute
  lateinit var rollupItem: RollupItem

  override fun LayoutRollupActionItemRowBinding.bind() {
    render(this)
  }

  override fun LayoutRollupActionItemRowBinding.unbind() {
    // Clears pending or loaded images on both icons before the views are reused.
    root.getParentActivity().safeGlide {
      clear(this@unbind.topRightIcon)
      clear(this@unbind.topLeftIcon)
    }
    topLeftIcon.setOnClickListener(null)
    topRightIcon.setOnClickListener(null)
  }

  private fun render(
    binding: LayoutRollupActionItemRowBinding,
  ) {
    // Resetting visibility first keeps a recycled row from showing content left over from a
    // previous item that lacked one side.
    defaultViewVisibility(binding)

    rollupItem.topLeftContent?.let { topLeftContent ->
      binding.topText.isVisible = true
      binding.topLeftIcon.isVisible = true
      binding.topText.text = topLeftContent.text?.render(binding.root.context)
      binding.root.getParentActivity().safeGlide {
        topLeftContent.image?.renderImage(binding.topLeftIcon, this)
      }
      topLeftContent.image?.image?.run {
        // Missing sizes default to 18 before dpToPx, so an image with only a width of 24 gets a 24
        // by 18 box.
        binding.topLeftIcon.layoutParams.height = (this.heightPx ?: 18).dpToPx()
        binding.topLeftIcon.layoutParams.width = (this.widthPx ?: 18).dpToPx()
      }
    }

    rollupItem.topRightContent?.let { topRightContent ->
      binding.topRightIcon.isVisible = true
      binding.root.getParentActivity().safeGlide {
        topRightContent.image?.renderImage(binding.topRightIcon, this)
      }

      topRightContent.image?.image?.run {
        binding.topRightIcon.layoutParams.height = (this.heightPx ?: 18).dpToPx()
        binding.topRightIcon.layoutParams.width = (this.widthPx ?: 18).dpToPx()
      }

      binding.topRightIcon.setOnClickListener {
        // The action is forwarded as is, which may be null.
        handler?.onActionItemAClick(topRightContent.action)
      }
    }
  }

  private fun defaultViewVisibility(binding: LayoutRollupActionItemRowBinding) {
    binding.run {
      topText.isVisible = false
      topLeftIcon.isVisible = false
      topRightIcon.isVisible = false
    }
  }
}
