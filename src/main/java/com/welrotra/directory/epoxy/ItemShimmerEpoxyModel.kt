package com.welrotra.directory.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.core.epoxy.BaseEpoxyModel
import com.welrotra.directory.R

/**
 * A placeholder row shown while the directory loads; it binds nothing.
 */
@EpoxyModelClass
abstract class ItemShimmerEpoxyModel : BaseEpoxyModel() {

  override fun getDefaultLayout(): Int = R.layout.item_shimmer

  override fun bind(view: View) = Unit
}
