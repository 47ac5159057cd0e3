/*
 * Epoxy model for the preview card of a classified. Each bind writes the title and price text,
 * loads imageUrl into the image view through safeGlide with a CenterCrop transform, and attaches a
 * click handler to the whole card. That handler reports classifiedId to the listener. Every
 * lateinit attribute must be set before bind.
 */
package com.welrotra.classifieds.postClassified.confirmation.epoxy

import android.text.SpannableStringBuilder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutClassifiedPreviewItemBinding
import com.welrotra.core.extension.view.parentActivity
import com.welrotra.core.view.image.safeGlide

@EpoxyModelClass
abstract class PreviewListingEpoxyModel :
  ViewBindingEpoxyModelWithHolder<LayoutClassifiedPreviewItemBinding>() {
  @EpoxyAttribute
  lateinit var imageUrl: String
  @EpoxyAttribute
  lateinit var classifiedId: String
  @EpoxyAttribute
  lateinit var title: String
  /**
   * DoNotHash leaves the listener out of the model's equality and hash, so passing a new listener
   * instance alone does not count as a model change.
   */
  @EpoxyAttribute(DoNotHash)
  lateinit var listener: PreviewClickListener
  @EpoxyAttribute
  lateinit var price: SpannableStringBuilder

  override fun getDefaultLayout(): Int = R.layout.layout_classified_preview_item

  override fun LayoutClassifiedPreviewItemBinding.bind() {
    listingName.text = title
    listingPrice.text = price

    val rootView = root
    // Glide is reached through safeGlide, using the activity found from the root view.
    safeGlide(rootView.parentActivity) {
      load(imageUrl)
        .transform(MultiTransformation(CenterCrop()))
        .into(listingImg)
    }
    // Every bind replaces the click handler, so the card always reports this model's current
    // classifiedId.
    rootView.setOnClickListener { listener.onClassifiedPreviewClicked(classifiedId) }
  }
}
