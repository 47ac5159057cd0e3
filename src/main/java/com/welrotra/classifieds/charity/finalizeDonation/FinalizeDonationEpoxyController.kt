/*
 * Turns the mark-buyer state into the rows of the finalize-donation screen. The rows are a summary
 * of the classified and its buyer, the charity cause, the fee and tipping breakdown, and the
 * payment method section. Three info rows follow, but only while a billing agreement exists. The
 * fragment calls setData with the state and a Glide request manager, and Epoxy then runs
 * buildModels and diffs the new models against the old ones by id. Nothing is built until the
 * classified request yields a model that carries a charity.
 */
package com.welrotra.classifieds.charity.finalizeDonation

import android.content.Context
import com.airbnb.epoxy.Typed2EpoxyController
import com.welrotra.classifieds.R
import com.welrotra.classifieds.charity.finalizeDonation.epoxy.CharityCauseEpoxyModel
import com.welrotra.classifieds.charity.finalizeDonation.epoxy.CharityCauseEpoxyModel_
import com.welrotra.classifieds.charity.finalizeDonation.epoxy.FinalizeDonationClassifiedEpoxyModel
import com.welrotra.classifieds.charity.finalizeDonation.epoxy.FinalizeDonationClassifiedEpoxyModel_
import com.welrotra.classifieds.charity.finalizeDonation.epoxy.FinalizeDonationInfoEpoxyModel_
import com.welrotra.classifieds.charity.finalizeDonation.epoxy.FinalizeDonationListener
import com.welrotra.classifieds.charity.finalizeDonation.epoxy.FinalizeDonationPaymentMethodEpoxyModel
import com.welrotra.classifieds.charity.finalizeDonation.epoxy.FinalizeDonationPaymentMethodEpoxyModel_
import com.welrotra.classifieds.charity.finalizeDonation.epoxy.FinalizeDonationPlatformFeeEpoxyModel
import com.welrotra.classifieds.charity.finalizeDonation.epoxy.FinalizeDonationPlatformFeeEpoxyModel_
import com.welrotra.classifieds.markbuyer.ClassifiedBuyerState
import com.welrotra.classifieds.util.getPriceString
import com.welrotra.core.view.image.GlideRequests

class FinalizeDonationEpoxyController(
    val context: Context
) : Typed2EpoxyController<ClassifiedBuyerState, GlideRequests>() {

    /**
     * This must be assigned before the first setData call, because buildModels passes it to the
     * fee and payment rows and reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var finalizeDonationListener: FinalizeDonationListener

    /**
     * These string resource ids serve both as the text of the info rows and as their Epoxy ids, so
     * the three rows stay distinct and keep stable ids across rebuilds.
     */
    private val donationInfo = listOf(
        R.string.info_finalize_donation_1,
        R.string.info_finalize_donation_2,
        R.string.info_finalize_donation_3
    )

    override fun buildModels(
        classifiedBuyerState: ClassifiedBuyerState,
        glideRequests: GlideRequests
    ) {
        // An early return leaves the list empty, for example while the request is still loading or
        // has failed, or when the classified has no charity.
        val model = classifiedBuyerState.classifiedRequest()?.classifiedModel ?: return
        val charity = model.charity ?: return

        // Each fixed row uses its model class's simple name as its id, so each row has exactly one
        // instance and Epoxy updates it in place. The image comes from the first photo, so the
        // classified must have at least one photo; otherwise first() throws
        // NoSuchElementException.
        FinalizeDonationClassifiedEpoxyModel_()
            .id(FinalizeDonationClassifiedEpoxyModel::class.java.simpleName)
            .title(model.title)
            .imageUrl(model.photos.first().url)
            .glideRequests(glideRequests)
            .buyerName(classifiedBuyerState.buyerProfile?.name)
            .price(model.getPriceString(context))
            .addTo(this)

        CharityCauseEpoxyModel_()
            .id(CharityCauseEpoxyModel::class.java.simpleName)
            .charity(charity)
            .glideRequests(glideRequests)
            .addTo(this)

        // This row only displays amounts that are already held in the state, such as the sale
        // price, donation, tip and total due. The controller computes none of them, so any change
        // to the arithmetic belongs in the view model.
        FinalizeDonationPlatformFeeEpoxyModel_()
            .id(FinalizeDonationPlatformFeeEpoxyModel::class.java.simpleName)
            .salePrice(classifiedBuyerState.salePrice)
            .donationAmount(classifiedBuyerState.donationAmount)
            .listener(finalizeDonationListener)
            .donationPercent(classifiedBuyerState.donationPercentage)
            .currency(classifiedBuyerState.currency)
            .tippingAmount(classifiedBuyerState.tippingAmount)
            .totalDue(classifiedBuyerState.totalDue)
            .tippingPercent(classifiedBuyerState.tippingPercent.percent)
            .supportTipping(classifiedBuyerState.supportTipping)
            .addTo(this)

        FinalizeDonationPaymentMethodEpoxyModel_()
            .id(FinalizeDonationPaymentMethodEpoxyModel::class.java.simpleName)
            .shareEmail(classifiedBuyerState.userPreference)
            .hasBillingAgreement(classifiedBuyerState.hasBillingAgreement)
            .listener(finalizeDonationListener)
            .addTo(this)

        // The info rows depend on hasBillingAgreement, so clearing that flag, as the fragment does
        // after a payment error, removes them on the next build.
        if (classifiedBuyerState.hasBillingAgreement) {
            donationInfo.forEach { info ->
                FinalizeDonationInfoEpoxyModel_()
                    .id(info)
                    .info(info)
                    .addTo(this)
            }
        }
    }
}
