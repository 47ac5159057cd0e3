/*
 * Declares Retrofit tracking calls. Each returns a Completable that only signals success or
 * failure and parses no body.
 */
package com.welrotra.network.api

import io.reactivex.Completable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface TrackingApi {
    @POST("/events/welrotra")
    fun trackEvents(@Body data: RequestBody): Completable

    /**
     * Uses the same path as trackEvents but adds a content-encoding header, so the body must
     * already be encoded to match.
     */
    @POST("/events/welrotra")
    @Headers("content-encoding: flate")
    fun trackEventsCompressed(@Body data: RequestBody): Completable

    @GET
    fun tagImpression(@Url url: String): Completable

    @GET
    fun trackDeeplink(@Url url: String): Completable
}
