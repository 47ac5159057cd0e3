/*
 * Maps each notification action type to a single handler and dispatches to it. Callers fill it
 * through chained register calls, then handleAction finds the handler for a type and passes it the
 * context and intent.
 */
package com.welrotra.pushNotification

import android.content.Context
import android.content.Intent
import com.welrotra.network.ApiConstants.APINotificationActionType
import com.welrotra.pushNotification.handlers.NotificationActionHandler

class NotificationActionHandlerRegistry {
    private val registry: MutableMap<APINotificationActionType, NotificationActionHandler> = mutableMapOf()

    /**
     * A later registration for the same type replaces the earlier handler, and returning this lets
     * registrations chain.
     */
    fun register(type: APINotificationActionType, handler: NotificationActionHandler): NotificationActionHandlerRegistry {
        registry[type] = handler
        return this
    }

    class UnhandledNotificationActionTypeException(type: APINotificationActionType) :
        Exception("Missing action handler for notification action type: $type")

    /**
     * Run the matching handler for the given [type]
     *
     * @throws UnhandledNotificationActionTypeException if we haven't registered a handler for the given [type]
     */
    @Suppress("ThrowsCount")
    fun handleAction(type: APINotificationActionType, context: Context, intent: Intent) {
        /**
         * Unregistered types fail here, so the lookup below always finds a handler.
         */
        if (!registry.containsKey(type)) throw UnhandledNotificationActionTypeException(type)

        registry[type]!!.handleAction(context, intent)
    }
}
