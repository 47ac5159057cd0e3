/*
 * Fetches reminder content for a variant and ContentType as a single asynchronous result.
 */
package com.welrotra.remindernetworking

import com.welrotra.reminder.ContentType
import com.welrotra.remindernetworking.model.ReminderContent
import io.reactivex.Single

interface ReminderNetworking {
    fun getReminderContent(variant: String, contentType: ContentType): Single<ReminderContent>
}
