/*
 * Epoxy model for a header row that shows either a shimmer loading placeholder or a formatted
 * title, never both at once. Epoxy generates the concrete subclass and builder from the annotated
 * fields, and bind applies them to the view binding each time the model is bound.
 */
package com.welrotra.classifieds.classifiedDetails.relatedClassifieds

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutRelatedHeaderBinding
import com.welrotra.core.view.getString

@EpoxyModelClass
internal abstract class ClassifiedDetailsHeaderEpoxyModel :
  ViewBindingEpoxyModelWithHolder<LayoutRelatedHeaderBinding>() {
  @EpoxyAttribute
  var title: Int = 0

  @EpoxyAttribute
  var titleParams: String? = null

  @EpoxyAttribute
  var showLoading: Boolean = true

  override fun LayoutRelatedHeaderBinding.bind() {
    loading.isGone = showLoading.not()
    header.isVisible = showLoading.not()
    // The title is formatted even while the header is hidden, and a null titleParams is passed to
    // the format string as an empty string.
    header.text = root.getString(title, titleParams.orEmpty())
    // The shimmer animation is started or hidden along with the visibility switch, so it does not
    // stay active once real content shows.
    if (showLoading) loading.startShimmer() else loading.hideShimmer()
  }

  override fun getSpanSize(
    totalSpanCount: Int,
    position: Int,
    itemCount: Int,
  ): Int {
    // Returns a fixed span of 2, whatever totalSpanCount, position or itemCount are.
    return 2
  }

  override fun getDefaultLayout(): Int = R.layout.layout_related_header
}
