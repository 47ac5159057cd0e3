/*
 * A SimplePostNotificationHandler variant that posts on the TOP_POSTS channel. It gives every
 * payload the same notification id.
 */
package com.welrotra.pushNotification.handlers

import android.content.Context
import com.welrotra.config.AppConfigurationStore
import com.welrotra.navigation.FeedNavigator
import com.welrotra.pushNotification.WelrotraNotificationChannel
import com.welrotra.pushNotification.NotificationStore

class PostNotificationHandler(
    context: Context,
    notificationStore: NotificationStore,
    appConfigStore: AppConfigurationStore,
    feedNavigator: FeedNavigator
) : SimplePostNotificationHandler(context, notificationStore, appConfigStore, feedNavigator) {

    /**
     * The payload is ignored, so this id is the same for every post.
     */
    override fun getNotificationId(payload: NotificationParsedPayload): Int = 1377217503

    override val channel: WelrotraNotificationChannel
        get() = WelrotraNotificationChannel.TOP_POSTS
}
