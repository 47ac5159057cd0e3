/*
 * Backs a sponsored real-estate agent card. It exposes the agent's details, the recommendation
 * count as text and a pluralized accessibility description, and on click it records tracking
 * before opening the agent's business page.
 */
package com.welrotra.realestate

import android.content.Context

import androidx.lifecycle.ViewModel

import com.welrotra.core.util.ResourceFetcher
import com.welrotra.realestate.tracking.RealEstateTracking
import com.welrotra.recommendations.activity.BusinessPageWebviewLauncher

class RealEstateAgentViewModel (val pageId: String,
                                val name: String,
                                var numRecs: Int,
                                var brokerName: String?,
                                val avatarPhoto: String?,
                                val phoneNumber: String?,
                                val realEstateTracking: RealEstateTracking,
                                val promoId: Int,
                                val impressionTicket: String,
                                private val resourceFetcher: ResourceFetcher) : ViewModel() {

    val numRecsText: String
        get() = numRecs.toString()

    val numRecsContentDescription: String
        get() {
            val numReactions = numRecs
            // numRecs is passed both to choose the plural form and as the value filled into it;
            // for example, 1 picks the singular form and shows 1.
            return resourceFetcher.getQuantityString(R.plurals.numberReactions, numReactions, numReactions)
        }

    fun hasBrokerName() = brokerName.orEmpty().isNotEmpty()

    fun navigateToAgentPage(context: Context) {
        realEstateTracking.trackSectionSponsoredAgentClick(promoId, impressionTicket)
        // pageId must be a numeric string, or toLong throws NumberFormatException after the click
        // has already been tracked.
        BusinessPageWebviewLauncher.startWith(context, pageId.toLong())
    }
}
