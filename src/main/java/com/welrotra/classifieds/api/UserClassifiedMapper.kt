/*
 * Converts a classified details query response into a user classified model by converting the
 * response's feed item fragment.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.ClassifiedDetailsQuery
import com.welrotra.classifieds.model.UserClassifiedModel

import io.reactivex.functions.Function

object UserClassifiedMapper : Function<ClassifiedDetailsQuery.Data, UserClassifiedModel> {
  override fun apply(result: ClassifiedDetailsQuery.Data): UserClassifiedModel {
    return result.classifiedFeedItem.fragments.classifiedFeedItemFragment.toModel()
  }
}
