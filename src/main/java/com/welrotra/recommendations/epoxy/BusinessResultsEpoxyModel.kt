/*
 * Epoxy row that shows a business name, an optional address and a click target. bind fills the
 * view binding, and unbind removes the listener so a recycled row does not keep it.
 */
package com.welrotra.recommendations.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.feed.R
import com.welrotra.feed.databinding.BusinessTaggingBusinessItemBinding

@EpoxyModelClass
abstract class BusinessResultsEpoxyModel :
  ViewBindingEpoxyModelWithHolder<BusinessTaggingBusinessItemBinding>() {
  @EpoxyAttribute
  var name: String? = null

  @EpoxyAttribute
  var address: String? = null

  /**
   * Left out of equals and hashCode, so a new listener alone does not mark the model changed; bind
   * throws if it was never set.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var clickListener: View.OnClickListener

  override fun BusinessTaggingBusinessItemBinding.bind() {
    businessName.text = name
    // A null address clears and hides businessAddress.
    address?.let {
      // An empty but non-null address still leaves the field visible.
      businessAddress.apply {
        text = it
        isVisible = true
      }
    } ?: businessAddress.apply {
      text = null
      isVisible = false
    }
    businessItem.setOnClickListener(clickListener)
  }

  override fun BusinessTaggingBusinessItemBinding.unbind() {
    businessItem.setOnClickListener(null)
  }

  @LayoutRes
  override fun getDefaultLayout() = R.layout.business_tagging_business_item
}
