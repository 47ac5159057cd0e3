package com.welrotra.sponsoredPosts.repository

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Only success or failure of the request reaches the caller, and any response body is ignored.
 */
interface SponsoredPostsApi {

  /**
   * Endpoint for saving privacy settings.
   *
   * @param params The privacy setting.
   */
  @POST("/api/sponsored_posts/privacy_settings_rux/")
  fun saveSettings(
    @Body params: PrivacySettingsParams
  ): Completable
}
