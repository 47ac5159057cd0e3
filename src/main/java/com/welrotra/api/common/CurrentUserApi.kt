/*
 * Retrofit declarations for current-user endpoints: fetching the session, sending a push token,
 * changing a postcard badge and the founding-member request. Each call runs when its Single or
 * Completable is subscribed.
 */
package com.welrotra.api.common

import com.welrotra.model.user.CurrentUserSessionWrapper
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CurrentUserApi {
  @GET("/mobile/v1/current_user")
  fun getCurrentUser(): Single<CurrentUserSessionWrapper>

  @POST("/mobile/v1/current_user/push_notification")
  fun updateCurrentUserPushToken(@Body params: PushTokenParams): Completable

  @POST("/mobile/v1/current_user/postcard_badge")
  @FormUrlEncoded
  fun editPostcardBadge(
    @Field("user_id") userId: String,
    @Field("action") action: String
  ): Completable

  /**
   * The Long id fills the {current_user_id} path segment.
   */
  @GET("/mobile/v1/fm_application/{current_user_id}/become_fm")
  fun becomeFoundingMember(@Path("current_user_id") currentUserId: Long): Completable
}
