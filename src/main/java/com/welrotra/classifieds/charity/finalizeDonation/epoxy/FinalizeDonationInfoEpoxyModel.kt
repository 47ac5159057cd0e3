/*
 * Epoxy model that shows one string resource, named by the info id, as HTML with tappable links in
 * the donation info row.
 */
package com.welrotra.classifieds.charity.finalizeDonation.epoxy

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.SellForGoodFinalizeDonationInfoItemBinding

@EpoxyModelClass
abstract class FinalizeDonationInfoEpoxyModel :
    ViewBindingEpoxyModelWithHolder<SellForGoodFinalizeDonationInfoItemBinding>() {
    /**
     * String resource id; the default 0 names no resource, so getString throws if info is never
     * set.
     */
    @EpoxyAttribute
    var info: Int = 0

    override fun SellForGoodFinalizeDonationInfoItemBinding.bind() {
        // FROM_HTML_MODE_COMPACT exists only from API 24; older versions use the one-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            donationInfoTxt.text = Html.fromHtml(root.context.getString(info), Html.FROM_HTML_MODE_COMPACT)
        } else {
            donationInfoTxt.text = Html.fromHtml(root.context.getString(info))
        }
        // Without this movement method the link spans from the HTML would not respond to taps.
        donationInfoTxt.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getDefaultLayout(): Int = R.layout.sell_for_good_finalize_donation_info_item
}
