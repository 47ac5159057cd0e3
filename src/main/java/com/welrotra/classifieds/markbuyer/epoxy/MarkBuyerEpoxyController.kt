/*
 * Builds the mark-buyer list: one row per interested buyer, or, for an empty list, one fallback
 * row per SoldOption; every row gets the same listener.
 */
package com.welrotra.classifieds.markbuyer.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.welrotra.classifieds.markbuyer.SoldOption
import com.welrotra.classifieds.model.InterestedBuyerProfile

class MarkBuyerEpoxyController(
    private val listener: SelectedBuyerListener
) : TypedEpoxyController<List<InterestedBuyerProfile>>() {

    override fun buildModels(interestedBuyers: List<InterestedBuyerProfile>) {
        if (interestedBuyers.isEmpty()) {
            SoldOption.values().forEachIndexed { index, soldOption ->
                interestedBuyerEmptyOption {
                    // Uses the option's position in values() as id, so ids stay stable while the
                    // enum order does.
                    id(index)
                    soldOption(soldOption)
                    listener(listener)
                }
            }
        } else {
            interestedBuyers.forEach { interestedBuyerProfile ->
                interestedBuyer {
                    // Keyed by buyer id so Epoxy can diff rows across data updates.
                    id(interestedBuyerProfile.id)
                    interestedBuyerProfile(interestedBuyerProfile)
                    listener(listener)
                }
            }
        }
    }
}
