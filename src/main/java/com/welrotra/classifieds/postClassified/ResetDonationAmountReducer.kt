/*
 * Singleton reducer returning a state copy with donationAmount cleared and other fields kept.
 */
package com.welrotra.classifieds.postClassified

internal object ResetDonationAmountReducer : (PostClassifiedState) -> PostClassifiedState {
    override fun invoke(oldState: PostClassifiedState) = oldState.copy(
        donationAmount = null,
    )
}
