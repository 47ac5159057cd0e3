package com.welrotra.classifieds.postClassified

import com.welrotra.classifieds.model.Charity

internal class SetSelectedCharityReducer(
    private val selectedCharity: Charity?,
    private val viewModel: PostClassifiedViewModel
) : (PostClassifiedState) -> Unit {
    /**
     * Returns Unit because it updates through viewModel and does not build a state.
     */
    override fun invoke(state: PostClassifiedState) {
        // if unselecting a donation, stay in the same state, otherwise always switch out of 0$
        if (selectedCharity != null && state.isFree) {
            viewModel.setIsFree(false)
        }
        // Applied after setIsFree, so the charity lands on the non-free state.
        viewModel.setSelectedCharity(selectedCharity)
    }
}
