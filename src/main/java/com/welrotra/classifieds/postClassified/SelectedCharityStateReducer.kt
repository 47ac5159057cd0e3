/*
 * Reducer that puts the given charity into selectedCharity of a state copy; passing null clears
 * the selection.
 */
package com.welrotra.classifieds.postClassified

import com.welrotra.classifieds.model.Charity

internal class SelectedCharityStateReducer(
    private val selectedCharity: Charity?,
) : (PostClassifiedState) -> PostClassifiedState {
    override fun invoke(oldState: PostClassifiedState): PostClassifiedState = oldState.copy(
        selectedCharity = selectedCharity,
    )
}
