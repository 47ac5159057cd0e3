/*
 * Converts the finalize-donation-and-mark-sold mutation response into a user classified model by
 * converting the returned feed item fragment.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.FinalizeDonationMutation
import com.welrotra.classifieds.model.UserClassifiedModel

import io.reactivex.functions.Function

object FinalizeDonationMapper : Function<FinalizeDonationMutation.Data, UserClassifiedModel> {
  override fun apply(it: FinalizeDonationMutation.Data): UserClassifiedModel {
    return it.finalizeClassifiedDonationAndMarkSold
        .classifiedFeedItem.fragments.classifiedFeedItemFragment
        .toModel()
  }
}
