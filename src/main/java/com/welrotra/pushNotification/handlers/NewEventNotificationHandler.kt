/*
 * Event handler for new-event pushes on the default channel, all of them sharing one collapse id.
 */
package com.welrotra.pushNotification.handlers

import android.content.Context
import com.welrotra.config.AppConfigurationStore
import com.welrotra.navigation.EventsNavigator
import com.welrotra.pushNotification.WelrotraNotificationChannel
import com.welrotra.pushNotification.NotificationStore

class NewEventNotificationHandler(
    context: Context,
    notificationStore: NotificationStore,
    appConfigurationStore: AppConfigurationStore,
    eventsNavigator: EventsNavigator
) : EventNotificationHandler(context, notificationStore, appConfigurationStore, eventsNavigator) {
    override val channel: WelrotraNotificationChannel
        get() = WelrotraNotificationChannel.DEFAULT

    override fun getNotificationId(payload: EventParsedPayload): Int {
        // Constant regardless of payload, unlike the RSVP handler's per-story hash, so new-event
        // notifications for different events get the same id.
        return -265894085
    }
}
