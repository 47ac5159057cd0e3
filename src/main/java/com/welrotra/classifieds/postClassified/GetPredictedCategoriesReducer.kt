/*
 * Replaces the predicted categories with each new async value, whether loading, success or
 * failure, leaving other fields unchanged.
 */
package com.welrotra.classifieds.postClassified

import com.airbnb.mvrx.Async
import com.welrotra.classifieds.model.BasicTopic

/**
 * Publish the new async of predicted categories.
 */
internal object GetPredictedCategoriesReducer: Function2<PostClassifiedState, Async<List<BasicTopic>>, PostClassifiedState> {
    override fun invoke(state: PostClassifiedState, categories: Async<List<BasicTopic>>) =
        state.copy(
            predictedCategories = categories
        )
}
