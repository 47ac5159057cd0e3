/*
 * Epoxy row that lists one typeahead business result by name. bind sets the name and the click
 * listener, and unbind clears the listener so a recycled row drops it.
 */
package com.welrotra.recommendations.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.feed.R
import com.welrotra.feed.databinding.BusinessTaggingTypeaheadItemBinding

@EpoxyModelClass
abstract class GoogleResultsEpoxyModel :
  ViewBindingEpoxyModelWithHolder<BusinessTaggingTypeaheadItemBinding>() {
  @EpoxyAttribute
  var name: String? = null

  /**
   * Not part of equals or hashCode, so a new listener alone does not change the model; if it is
   * unset when bind runs, bind throws.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var clickListener: View.OnClickListener

  override fun BusinessTaggingTypeaheadItemBinding.bind() {
    businessName.text = name
    businessTypeaheadItem.setOnClickListener(clickListener)
  }

  override fun BusinessTaggingTypeaheadItemBinding.unbind() {
    businessTypeaheadItem.setOnClickListener(null)
  }

  @LayoutRes
  override fun getDefaultLayout() = R.layout.business_tagging_typeahead_item
}
