package com.welrotra.nuxReskin.signout

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SignOutApi {

    /**
     * The auth values are explicit parameters, because the session is cleared while this call is
     * made. A null source is left out of the query.
     */
    @POST("/auth/logout")
    fun signOut(
        @Header("authorization") authorization: String,
        @Header("x-nd-id-token") idToken: String,
        @Header("x-nd-active-profile-id") activeProfileId: String,
        @Body body: SignOutRequest,
        @Query("source") signOutSource: String?
    ): Completable
}
