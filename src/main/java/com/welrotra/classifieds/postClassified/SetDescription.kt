/*
 * Replaces the description with the given string, leaving every other field unchanged.
 */
package com.welrotra.classifieds.postClassified

internal class SetDescription(private val description: String) : Function1<PostClassifiedState, PostClassifiedState> {
    override fun invoke(
        classifiedState: PostClassifiedState
    ) = classifiedState.copy(description = description)
}
