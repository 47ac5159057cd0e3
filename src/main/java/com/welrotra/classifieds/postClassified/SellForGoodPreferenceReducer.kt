package com.welrotra.classifieds.postClassified

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.welrotra.classifieds.model.SellForGoodPreference

/**
 * Save the recommended charity and percentage as the start values.
 */
internal object SellForGoodPreferenceReducer: Function2<PostClassifiedState, Async<SellForGoodPreference>, PostClassifiedState> {
    override fun invoke(state: PostClassifiedState, charityAsync: Async<SellForGoodPreference>): PostClassifiedState {
        // If we don't have it already, then persist the recommended charity from the server
        if (charityAsync is Success && state.selectedCharity == null) {
            // Success always holds a value, so this call returns non-null.
            val newCharity = charityAsync()

            // We have to check against the standard partial donation options here and discard it
            // if it's not one.
            val newDonationPercentage = if (newCharity.donationPercentage in PARTIAL_DONATION_OPTIONS)
                // A percentage outside PARTIAL_DONATION_OPTIONS becomes null, leaving no percent
                // selected.
                newCharity.donationPercentage
            else null

            // A charity already chosen is never replaced. Only a Success with no selection fills
            // both fields.
            return state.copy(
                selectedCharity = newCharity.charity,
                donationPercentage = newDonationPercentage,
                sellForGoodPreferenceRequest = charityAsync
            )
        }

        // Loading, Fail, or a Success after a choice only records the request status.
        return state.copy(
            sellForGoodPreferenceRequest = charityAsync
        )
    }
}
