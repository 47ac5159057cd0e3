package com.welrotra.nuxReskin.selfservesuspension

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST

interface SelfServeSuspensionApi {

    @GET("/api/restricted_user")
    fun getRestrictedUser(): Single<RestrictedUserResponse>

    /**
     * Lifts a restriction that the user may end by agreeing to the guidelines.
     */
    @POST("/api/restricted_user/unsuspend")
    fun unsuspendUser(): Completable
}
