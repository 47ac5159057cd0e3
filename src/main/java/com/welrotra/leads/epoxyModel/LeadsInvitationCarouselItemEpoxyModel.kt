/*
 * Epoxy model for one invitation carousel card, which binds a header, a description and a remote
 * image into its view-binding layout. Epoxy generates the LeadsInvitationCarouselItemEpoxyModel_
 * subclass from the annotated attributes.
 */
package com.welrotra.leads.epoxyModel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.image.safeGlide
import com.welrotra.leads.R
import com.welrotra.leads.databinding.LeadsInvitationCarouselItemBinding

@EpoxyModelClass
internal abstract class LeadsInvitationCarouselItemEpoxyModel :
    ViewBindingEpoxyModelWithHolder<LeadsInvitationCarouselItemBinding>() {
  /**
   * All three attributes are lateinit, so each must be set before bind runs or reading it throws.
   */
  @EpoxyAttribute
  lateinit var imageUrl: String

  @EpoxyAttribute
  lateinit var header: String

  @EpoxyAttribute
  lateinit var description: String

  override fun getDefaultLayout(): Int = R.layout.leads_invitation_carousel_item

  override fun LeadsInvitationCarouselItemBinding.bind() {
    carouselItemHeader.text = header
    carouselItemDescription.text = description
    root.getParentActivity().safeGlide {
      load(imageUrl).into(carouselItemImage)
    }
  }
}
