/*
 * Reducer returning a state copy whose title is replaced by the given text.
 */
package com.welrotra.classifieds.postClassified

internal class SetTitleReducer(
    private val title: String,
) : (PostClassifiedState) -> PostClassifiedState {
    override fun invoke(oldState: PostClassifiedState): PostClassifiedState = oldState.copy(
        title = title,
    )
}
