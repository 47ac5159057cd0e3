package com.welrotra.profile.repository

import com.welrotra.model.user.UserProfileWrapper
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Reads a neighbour's profile, with its mute and report status, the lite profiles and the groups
 * it names.
 */
interface UserProfileApi {

    @GET("/api/profile/{id}")
    fun getUserProfile(@Path("id") id: Long): Single<UserProfileWrapper>
}
