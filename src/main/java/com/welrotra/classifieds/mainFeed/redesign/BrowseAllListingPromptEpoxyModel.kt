/*
 * Renders a single call-to-action button whose text comes from ctaText and whose clicks go to the
 * optional handler; unbind detaches the listener so a recycled view stops calling the old handler.
 */
package com.welrotra.classifieds.mainFeed.redesign

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutBrowseAllListingsBinding

/**
 * Epoxy model that renders a Browse All Listings prompt
 */
@EpoxyModelClass
internal abstract class BrowseAllListingPromptEpoxyModel :
  ViewBindingEpoxyModelWithHolder<LayoutBrowseAllListingsBinding>() {

  @EpoxyAttribute
  lateinit var ctaText: String

  /**
   * Excluded from Epoxy's model diffing, so swapping only the handler does not rebind the view.
   */
  @EpoxyAttribute(DoNotHash)
  var handler: BrowseAllListingPromptHandler? = null

  override fun getDefaultLayout() = R.layout.layout_browse_all_listings

  override fun LayoutBrowseAllListingsBinding.bind() {
    browseMoreCta.text = ctaText
    browseMoreCta.setOnClickListener {
      handler?.browseMoreActionClicked()
    }
  }

  override fun LayoutBrowseAllListingsBinding.unbind() {
    browseMoreCta.setOnClickListener(null)
  }
}
