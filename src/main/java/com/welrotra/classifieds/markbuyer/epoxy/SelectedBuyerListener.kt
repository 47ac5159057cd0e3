/*
 * Callbacks the buyer-selection rows invoke: a picked buyer profile, or a SoldOption chosen when
 * no buyer is listed.
 */
package com.welrotra.classifieds.markbuyer.epoxy

import com.welrotra.classifieds.markbuyer.SoldOption
import com.welrotra.classifieds.model.InterestedBuyerProfile

interface SelectedBuyerListener {
    fun onBuyerSelected(buyerProfile: InterestedBuyerProfile?)
    fun onBuyerNotFound(soldOption: SoldOption)
    fun onDonationFinalized()
    fun showEmptyBuyerView()
}
