/*
 * Shared base for event push handlers. The payload must carry a "cid" string, which becomes the
 * story id and is passed as the event_id extra to the event detail activity. Subclasses supply the
 * channel and getNotificationId, so each one decides how its notifications collapse.
 */
package com.welrotra.pushNotification.handlers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welrotra.config.AppConfigurationStore
import com.welrotra.navigation.EventsNavigator
import com.welrotra.pushNotification.WelrotraNotification
import com.welrotra.pushNotification.NotificationStore
import com.welrotra.pushNotification.handlers.util.SimpleWelrotraNotificationBuilder

sealed class EventNotificationHandler(
    context: Context,
    notificationStore: NotificationStore,
    appConfigurationStore: AppConfigurationStore,
    private val eventsNavigator: EventsNavigator
) : SimpleBaseNotificationHandler<EventNotificationHandler.EventParsedPayload>(
    context,
    notificationStore,
    appConfigurationStore
) {
    override fun createNotificationWithBuilder(
        builder: SimpleWelrotraNotificationBuilder,
        payload: EventParsedPayload
    ): WelrotraNotification {
        builder.setChannelId(channel.id)
            .setCollapseId(getNotificationId(payload))
            .setTargetActivity(eventsNavigator.getEventDetailClass())
        val intent: Intent = builder.intent
        intent.putExtra("event_id", payload.storyId)
        intent.putExtra(
            "eventDetailViewSource",
            "Push Notification"
        )
        return builder.build()
    }

    override fun parsePayload(payload: Bundle): EventParsedPayload {
        return EventParsedPayload(payload)
    }

    /**
     * Subclass hook for the collapse id. A per-story value gives each event its own id, while a
     * constant gives every notification from that handler the same id.
     */
    abstract fun getNotificationId(payload: EventParsedPayload): Int

    class EventParsedPayload(payload: Bundle) : NotificationParsedPayload(payload) {
        /**
         * Assigned by the setter lambda in init; reading it before that assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var storyId: String

        init {
            parseRequiredString("cid") { storyId = it }
        }
    }
}
