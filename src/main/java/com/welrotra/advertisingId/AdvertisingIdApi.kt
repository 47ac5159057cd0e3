/*
 * Declares Retrofit endpoints for the current user's advertising ID, each returning a Completable
 * that carries no response body.
 */
package com.welrotra.advertisingId

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AdvertisingIdApi {

  /**
   * The previous ID goes in the path, and the body holds the new values.
   */
  @PUT("/mobile/v1/current_user/advertising_id/{old_advertising_id}")
  fun update(
    @Path("old_advertising_id")
    oldAdvertisingId: String,
    @Body params: AdIdParams
  ): Completable

  @POST("/mobile/v1/current_user/advertising_id")
  fun create(@Body params: AdIdParams): Completable

}
