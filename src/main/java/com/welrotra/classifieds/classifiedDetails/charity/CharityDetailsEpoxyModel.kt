/*
 * Epoxy model that fills the donation detail layout with a charity's name, category, distance and
 * logo and sends clicks to a CharityDetailsListener. Epoxy sets the attributes before bind runs.
 */
package com.welrotra.classifieds.classifiedDetails.charity

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.SellForGoodDonationDetailBinding
import com.welrotra.classifieds.model.Charity
import com.welrotra.core.extension.view.parentActivity
import com.welrotra.core.view.getString
import com.welrotra.core.view.image.safeGlide
import com.welrotra.util.MetricUtils

@EpoxyModelClass
abstract class CharityDetailsEpoxyModel :
    ViewBindingEpoxyModelWithHolder<SellForGoodDonationDetailBinding>() {

    @EpoxyAttribute
    var authorName: String? = null

    @EpoxyAttribute
    lateinit var charity: Charity

    /**
     * Left out of the hash, so a new listener instance on its own does not make Epoxy treat the
     * model as changed.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var listener: CharityDetailsListener

    override fun SellForGoodDonationDetailBinding.bind() {

        charityName.text = charity.name
        charityName.text = charity.name
        // A null author name puts an empty string into the benefit text.
        seller.text =
            root.getString(R.string.classified_sale_benefit, authorName.orEmpty())

        // Distance is converted to Float and formatted by MetricUtils with the view's context.
        charityDetails.text = root.context.getString(
            R.string.charity_details,
            charity.category,
            MetricUtils.getFormattedDistance(charity.distance.toFloat(), root.context)
        )
        root.parentActivity.safeGlide {
            load(charity.logoUrl)
                .fitCenter()
                .into(charityIcon)
        }

        // The info button and the whole row send different callbacks to the listener.
        donationLabel.donationInfo.setOnClickListener { listener.onMoreSellForGoodInfoClick() }

        root.setOnClickListener {
            listener.onCharityDetailsClick()
        }
    }

    override fun SellForGoodDonationDetailBinding.unbind() {
        donationLabel.donationInfo.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.sell_for_good_donation_detail
}
