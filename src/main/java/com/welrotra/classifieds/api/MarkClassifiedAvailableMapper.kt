/*
 * Maps the unsold mutation response to the UserClassifiedModel of the returned feed item, taking
 * the same path as markClassifiedAvailable in the repository.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.ClassifiedMarkUnsoldMutation
import com.welrotra.classifieds.model.UserClassifiedModel

import io.reactivex.functions.Function

/**
 * Convert to [UserClassifiedModel]
 */
private object MarkClassifiedAvailableMapper : Function<ClassifiedMarkUnsoldMutation.Data, UserClassifiedModel> {
    override fun apply(it: ClassifiedMarkUnsoldMutation.Data): UserClassifiedModel {
        return it.classifiedMarkUnsold.classifiedFeedItem.fragments.classifiedFeedItemFragment.toModel()
    }
}
