/*
 * Event handler for RSVP pushes, posted on the default channel with a collapse id derived from the
 * story id.
 */
package com.welrotra.pushNotification.handlers

import android.content.Context
import com.welrotra.config.AppConfigurationStore
import com.welrotra.navigation.EventsNavigator
import com.welrotra.pushNotification.WelrotraNotificationChannel
import com.welrotra.pushNotification.NotificationStore

class EventRSVPNotificationHandler(
    context: Context,
    notificationStore: NotificationStore,
    appConfigurationStore: AppConfigurationStore,
    eventsNavigator: EventsNavigator
) : EventNotificationHandler(context, notificationStore, appConfigurationStore, eventsNavigator) {
    override val channel: WelrotraNotificationChannel
        get() = WelrotraNotificationChannel.DEFAULT

    override fun getNotificationId(payload: EventParsedPayload): Int {
        // The same story id always gives the same value, so repeat RSVP pushes for one event share
        // a collapse id; story "42" hashes the string "event_rsvp_42".
        return ("event_rsvp_" + payload.storyId).hashCode()
    }
}
