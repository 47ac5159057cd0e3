package com.welrotra.classifieds.postClassified

/**
 * Clears formattedDonationValue only; donationPercentage itself stays as it was.
 */
internal object ResetDonationPercentageReducer : (PostClassifiedState) -> PostClassifiedState {
    override fun invoke(oldState: PostClassifiedState) = oldState.copy(
        donationAmount = null,
    )
}
