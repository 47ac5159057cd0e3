/*
 * Declares the Retrofit endpoints for a profile's emergency contacts: one fetches the contact list
 * by profile id, the other posts parameters to open a chat and returns its summary.
 */
package com.welrotra.model.user

import com.welrotra.chat.ChatSummary
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EmergencyContactsApi {

    @GET("/mobile/v1/profile/{id}/emergency_contacts/")
    fun getEmergencyContacts(
            @Path("id") id: String
    ): Single<EmergencyContacts>

    @POST("/api/profile/{id}/emergency_contacts/chat/")
    fun createChat(
        @Path("id") id: String,
        @Body params: CreateEmergencyChatParams
    ): Single<ChatSummary>
}
