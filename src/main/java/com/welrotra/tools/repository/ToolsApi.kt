package com.welrotra.tools.repository

import com.welrotra.network.model.AuthResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Staff tools of the API.
 */
interface ToolsApi {
    /**
     * Signs in as another user, by [username]; answers with that user's tokens.
     */
    @FormUrlEncoded
    @POST("/tools/login_as")
    fun loginAs(@Field("username") username: String): Single<AuthResponse>
}
