/*
 * Adapts plain arguments to BusinessVerificationApi calls. Methods that take a page id and phone
 * number wrap them in request models, while the confirm methods pass their arguments straight
 * through as query values. The returned Singles come directly from Retrofit, so the network call
 * runs only on subscription. Threading, retries and error handling are left to callers.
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

class BusinessVerificationRepository(private val api: BusinessVerificationApi) {

    /**
     * The response's confirmationId must be kept, since confirmTextMessage needs it together with
     * the received code.
     */
    fun sendTextMessage(pageId: Int, phoneNumber: String) : Single<SendTextMessageResponse> {
        val resp = SendTextMessageRequest(pageId = pageId, phoneNumber = phoneNumber)
        return api.sendTextMessage(resp)
    }

    fun getSecretCode(pageId: Int, phoneNumber: String) : Single<GetSecretCodeResponse> {
        val resp = GetSecretCodeRequest(pageId = pageId, phoneNumber = phoneNumber)
        return api.getSecretCode(resp)
    }

    fun sendPhoneCall(pageId: Int, phoneNumber: String, secretCode: Int) : Single<SendPhoneCallResponse> {
        val resp = SendPhoneCallRequest(pageId = pageId, phoneNumber = phoneNumber, secretCode = secretCode)
        return api.sendPhoneCall(resp)
    }

    /**
     * confirmationId and pageId are both Int, so swapping them still compiles but sends the wrong
     * values to the server.
     */
    fun confirmTextMessage(code: String, confirmationId: Int, pageId: Int)
            : Single<ConfirmTextMessageResponse> {
        return api.confirmTextMessage(code, confirmationId, pageId)
    }

    fun confirmPhoneCall(callId: Int, attemptNumber: Int) : Single<ConfirmPhoneCallResponse> {
        return api.confirmPhoneCall(callId, attemptNumber)
    }

    /**
     * Only the page id goes into the body, wrapped as the request's single argument.
     */
    fun deferVerification(pageId: Int) : Single<DeferredVerificationResponse> {
        val body = DeferredVerificationRequest(pageId)
        return api.deferVerification(body)
    }
}
