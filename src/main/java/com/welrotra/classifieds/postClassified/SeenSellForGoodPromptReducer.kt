package com.welrotra.classifieds.postClassified

/**
 * Once a user has seen the sell for good prompt, stop showing it.
 */
internal object SeenSellForGoodPromptReducer : Function1<PostClassifiedState, PostClassifiedState> {
    /**
     * Calling this again leaves the flag false.
     */
    override fun invoke(
        classifiedState: PostClassifiedState
    ) = classifiedState.copy(promptSellForGoodForFreeItem = false)
}
