/*
 * Maps the renew mutation response to the UserClassifiedModel of the renewed feed item, the same
 * path renewClassified takes.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.RenewClassifiedMutation
import com.welrotra.classifieds.model.UserClassifiedModel

import io.reactivex.functions.Function

/**
 * Convert to [UserClassifiedModel]
 */
private object RenewClassifiedMapper : Function<RenewClassifiedMutation.Data, UserClassifiedModel> {
    override fun apply(it: RenewClassifiedMutation.Data): UserClassifiedModel {
        return it.renewClassified.classifiedFeedItem.fragments.classifiedFeedItemFragment.toModel()
    }
}
