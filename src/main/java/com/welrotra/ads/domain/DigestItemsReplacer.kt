/*
 * Ignores the user session it receives and returns the ad list from its constructor, so a session
 * emission turns into that list.
 */
package com.welrotra.ads.domain

import com.welrotra.model.user.CurrentUserSession
import com.welrotra.networking.digest.model.DigestItem
import io.reactivex.functions.Function

class DigestItemsReplacer(
  private val digestItemModels: List<DigestItem.Ad?>
) : Function<CurrentUserSession, List<DigestItem.Ad?>> {
  override fun apply(t: CurrentUserSession): List<DigestItem.Ad?> {
    // The list is returned as given, null entries included.
    return digestItemModels
  }
}
