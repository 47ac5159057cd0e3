/*
 * Declares the HTTP endpoints for confirming a business page's phone number, by text code or by
 * phone call, and for deferring that verification. It is a Retrofit interface whose calls each
 * return an RxJava Single. POST methods send a model object as a JSON body; GET methods pass their
 * values as query parameters.
 */
package com.example.businessonboarding.repository

import com.example.businessonboarding.model.ConfirmPhoneCallResponse
import com.example.businessonboarding.model.ConfirmTextMessageResponse
import com.example.businessonboarding.model.DeferredVerificationRequest
import com.example.businessonboarding.model.DeferredVerificationResponse
import com.example.businessonboarding.model.GetSecretCodeRequest
import com.example.businessonboarding.model.GetSecretCodeResponse
import com.example.businessonboarding.model.SendPhoneCallRequest
import com.example.businessonboarding.model.SendPhoneCallResponse
import com.example.businessonboarding.model.SendTextMessageRequest
import com.example.businessonboarding.model.SendTextMessageResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit2 API requests with RxJava2
 */
interface BusinessVerificationApi {

    /**
     * A leading slash makes Retrofit resolve each path from the host root of the base URL and drop
     * any path the base URL has.
     */
    @POST("/api/business_claim_simplified/send_confirmation_text_code")
    fun sendTextMessage(@Body body: SendTextMessageRequest) : Single<SendTextMessageResponse>

    @POST("/api/business_claim_simplified/get_secret_code")
    fun getSecretCode(@Body body: GetSecretCodeRequest) : Single<GetSecretCodeResponse>

    @POST("/api/business_claim_simplified/call_phone_with_secret_code")
    fun sendPhoneCall(@Body body: SendPhoneCallRequest) : Single<SendPhoneCallResponse>

    /**
     * Values become URL parameters; code "1234", confirmationId 7 and pageId 42 give
     * ?code=1234&confirmation_id=7&page_id=42.
     */
    @GET("/api/business_claim_simplified/confirm_text_code")
    fun confirmTextMessage(
        @Query("code") code: String,
        @Query("confirmation_id") confirmationId: Int,
        @Query("page_id") pageId: Int) : Single<ConfirmTextMessageResponse>

    /**
     * Unlike every other endpoint here, this path lies under business_claim, not
     * business_claim_simplified.
     */
    @GET("/api/business_claim/check_call_status")
    fun confirmPhoneCall(
        @Query("call_id") callId: Int,
        @Query("attempt_number") attemptNumber: Int) : Single<ConfirmPhoneCallResponse>

    @POST("/api/business_claim_simplified/business_defer_verification")
    fun deferVerification(@Body body: DeferredVerificationRequest) : Single<DeferredVerificationResponse>
}
