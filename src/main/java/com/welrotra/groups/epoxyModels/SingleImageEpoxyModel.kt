/*
 * Epoxy model for a card with one image, a title and a button. Bind fills the text and loads the
 * image URL into the photo view. It attaches one click listener to the button, the card and the
 * root, and unbind clears those three listeners.
 */
package com.welrotra.groups.epoxyModels

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.image.safeGlide
import com.welrotra.groups.R
import com.welrotra.groups.databinding.SingleImageSectionItemBinding

@EpoxyModelClass
abstract class SingleImageEpoxyModel : ViewBindingEpoxyModelWithHolder<SingleImageSectionItemBinding>() {
  override fun SingleImageSectionItemBinding.bind() {
    val binding = this
    binding.singleImageText.text = title
    binding.singleImageButton.text = buttonText
    binding.singleImageButton.setOnClickListener(clickListener)
    // The image request goes through safeGlide on the activity that owns the root view. fitCenter
    // scales the image to fit inside the photo view while keeping its aspect ratio.
    binding.root.getParentActivity().safeGlide {
      load(imageUrl).fitCenter()
        .into(binding.singleImagePhoto)
    }

    // Button, root and card all get the same listener, so a tap anywhere on the item gives the
    // same callback.
    binding.root.setOnClickListener(clickListener)
    binding.singleImageCard.setOnClickListener(clickListener)
  }

  @EpoxyAttribute
  lateinit var imageUrl: String
  @EpoxyAttribute
  lateinit var title: CharSequence
  @EpoxyAttribute
  lateinit var buttonText: CharSequence
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var clickListener: View.OnClickListener

  override fun getDefaultLayout(): Int = R.layout.single_image_section_item

  /**
   * Clearing the three listeners set in bind stops a recycled view from still calling this model's
   * listener.
   */
  override fun SingleImageSectionItemBinding.unbind() {
    val binding = this
    binding.singleImageButton.setOnClickListener(null)
    binding.singleImageCard.setOnClickListener(null)
    binding.root.setOnClickListener(null)
  }
}
