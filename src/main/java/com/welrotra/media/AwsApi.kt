/*
 * Retrofit interface with two multipart POST uploads to a URL the caller supplies, each completing
 * when the request succeeds. The two methods send the same key, acl, content-type, policy, status
 * and file parts. They differ only in their signing fields.
 */
package com.welrotra.media

import io.reactivex.Completable
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * NOTE: Ordering here matters; the file part is sent last.
 */
interface AwsApi {

    /**
     * Signs with an AWSAccessKeyId and signature part; the caller builds every part body,
     * including the policy.
     */
    @POST
    @Multipart
    fun sendFile(
        @Url url: String,
        @Part("key") key: RequestBody,
        @Part("acl") acl: RequestBody,
        @Part("content-type") contentType: RequestBody,
        @Part("policy") policy: RequestBody,
        @Part("success_action_status") status: RequestBody,
        @Part("AWSAccessKeyId") accessKey: RequestBody,
        @Part("signature") signature: RequestBody,
        @Part("file") file: RequestBody
    ): Completable

    /**
     * Replaces AWSAccessKeyId with the x-amz date, credential, algorithm and signature parts, sent
     * before the policy.
     */
    @POST
    @Multipart
    fun sendFileSHA256(
        @Url url: String,
        @Part("key") key: RequestBody,
        @Part("acl") acl: RequestBody,
        @Part("content-type") contentType: RequestBody,
        @Part("x-amz-date") date: RequestBody,
        @Part("x-amz-credential") credential: RequestBody,
        @Part("x-amz-algorithm") algorithm: RequestBody,
        @Part("x-amz-signature") signature: RequestBody,
        @Part("policy") policy: RequestBody,
        @Part("success_action_status") status: RequestBody,
        @Part("file") file: RequestBody
    ): Completable

}
