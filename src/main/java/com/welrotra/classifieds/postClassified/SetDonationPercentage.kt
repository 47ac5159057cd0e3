/*
 * Sets donationPercentage to the given value; unlike the preference reducer, it is not checked
 * against PARTIAL_DONATION_OPTIONS.
 */
package com.welrotra.classifieds.postClassified

internal class SetDonationPercentage(private val percent: Int) : Function1<PostClassifiedState, PostClassifiedState> {
    override fun invoke(
        classifiedState: PostClassifiedState
    ) = classifiedState.copy(donationPercentage = percent)
}
