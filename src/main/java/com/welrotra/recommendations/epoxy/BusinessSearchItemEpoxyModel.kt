/*
 * Epoxy row that offers the typed search string as a full-search option. bind sets the text and
 * the click listener, and unbind clears the listener so a recycled row drops it.
 */
package com.welrotra.recommendations.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.feed.R
import com.welrotra.feed.databinding.BusinessTaggingFullSearchOptionItemBinding

@EpoxyModelClass
abstract class BusinessSearchItemEpoxyModel :
  ViewBindingEpoxyModelWithHolder<BusinessTaggingFullSearchOptionItemBinding>() {
  @EpoxyAttribute
  var searchString: String? = null

  /**
   * Excluded from equals and hashCode, so replacing only the listener is not a model change; it
   * must be set before bind.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var clickListener: View.OnClickListener

  override fun BusinessTaggingFullSearchOptionItemBinding.bind() {
    fullSearchOptionText.text = searchString
    fullSearchOption.setOnClickListener(clickListener)
  }

  override fun BusinessTaggingFullSearchOptionItemBinding.unbind() {
    fullSearchOption.setOnClickListener(null)
  }

  @LayoutRes
  override fun getDefaultLayout() = R.layout.business_tagging_full_search_option_item
}
