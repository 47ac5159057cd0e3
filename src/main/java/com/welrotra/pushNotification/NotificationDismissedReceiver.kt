/*
 * Empties the whole NotificationStore whenever a dismissal broadcast arrives, rather than removing
 * only the dismissed notification.
 */
package com.welrotra.pushNotification

import android.content.Context
import android.content.Intent
import com.welrotra.analytic.PerformanceTracker
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class NotificationDismissedReceiver : DaggerBroadcastReceiver() {
    companion object {
        const val NOTIFICATION_DISMISSED = "notification_dismissed"
    }

    @Inject
    lateinit var performanceTracker: PerformanceTracker

    @Inject
    lateinit var activeNotifications: NotificationStore

    override fun onReceive(context: Context, intent: Intent) {
        // Dagger injection happens in super.onReceive, so without it activeNotifications would
        // still be uninitialized below.
        super.onReceive(context, intent)

        // When a notification is dismissed, clear our active notifications set
        activeNotifications.clearNotifications()
    }
}
