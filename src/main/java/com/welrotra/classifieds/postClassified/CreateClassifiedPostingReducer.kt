/*
 * Stores each async result of the post request, whether loading, success or failure, as
 * postClassifiedRequest in the state.
 */
package com.welrotra.classifieds.postClassified

import com.airbnb.mvrx.Async
import com.welrotra.classifieds.model.ClassifiedModel

/**
 * Reduce the new classified result from the post request.
 */
internal object CreateClassifiedPostingReducer: Function2<PostClassifiedState, Async<ClassifiedModel>, PostClassifiedState> {
    override fun invoke(state: PostClassifiedState, newClassifiedResult: Async<ClassifiedModel>): PostClassifiedState {
        // Only this field changes; every other field is copied from the given state.
        return state.copy(
            postClassifiedRequest = newClassifiedResult
        )
    }
}
