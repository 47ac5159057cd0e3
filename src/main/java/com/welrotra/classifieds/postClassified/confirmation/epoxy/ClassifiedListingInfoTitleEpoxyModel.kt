/*
 * Epoxy model for the single header line above the info rows. It copies its one title attribute
 * into the binding's text view each time it binds.
 */
package com.welrotra.classifieds.postClassified.confirmation.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutClassifiedPreviewInfoTitleItemBinding

@EpoxyModelClass
abstract class ClassifiedListingInfoTitleEpoxyModel :
  ViewBindingEpoxyModelWithHolder<LayoutClassifiedPreviewInfoTitleItemBinding>() {
  /**
   * Must be set through the builder before bind, because reading an unset lateinit throws.
   */
  @EpoxyAttribute
  lateinit var title: String

  override fun getDefaultLayout(): Int = R.layout.layout_classified_preview_info_title_item

  override fun LayoutClassifiedPreviewInfoTitleItemBinding.bind() {
    confirmInfoTitle.text = title
  }
}
