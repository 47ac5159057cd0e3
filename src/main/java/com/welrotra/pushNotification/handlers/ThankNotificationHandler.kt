/*
 * Routes post-thanks notifications to the YOUR_POST_THANKS channel and collapses them per post.
 */
package com.welrotra.pushNotification.handlers

import android.content.Context
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.extension.primitive.toLongOrDefault
import com.welrotra.navigation.FeedNavigator
import com.welrotra.pushNotification.WelrotraNotificationChannel
import com.welrotra.pushNotification.NotificationStore

class ThankNotificationHandler(
    context: Context,
    notificationStore: NotificationStore,
    appConfigStore: AppConfigurationStore,
    feedNavigator: FeedNavigator
) : SimplePostNotificationHandler(context, notificationStore, appConfigStore, feedNavigator) {

    override val channel = WelrotraNotificationChannel.YOUR_POST_THANKS

    override fun getNotificationId(payload: NotificationParsedPayload): Int {
        // The key is "story_" plus the content ID passed through toLongOrDefault with default 0.
        // For example, content ID 42 gives "story_42", and any IDs that end up as 0 share one
        // collapse ID.
        return "story_${payload.contentId.toLongOrDefault(0)}".hashCode()
    }
}
