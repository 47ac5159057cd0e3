/*
 * Maps push notification types to handlers that build a WelrotraNotification from a payload, with
 * an optional default for types that have no handler of their own. The same registrations decide
 * which channels exist: NotificationChannelManager creates only the channels from getChannels and
 * deletes the rest.
 */
package com.welrotra.pushNotification

import android.os.Bundle
import com.welrotra.network.ApiConstants.APIPushNotificationType
import com.welrotra.pushNotification.handlers.NotificationHandler

class NotificationHandlerRegistry {
    private var defaultHandler: NotificationHandler? = null
    private val registry: MutableMap<APIPushNotificationType, NotificationHandler> = mutableMapOf()

    fun register(type: APIPushNotificationType, handler: NotificationHandler): NotificationHandlerRegistry {
        registry[type] = handler
        return this
    }

    fun registerDefault(handler: NotificationHandler): NotificationHandlerRegistry {
        defaultHandler = handler
        return this
    }

    class UnhandledNotificationType(type: APIPushNotificationType) :
        Exception("Missing handler for notification type: $type, rawId: ${type.id}")

    /**
     * Run the matching handler for the given [notificationType]
     *
     * @throws UnhandledNotificationType if we haven't registered a handler for the given [notificationType]
     */
    @Suppress("ThrowsCount")
    fun createNotification(notificationType: APIPushNotificationType, payload: Bundle): WelrotraNotification {
        /**
         * A registered handler is used first, then the default. The exception is thrown only when
         * the default is absent or yields null.
         */
        return if (registry.containsKey(notificationType)) {
            registry[notificationType]!!.createNotification(payload)
        } else defaultHandler?.createNotification(payload)
            ?: throw UnhandledNotificationType(notificationType)
    }

    fun getChannels(): List<WelrotraNotificationChannel> {
        val registeredChannels = registry.values.map { it.channel }
        // The list has one entry per handler and keeps duplicates, so three registered handlers
        // plus a default give four entries even when they share a channel.
        return defaultHandler?.let { registeredChannels + it.channel } ?: registeredChannels
    }
}
