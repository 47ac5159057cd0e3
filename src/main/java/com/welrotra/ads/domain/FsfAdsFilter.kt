/*
 * Ignores the session it receives and returns the classified list with null entries dropped,
 * keeping the original order.
 */
package com.welrotra.ads.domain

import com.welrotra.classifieds.model.Classified
import com.welrotra.model.user.CurrentUserSession
import io.reactivex.functions.Function

class FsfAdsFilter(
  private val classifiedModels: List<Classified?>
) : Function<CurrentUserSession, List<Classified>> {
  override fun apply(t: CurrentUserSession): List<Classified> {
    return classifiedModels.filterNotNull()
  }
}
