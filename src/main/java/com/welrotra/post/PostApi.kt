package com.welrotra.post

import com.welrotra.model.SmartLink

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The paths begin with a slash, so Retrofit resolves them from the host root, not from any path in
 * the base URL.
 */
interface PostApi {

    /**
     *  Update a post's category
     *
     *  @param id The post id
     *  @param category The new post category
     */
    @FormUrlEncoded
    @POST("/mobile/v1/posts/{id}")
    fun editCategory(@Path("id") id: String, @Field("new_category_type") category: String): Completable

    /**
     * PostUtils.getSmartLink calls this only with a non-empty url.
     */
    @POST("/api/smartlink/")
    @FormUrlEncoded
    fun getSmartLink(@Field("url") url: String): Single<SmartLink>
}
