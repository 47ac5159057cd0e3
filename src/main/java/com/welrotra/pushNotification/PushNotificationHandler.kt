package com.welrotra.pushNotification

import android.app.NotificationManager
import android.os.Bundle
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.network.ApiConstants
import com.welrotra.timber.getLogger

/**
 * Handles a [Bundle] of push notification [payload] data. Requires a [handlerRegistry] to get the
 * correct handler for the [payload] type, a [notificationManager] to display the resulting notification, and
 * a [tracking] implementation to track the result of this.
 */
class PushNotificationHandler constructor(
    private val notificationManager: NotificationManager,
    private val handlerRegistry: NotificationHandlerRegistry,
    private val tracking: PushNotificationTracking
) {

    private val logger = getLogger()

    /**
     * Handles the [payload].
     */
    fun handle(payload: Bundle) {
        // A missing "type" becomes "0". A non-numeric value throws NumberFormatException here,
        // outside the try, so it escapes handle and no failure is tracked.
        val type = payload.getString("type", "0").toInt()
        val apiType = ApiConstants.APIPushNotificationType.getType(type)

        // Display is tracked only after notify returns. Any exception from creating or posting is
        // logged and tracked as DISPLAY_FAIL instead of escaping.
        try {
            // Create the notification
            val notification = handlerRegistry.createNotification(apiType, payload)

            // Display it to the user
            notificationManager.notify(notification.id, notification.notification)

            // Track that we showed this to the user
            tracking.trackNotification(StaticTrackingAction.PUSH_NOTIFICATION_DISPLAY, payload)
        } catch (exception: Exception) {
            // If any exceptions occur, log it and track failure
            logger.e(exception)
            tracking.trackNotification(StaticTrackingAction.PUSH_NOTIFICATION_DISPLAY_FAIL, payload)
        }
    }

    /**
     * Posting again with this fixed id replaces the tray entry already shown under it.
     */
    companion object {

        /**
         * The id of the push notification in the Android notification tray
         */
        const val WELROTRA_NOTIFICATION_ID = 1
    }
}
