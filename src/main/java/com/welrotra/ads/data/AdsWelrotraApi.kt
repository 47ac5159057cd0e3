/*
 * Declares Retrofit endpoints returning RxJava Singles. One loads targeting data for a user id,
 * and the other loads a string map for a dynamic local ad data set.
 */
package com.welrotra.ads.data

import com.welrotra.ads.data.google.TargetingData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AdsWelrotraApi {

    @GET("/mobile/v1/promos/gam_targeting/")
    fun getTargetingInfo(@Query("uid") userId: Long): Single<TargetingData>

    /**
     * The data set id is substituted into the path, not sent as a query parameter.
     */
    @GET("/mobile/v1/promos/dla/{dataset_id}/")
    fun getDlaInfo(@Path("dataset_id") datasetId: String): Single<Map<String, String>>

}
