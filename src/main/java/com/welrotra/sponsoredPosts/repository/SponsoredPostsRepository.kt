/*
 * Turns two boolean ad-consent choices into a two-entry PrivacySettingsParams body and posts it
 * through SponsoredPostsApi, returning the API's Completable unchanged.
 */
package com.welrotra.sponsoredPosts.repository

import io.reactivex.Completable

/**
 * See [SponsoredPostsApi].
 */
class SponsoredPostsRepository(
  private val sponsoredPostsApi: SponsoredPostsApi
) {

  companion object {
    /**
     * Each boolean maps to ACCEPTED when true and DECLINED when false. For example,
     * saveSettings(true, false) sends the value 1 for the first entry and 2 for the second.
     */
    private const val ACCEPTED = 1
    private const val DECLINED = 2
  }

  /**
   * Save Sponsored posts settings
   */
  fun saveSettings(acceptActivityBasedAds: Boolean, acceptInterestsBasedAds: Boolean): Completable =
    sponsoredPostsApi.saveSettings(
      PrivacySettingsParams(
        settings = listOf(
          PrivacySetting(
            setting = 1,
            value = if (acceptActivityBasedAds) ACCEPTED else DECLINED
          ),
          PrivacySetting(
            setting = 2,
            value = if (acceptInterestsBasedAds) ACCEPTED else DECLINED
          )
        )
      )
    )
}
