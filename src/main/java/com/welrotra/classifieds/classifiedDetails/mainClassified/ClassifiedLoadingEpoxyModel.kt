/*
 * Epoxy model for a static loading placeholder in the classified details list. It uses a fixed
 * layout and has no attributes.
 */
package com.welrotra.classifieds.classifiedDetails.mainClassified

import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutClassifiedDetailsLoadingBinding

@EpoxyModelClass
abstract class ClassifiedLoadingEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutClassifiedDetailsLoadingBinding>() {
  override fun getDefaultLayout() = R.layout.layout_classified_details_loading

  /**
   * A fixed span of 2 is returned whatever totalSpanCount is.
   */
  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 2

  // The loading layout is static; nothing to bind.
  override fun LayoutClassifiedDetailsLoadingBinding.bind() {}
}
