/*
 * Maps the mark-sold mutation response to the UserClassifiedModel of the returned feed item,
 * following the same path as markClassifiedSold.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.ClassifiedMarkSoldMutation
import com.welrotra.classifieds.model.UserClassifiedModel

import io.reactivex.functions.Function

/**
 * Convert to [UserClassifiedModel]
 */
private object MarkClassifiedSoldMapper : Function<ClassifiedMarkSoldMutation.Data, UserClassifiedModel> {
    override fun apply(it: ClassifiedMarkSoldMutation.Data): UserClassifiedModel {
        return it.classifiedMarkSold.classifiedFeedItem.fragments.classifiedFeedItemFragment.toModel()
    }
}
