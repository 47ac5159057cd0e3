package com.welrotra.classifieds.postClassified

/**
 * Clears donationPercentage, and with it donationAmount, which is worked out from it.
 */
internal object ResetDonationPercentageReducer : (PostClassifiedState) -> PostClassifiedState {
    override fun invoke(oldState: PostClassifiedState) = oldState.copy(
        donationPercentage = null,
        donationAmount = null,
    )
}
