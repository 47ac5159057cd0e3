/*
 * Reducer returning a state copy whose needToConnectPayPal takes the given flag, other fields
 * unchanged.
 */
package com.welrotra.classifieds.postClassified

internal class SetNeedToConnectPayPalReducer(
    private val needToConnectPayPal: Boolean
) : (PostClassifiedState) -> PostClassifiedState {
    override fun invoke(oldState: PostClassifiedState): PostClassifiedState {
        return oldState.copy(needToConnectPayPal = needToConnectPayPal)
    }
}
