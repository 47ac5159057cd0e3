package com.welrotra.config.repository

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface ConfigurationApi {
    /**
     * Records that the user was exposed to the given AB test variant.
     */
    @POST("/mobile/v1/ab_test_exposure")
    fun trackExposure(@Body params: ExposureParams): Completable
}
