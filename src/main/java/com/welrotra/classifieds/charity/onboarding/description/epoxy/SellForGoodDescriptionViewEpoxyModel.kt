/*
 * Defines the Epoxy model for one description page. Epoxy generates the concrete model class from
 * this abstract one, and bind fills the title, text and icon of the view binding from the attached
 * description.
 */
package com.welrotra.classifieds.charity.onboarding.description.epoxy

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.charity.onboarding.description.SellForGoodDescription
import com.welrotra.classifieds.databinding.SellForGoodFirstTimeLayoutRootPagerItemBinding

@EpoxyModelClass
abstract class SellForGoodDescriptionViewEpoxyModel :
  ViewBindingEpoxyModelWithHolder<SellForGoodFirstTimeLayoutRootPagerItemBinding>() {

  /**
   * DoNotHash leaves this attribute out of the model's hash, so changing only the description does
   * not make Epoxy treat the model as changed.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var sellForGoodDescription: SellForGoodDescription

  override fun getDefaultLayout(): Int {
    return R.layout.sell_for_good_first_time_layout_root_pager_item
  }

  override fun SellForGoodFirstTimeLayoutRootPagerItemBinding.bind() {
    // Title, description and drawable are resource ids, resolved against the root view's context
    // each time the model binds.
    title.setText(root.context.getString(sellForGoodDescription.title))
    description.setText(root.context.getString(sellForGoodDescription.description))
    icon.setImageDrawable(ContextCompat.getDrawable(root.context, sellForGoodDescription.drawable))
  }
}
