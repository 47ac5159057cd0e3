/*
 * Adapts ReminderApi to ReminderNetworking by turning the ContentType into its value string, so
 * POST is sent as content_type=post.
 */
package com.welrotra.remindernetworking

import com.welrotra.reminder.ContentType
import com.welrotra.remindernetworking.model.ReminderContent
import io.reactivex.Single

class ReminderNetworkingImpl(private val reminderApi: ReminderApi):
    ReminderNetworking {

    override fun getReminderContent(variant: String, contentType: ContentType)
        : Single<ReminderContent> {
        return reminderApi.getReminderContent(variant, contentType.value)
    }
}
