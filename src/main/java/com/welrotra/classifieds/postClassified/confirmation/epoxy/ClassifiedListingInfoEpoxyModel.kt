/*
 * Epoxy model for one "what's next" row, which shows an icon, a title and a description. Each bind
 * writes the three attributes into the generated view binding and turns the icon resource id into
 * a drawable using the root view's context.
 */
package com.welrotra.classifieds.postClassified.confirmation.epoxy

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutClassifiedPostingInfoItemBinding

@EpoxyModelClass
abstract class ClassifiedListingInfoEpoxyModel :
  ViewBindingEpoxyModelWithHolder<LayoutClassifiedPostingInfoItemBinding>() {
  /**
   * A drawable resource id that is resolved only at bind time. The 0 default means the caller is
   * expected to set it.
   */
  @EpoxyAttribute
  var icon: Int = 0
  /**
   * Like description, this lateinit attribute must be set before bind runs, or reading it throws
   * UninitializedPropertyAccessException.
   */
  @EpoxyAttribute
  lateinit var title: String
  @EpoxyAttribute
  lateinit var description: String

  override fun getDefaultLayout(): Int = R.layout.layout_classified_posting_info_item

  override fun LayoutClassifiedPostingInfoItemBinding.bind() {
    infoDescription.text = description
    infoTitle.text = title
    // The drawable is looked up again on every bind instead of being cached on the model.
    infoIcon.setImageDrawable(ContextCompat.getDrawable(root.context, icon))
  }
}
