/*
 * Sends welcome notifications through SimplePostNotificationHandler on the NEW_MEMBERS channel.
 */
package com.welrotra.pushNotification.handlers

import android.content.Context
import com.welrotra.config.AppConfigurationStore
import com.welrotra.navigation.FeedNavigator
import com.welrotra.pushNotification.WelrotraNotificationChannel
import com.welrotra.pushNotification.NotificationStore

/**
 * Handler for Welcome Notifications
 */
class WelcomeNotificationHandler(
    context: Context,
    notificationStore: NotificationStore,
    appConfigStore: AppConfigurationStore,
    feedNavigator: FeedNavigator
) : SimplePostNotificationHandler(context, notificationStore, appConfigStore, feedNavigator) {

    override val channel = WelrotraNotificationChannel.NEW_MEMBERS

    override fun getNotificationId(payload: NotificationParsedPayload): Int {
        // The same constant is returned for every payload, so a new welcome notification replaces
        // one still shown instead of stacking beside it.
        return 1233099618
    }
}
