package com.welrotra.newsfeed.api

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * An absolute fileUrl replaces Retrofit's base URL for this request.
 */
interface DocumentApi {

    /**
     * Asynchronously retrieves the file found at the given url from the server.
     *
     * The [Streaming] annotation causes Retrofit to not buffer the file into memory when
     * downloading the data.
     */
    @GET
    @Streaming
    fun downloadDocument(
        @Url fileUrl: String
    ): Observable<Response<ResponseBody>>
}
