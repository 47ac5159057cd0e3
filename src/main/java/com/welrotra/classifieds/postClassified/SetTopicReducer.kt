/*
 * Reducer returning a state copy whose topic is replaced by the given non-null TopicModel.
 */
package com.welrotra.classifieds.postClassified

import com.welrotra.classifieds.model.TopicModel

internal class SetTopicReducer(
    private val topic: TopicModel,
) : (PostClassifiedState) -> PostClassifiedState {
    override fun invoke(oldState: PostClassifiedState): PostClassifiedState = oldState.copy(
        topic = topic,
    )
}
