/*
 * Stores each async result of the edit request in the same postClassifiedRequest field that the
 * post reducer writes, so both flows share one status.
 */
package com.welrotra.classifieds.postClassified

import com.airbnb.mvrx.Async
import com.welrotra.classifieds.model.ClassifiedModel

/**
 * Reduce the new classified result from the edit request.
 */
internal object EditPostingReducer: Function2<PostClassifiedState, Async<ClassifiedModel>, PostClassifiedState> {
    override fun invoke(state: PostClassifiedState, newClassifiedResult: Async<ClassifiedModel>): PostClassifiedState {
        return state.copy(
            postClassifiedRequest = newClassifiedResult
        )
    }
}
