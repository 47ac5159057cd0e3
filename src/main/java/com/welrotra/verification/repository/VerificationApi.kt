package com.welrotra.verification.repository

import com.welrotra.verification.model.VerificationStatus
import com.welrotra.verification.model.VeritaeABTestGroup
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface VerificationApi {

    /**
     * The Accept header picks the version of the status schema that the app understands.
     */
    @GET("/api/verification")
    fun getVerificationStatus(@Header("Accept") acceptVersion: String): Single<VerificationStatus>

    @GET("/api/verification/ab_test_group")
    fun getABTestGroup(): Single<VeritaeABTestGroup>

    /**
     * Posts to a link that a challenge hands out (submit, retry or skip). The content type names
     * the kind of answer the link expects.
     */
    @POST
    fun postChallenge(
        @Url link: String,
        @Header("Content-Type") contentType: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Completable
}
