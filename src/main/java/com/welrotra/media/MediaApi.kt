package com.welrotra.media

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The path is fixed and only the file name varies per request.
 */
interface MediaApi {

    /**
     * Note: only requests upload policies for the post_photos path
     */
    @GET("/api/upload_policy/?path=post_photos")
    fun getCreds(@Query("file_name") fileName: String): Single<MediaCredentials>

}
