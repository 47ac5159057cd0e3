/*
 * Shared base for post notifications: it wraps the raw Bundle in a NotificationParsedPayload and
 * fills a SimpleWelrotraNotificationBuilder with the subclass's channel, a collapse ID from
 * getNotificationId, the main feed activity as target, and post extras on its intent. Subclasses
 * supply only the channel and the collapse ID. Because the class is sealed, subclasses must sit in
 * this package and module, as ThankNotificationHandler and WelcomeNotificationHandler do.
 */
package com.welrotra.pushNotification.handlers

import android.content.Context
import android.os.Bundle
import com.welrotra.config.AppConfigurationStore
import com.welrotra.navigation.FeedNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.pushNotification.WelrotraNotification
import com.welrotra.pushNotification.WelrotraNotificationChannel
import com.welrotra.pushNotification.NotificationStore
import com.welrotra.pushNotification.handlers.util.SimpleWelrotraNotificationBuilder

/**
 * Handler for notifications that relate to posts.
 */
sealed class SimplePostNotificationHandler(
    context: Context,
    notificationStore: NotificationStore,
    appConfigStore: AppConfigurationStore,
    protected val feedNavigator: FeedNavigator
) : SimpleBaseNotificationHandler<NotificationParsedPayload>(context, notificationStore, appConfigStore) {

    abstract override val channel: WelrotraNotificationChannel

    override fun parsePayload(payload: Bundle): NotificationParsedPayload {
        return NotificationParsedPayload(payload)
    }

    /** Gets the collapse ID for a notification based on the parsed payload. */
    abstract fun getNotificationId(payload: NotificationParsedPayload): Int

    override fun createNotificationWithBuilder(builder: SimpleWelrotraNotificationBuilder,
                                               payload: NotificationParsedPayload): WelrotraNotification {
        // Inside run, the setters and intent resolve against the builder, so every extra below
        // lands on the builder's intent.
        builder.run {
            setChannelId(channel.id)
            setCollapseId(getNotificationId(payload))
            setTargetActivity(feedNavigator.getMainFeedActivityClass())
            intent.run {
                putExtra("NEWSFEED_TYPE", ApiConstants.TopLevelContentType.MAIN.id)
                putExtra("STORY_ID", payload.contentId)
                putExtra("mark_post_read", payload.markPostAsRead)
            }
        }
        // Called only after the channel, collapse ID, target and extras are all set.
        return builder.build()
    }
}
