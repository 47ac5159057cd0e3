/*
 * Passes each request straight to the injected ReminderNetworking with no caching or
 * transformation, so errors reach subscribers unchanged.
 */
package com.welrotra.remindernetworking

import com.welrotra.reminder.ContentType
import com.welrotra.remindernetworking.model.ReminderContent
import io.reactivex.Single

class ReminderRepositoryImpl(private val api: ReminderNetworking): ReminderRepository {

    override fun getReminderContent(variant: String, contentType: ContentType)
        : Single<ReminderContent>
    {
        return api.getReminderContent(variant, contentType)
    }
}
