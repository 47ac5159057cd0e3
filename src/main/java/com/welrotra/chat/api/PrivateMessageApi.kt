package com.welrotra.chat.api

import com.welrotra.chat.model.PrivateMessageCanReceiveMessageResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Interface for private message endpoints.
 */
interface PrivateMessageApi {

    /**
     * Check if a recipient_id can receive a private message.
     */
    @GET("mobile/v1/can_receive_private_message/{recipient_id}")
    fun canReceivePrivateMessage(@Path("recipient_id") recipientId: String): Single<PrivateMessageCanReceiveMessageResponse>
}
