/*
 * Declares the Retrofit HTTP calls for the current user's neighborhood map, the
 * nearby-neighborhood customization, the directory and the neighborhood stats. Each returns an
 * RxJava Single or Completable, and the request is made when it is subscribed.
 */
package com.welrotra.map.repository

import com.welrotra.model.UserLiteModel
import com.welrotra.model.audience.NeighborhoodStats
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NeighborhoodMapApi {
  @GET("/mobile/v1/current_user/neighborhood_map")
  fun fetchNeighborhoodMapData(): Single<NeighborhoodMapData>

  @GET("/mobile/v1/current_user/settings/nearby_neighborhoods_customization")
  fun fetchNearbyBoundaries(): Single<NeighborhoodBoundaryWrapper>

  /**
   * Uses the same path as fetchNearbyBoundaries, but sends the map as the request body.
   */
  @POST("/mobile/v1/current_user/settings/nearby_neighborhoods_customization")
  fun updateNearbyHoodsCustomization(@Body params: Map<String, Long>): Completable

  @GET("/mobile/v1/directory")
  fun fetchNeighborhoodDirectory(): Single<Map<String, UserLiteModel>>

  @GET("/mobile/v1/current_user/neighborhood_stats")
  fun getNeighborhoodStats(): Single<NeighborhoodStats>
}
