/*
 * Builds a sell-for-good preference from the user's default charity and donation percentage; both
 * reads assert the user is present, so a response without one throws.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.GetDefaultCharityQuery
import com.welrotra.classifieds.model.SellForGoodPreference

import io.reactivex.functions.Function

object SellForGoodPreferenceMapper : Function<GetDefaultCharityQuery.Data, SellForGoodPreference> {
  override fun apply(data: GetDefaultCharityQuery.Data) =
      SellForGoodPreference(
          charity = data.me!!.charityDefault.fragments.charityFragment.toModel(),
          donationPercentage = data.me!!.donationPercentageDefault
      )
}
