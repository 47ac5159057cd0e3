package com.welrotra.krux

import io.reactivex.Single
import retrofit2.http.GET

interface KruxApi {
    /**
     * The audience segment id (asid) that the server holds for this user.
     */
    @GET("/api/krux/uuid")
    fun getKruxUUID(): Single<KruxResponse>
}
