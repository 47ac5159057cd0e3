/*
 * Rx mapping function that wraps each basic post model in the project's Optional through
 * toOptional, so that the model can flow through streams typed as Optional of that model.
 */
package com.welrotra.newsfeed

import com.welrotra.core.rx.Optional
import com.welrotra.core.rx.toOptional
import com.welrotra.feedmodel.BasicPostFeedModel

import io.reactivex.functions.Function

internal object ToOptionalMapper : Function<BasicPostFeedModel, Optional<out BasicPostFeedModel>> {
    override fun apply(it: BasicPostFeedModel): Optional<out BasicPostFeedModel> = it.toOptional()
}
