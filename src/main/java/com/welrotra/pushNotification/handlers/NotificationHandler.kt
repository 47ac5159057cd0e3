package com.welrotra.pushNotification.handlers

import android.os.Bundle
import com.welrotra.pushNotification.WelrotraNotification
import com.welrotra.pushNotification.WelrotraNotificationChannel

/**
 * Maps a payload Bundle to a notification. A single notification may use a channel other than this
 * handler's default.
 */
interface NotificationHandler {

    /**
     * Creates a [WelrotraNotification] for the provided notification [payload], ready to be
     * delivered to the OS.
     *
     * @param payload [Bundle] of notification data.
     * @return [WelrotraNotification] to be delivered to the OS.
     */
    fun createNotification(payload: Bundle): WelrotraNotification

    /**
     * @return The notification channel that this handler should be responsible for.
     */
    val channel: WelrotraNotificationChannel
}
