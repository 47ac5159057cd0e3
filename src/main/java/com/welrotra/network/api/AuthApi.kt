/*
 * Declares Retrofit form-encoded POST calls for signing in, each returning an RxJava Single that
 * emits the parsed AuthResponse or an error. Seven methods post to the same token path and differ
 * only in which credential fields they send. The caller supplies scope, client_id and grant_type
 * every time. Password reset posts to its own path and returns the raw Response.
 */
package com.welrotra.network.api

import com.welrotra.network.model.AuthResponse
import io.reactivex.Single
import kotlin.Unit
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Log in flow API
 */
interface AuthApi {
    /**
     * Sends username and password with a state value, each argument as one url-encoded form field.
     */
    @FormUrlEncoded
    @POST("/v2/token")
    fun logIn(@Field("username") username: String,
              @Field("password") password: String,
              @Field("scope") scope: String,
              @Field("client_id") clientId: String,
              @Field("grant_type") grantType: String,
              @Field("state") state: String): Single<AuthResponse>

    /**
     * The Kotlin parameter is named username but is sent as the phone_number field.
     */
    @FormUrlEncoded
    @POST("/v2/token")
    fun logInWithPhoneNumber(@Field("phone_number") username: String,
                             @Field("password") password: String,
                             @Field("scope") scope: String,
                             @Field("client_id") clientId: String,
                             @Field("grant_type") grantType: String,
                             @Field("state") state: String): Single<AuthResponse>

    /**
     * Sends no state field, and the token expiration goes as a string.
     */
    @FormUrlEncoded
    @POST("/v2/token")
    fun logInWithFacebook(@Field("access_token") accessToken: String,
                          @Field("token_expiration") tokenExpiration: String,
                          @Field("source") source: String,
                          @Field("scope") scope: String,
                          @Field("client_id") clientId: String,
                          @Field("grant_type") grantType: String): Single<AuthResponse>

    /**
     * Same fields as the Facebook call, so only the values passed in tell the two apart.
     */
    @FormUrlEncoded
    @POST("/v2/token")
    fun logInWithGoogle(@Field("access_token") accessToken: String,
                        @Field("token_expiration") tokenExpiration: String,
                        @Field("source") source: String,
                        @Field("scope") scope: String,
                        @Field("client_id") clientId: String,
                        @Field("grant_type") grantType: String): Single<AuthResponse>

    /**
     * Exchanges an auth code for tokens and, like the password calls, includes state.
     */
    @FormUrlEncoded
    @POST("/v2/token")
    fun logInWithAuthCode(@Field("auth_code") authCode: String,
                          @Field("scope") scope: String,
                          @Field("client_id") clientId: String,
                          @Field("grant_type") grantType: String,
                          @Field("state") state: String): Single<AuthResponse>

    /**
     * Sends only the refresh token plus the common fields, with no state.
     */
    @FormUrlEncoded
    @POST("/v2/token")
    fun refreshToken(@Field("refresh_token") token: String,
                     @Field("scope") scope: String,
                     @Field("client_id") clientId: String,
                     @Field("grant_type") grantType: String): Single<AuthResponse>

    /**
     * Signs in with a session token instead of a password.
     */
    @FormUrlEncoded
    @POST("/v2/token")
    fun autoLogIn(@Field("session_token") sessionToken: String,
                  @Field("scope") scope: String,
                  @Field("client_id") clientId: String,
                  @Field("grant_type") grantType: String): Single<AuthResponse>

    /**
     * Wrapped in Response, so the Single emits non-2xx replies instead of failing, and callers can
     * read the status code.
     */
    @FormUrlEncoded
    @POST("/v1/reset_password")
    fun requestResetPassword(@Field("email") email: String): Single<Response<Unit>>
}
