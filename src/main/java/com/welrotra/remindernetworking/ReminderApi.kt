/*
 * Retrofit declaration of the reminder content request: a GET to ENDPOINT with variant and
 * content_type query parameters, emitting one ReminderContent.
 */
package com.welrotra.remindernetworking

import com.welrotra.remindernetworking.model.ReminderContent
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ReminderApi {
    @GET(ENDPOINT)
    fun getReminderContent(@Query("variant") variant: String,
                           @Query("content_type") contentType: String)
            : Single<ReminderContent>

    private companion object {
        const val ENDPOINT = "/api/reminder_content/"
    }
}
