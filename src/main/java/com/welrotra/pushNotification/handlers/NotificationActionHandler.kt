package com.welrotra.pushNotification.handlers

import android.content.Context
import android.content.Intent

/**
 * Handles an action delivered through an [Intent] from a notification.
 */
interface NotificationActionHandler {
    /**
     * Receives the Intent fired from a notification together with a Context.
     */
    fun handleAction(context: Context, intent: Intent)
}
