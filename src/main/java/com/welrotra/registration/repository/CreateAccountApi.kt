/*
 * Declares the Retrofit endpoints used while creating an account: credential and name validation,
 * social sign-up and social token exchange. Each call returns an RxJava Single that emits the
 * decoded response once or fails. Form-encoded methods send their parameters as fields, and
 * Retrofit leaves out any field whose value is null, so nullable parameters drop out of the
 * request entirely.
 */
package com.welrotra.registration.repository

import com.welrotra.nuxReskin.model.AccountCreatedResponse
import com.welrotra.registration.model.NameValidationParams
import com.welrotra.registration.model.NameValidationResponse
import com.welrotra.registration.model.SocialTokenParams
import com.welrotra.registration.model.SocialTokenResponse
import com.welrotra.registration.model.ValidateRegistrationInformationResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Network interface for creating an account
 */
interface CreateAccountApi {
    /**
     * The Accept header selects the v2 create_user schema for the response.
     */
    @FormUrlEncoded
    @Headers("Accept: application/vnd.welrotra/schema/create_user.v2+json")
    @POST("mobile/v1/validate_registration_information")
    fun validateRegistrationInformation(
            @Field("email_address") email: String,
            @Field("password") password: String
    ): Single<ValidateRegistrationInformationResponse>

    @POST("mobile/v1/account/validate/")
    fun validateNameInformation(
        @Body body: NameValidationParams
    ): Single<NameValidationResponse>

    /**
     * The leading slash makes this path resolve from the host root instead of under the base URL's
     * path.
     */
    @FormUrlEncoded
    @POST("/mobile/v1/profiles")
    fun createAccountWithFacebook(
            @Field("street_address") streetAddress: String,
            @Field("zip_code") zipCode: String,
            @Field("invite_code") inviteCode: String?,
            @Field("unit_number") unitNumber: String?,
            @Field("residence_id") residenceId: String?,
            @Field("user_consent") userConsent: String?,
            @Field("access_token") accessToken: String,
            @Field("source") source: String
    ): Single<AccountCreatedResponse>

    /**
     * Same endpoint and fields as the Facebook variant; only the caller-supplied source value
     * distinguishes the two requests.
     */
    @FormUrlEncoded
    @POST("/mobile/v1/profiles")
    fun createAccountWithGoogle(
            @Field("street_address") streetAddress: String,
            @Field("zip_code") zipCode: String,
            @Field("invite_code") inviteCode: String?,
            @Field("unit_number") unitNumber: String?,
            @Field("residence_id") residenceId: String?,
            @Field("user_consent") userConsent: String?,
            @Field("access_token") accessToken: String,
            @Field("source") source: String
    ): Single<AccountCreatedResponse>

    @POST("mobile/v1/account/get_social_token")
    fun getSocialToken(
        @Body body: SocialTokenParams
    ): Single<SocialTokenResponse>

}
