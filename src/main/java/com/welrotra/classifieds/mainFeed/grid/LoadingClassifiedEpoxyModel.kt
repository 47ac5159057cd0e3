/*
 * Defines the loading placeholder tile: it inflates layout_loading, tags its root with
 * grid_decoration set to true on each bind, and always takes a single span.
 */
package com.welrotra.classifieds.mainFeed.grid

import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutLoadingBinding

@EpoxyModelClass
abstract class LoadingClassifiedEpoxyModel :
  ViewBindingEpoxyModelWithHolder<LayoutLoadingBinding>() {
  override fun getDefaultLayout() = R.layout.layout_loading

  override fun LayoutLoadingBinding.bind() {
    root.setTag(R.id.grid_decoration, true)
  }

  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 1
}
