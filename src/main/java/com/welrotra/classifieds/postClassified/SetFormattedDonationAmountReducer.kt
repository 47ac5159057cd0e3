/*
 * Reducer that stores the view model's currency glued directly to the given amount text, with no
 * space between them, as donationAmount.
 */
package com.welrotra.classifieds.postClassified

internal class SetFormattedDonationAmountReducer(
    private val viewModel: PostClassifiedViewModel,
    private val formattedDonationAmount: String
) : (PostClassifiedState) -> PostClassifiedState {
    override fun invoke(oldState: PostClassifiedState): PostClassifiedState {
        return oldState.copy(
            donationAmount = "${viewModel.currency}$formattedDonationAmount"
        )
    }
}
