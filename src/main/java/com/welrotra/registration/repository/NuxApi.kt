/*
 * Declares Retrofit endpoints for the sign-up flow: address suggestions, residence lookup by
 * address or id, invite code checks and email-based account creation. Each returns a Single
 * carrying one decoded response. Paths start with a slash, so they resolve from the host root
 * rather than under the base URL's path.
 */
package com.welrotra.registration.repository

import com.welrotra.nuxReskin.model.AccountCreatedResponse
import com.welrotra.registration.model.AddressModelWrapper
import com.welrotra.registration.model.PrintInvitationResponse
import com.welrotra.registration.model.ResidenceResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface NuxApi {

    /**
     * The Accept header requests the v3 suggested-address schema.
     */
    @Headers("Accept: application/vnd.welrotra/schema/suggested-address.v3+json")
    @GET("/mobile/v1/addresses")
    fun getAddresses(
        @Query("postal_code") postalCode: String,
        @Query("hood_names") hoodNames: String
    ): Single<AddressModelWrapper>


    /**
     * Posts to the same profiles endpoint as the social sign-up calls in CreateAccountApi, but
     * with name, email, password and gender fields; null optional fields are omitted from the
     * form.
     */
    @FormUrlEncoded
    @POST("/mobile/v1/profiles")
    fun createAccount(
        @Field("street_address") streetAddress: String,
        @Field("zip_code") zipCode: String,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("email_address") emailAddress: String,
        @Field("password") password: String,
        @Field("gender") gender: String,
        @Field("invite_code") inviteCode: String?,
        @Field("unit_number") unitNumber: String?,
        @Field("residence_id") residenceId: String?,
        @Field("user_consent") userConsent: String?,
        @Field("social_id") socialId: String?
    ): Single<AccountCreatedResponse>

    @GET("/mobile/v1/residences")
    fun getResidence(
        @Query("country") country: String,
        @Query("postal_code") postalCode: String,
        @Query("street_address") streetAddress: String,
        @Query("unit") unit: String
    ): Single<ResidenceResponse>

    /**
     * Same path as getResidence, distinguished only by the query parameters sent.
     */
    @GET("/mobile/v1/residences")
    fun getResidenceFromId(
        @Query("country") country: String,
        @Query("residence_id") residenceId: String
    ): Single<ResidenceResponse>

    @GET("/api/sign_up/print_invitation")
    fun validatePrintInvitationCode(
        @Query("invite_code") inviteCode: String,
        @Query("zipcode") zipcode: String
    ): Single<PrintInvitationResponse>
}
