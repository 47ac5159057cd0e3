/*
 * Epoxy model that fills the donation cause row with a charity's name, a details line and its
 * logo. Both lateinit attributes must be set before bind runs. bind fills the text and starts a
 * Glide load, and unbind clears that load so a recycled view does not later show a stale logo.
 */
package com.welrotra.classifieds.charity.finalizeDonation.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.SellForGoodDonationCauseViewBinding
import com.welrotra.classifieds.model.Charity
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.util.MetricUtils

@EpoxyModelClass
abstract class CharityCauseEpoxyModel : ViewBindingEpoxyModelWithHolder<SellForGoodDonationCauseViewBinding>() {
    @EpoxyAttribute
    lateinit var charity: Charity

    @EpoxyAttribute
    lateinit var glideRequests: GlideRequests

    override fun SellForGoodDonationCauseViewBinding.bind() {
        with(root) {
            charityName.text = charity.name
            // The details string takes the category and the distance, which is converted to Float
            // and formatted by MetricUtils for the current context.
            charityDetails.text = context.getString(R.string.charity_details, charity.category, MetricUtils.getFormattedDistance(charity.distance.toFloat(), context))
            glideRequests.load(charity.logoUrl)
                .fitCenter()
                .into(charityIcon)
        }
    }

    override fun SellForGoodDonationCauseViewBinding.unbind() {
        glideRequests.clear(charityIcon)
    }

    override fun getDefaultLayout(): Int = R.layout.sell_for_good_donation_cause_view
}
