package com.welrotra.common.ndactivity

import android.net.Uri

/**
 * This is data class used to transfer "Activity" info between classes,
 * specifically for generating an activity id.
 *
 * An NdActivity is identified by its id and, when known, the source that started it.
 *
 * The source is optional because not every activity has a known source.
 */
data class NdActivity(
    val id: String,
    val source: Source?
) {

    interface HasUri {
        val uri: Uri?
    }

    /**
     * value is the string form of the source; DeepLink and Email also carry the uri they came
     * from, which may be null.
     */
    sealed class Source(val value: String) {
        object AppIcon : Source("app_icon")
        object PushNotification : Source("push_notification")
        data class DeepLink(override val uri: Uri?) : Source("deeplink"), HasUri
        data class Email(override val uri: Uri?) : Source("email"), HasUri
        object Shortcut : Source("shortcut")
        object PushNotificationAction : Source("push_notification_action")
        object ContactSync : Source("contact_sync")
        object PushNotificationSync : Source("push_notification_sync")
        object Resume : Source("resume")
        object Unknown : Source("unknown")
    }
}
