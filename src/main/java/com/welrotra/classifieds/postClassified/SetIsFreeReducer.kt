/*
 * Reducer that sets isFree and resets formattedPrice: free shows the localized free label,
 * otherwise the price becomes empty, discarding any earlier entered price.
 */
package com.welrotra.classifieds.postClassified

import com.welrotra.classifieds.R

internal class SetIsFreeReducer(
    private val isFree: Boolean,
    private val viewModel: PostClassifiedViewModel
) : (PostClassifiedState) -> PostClassifiedState {
    override fun invoke(oldState: PostClassifiedState): PostClassifiedState {
        return oldState.copy(
            isFree = isFree,
            formattedPrice = if (isFree) viewModel.resourceFetcher.getString(R.string.free) else ""
        )
    }
}
