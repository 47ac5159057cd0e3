/*
 * Retrofit endpoints returning RxJava Singles. One fetches targeting data by user id query, and
 * the other fetches a string map for a DLA data set id placed in the path.
 */
package com.welrotra.ads.data.google

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GamApi {
  @GET("/mobile/v1/promos/gam_targeting/")
  fun getTargetingInfo(@Query("uid") userId: Long): Single<TargetingData>

  @GET("/mobile/v1/promos/dla/{dataset_id}/")
  fun getDlaInfo(@Path("dataset_id") datasetId: String): Single<Map<String, String>>
}
