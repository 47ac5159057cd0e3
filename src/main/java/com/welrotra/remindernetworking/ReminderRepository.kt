/*
 * Repository contract for reminder content, matching ReminderNetworking's call by variant and
 * ContentType.
 */
package com.welrotra.remindernetworking

import com.welrotra.reminder.ContentType
import com.welrotra.remindernetworking.model.ReminderContent
import io.reactivex.Single

interface ReminderRepository {
    fun getReminderContent(variant: String, contentType: ContentType): Single<ReminderContent>
}
