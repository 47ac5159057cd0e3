/*
 * Builds urgent-alert notifications that open the detail feed for a single story. Unlike the post
 * handlers, it extends SimpleBaseNotificationHandler directly and uses its own payload subclass,
 * which also reads the story ID from the cid key. createNotificationWithBuilder then keys the
 * collapse ID on that story ID, sets the alert small icon on the inner builder and passes
 * SINGLE_STORY as the feed type.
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
import com.welrotra.pushnotifications.R

/**
 * Notification handler for Urgent Alerts.
 *
 * Urgent Alerts open the detail feed activity for a single story.
 */
class UrgentAlertNotificationHandler(
    private val context: Context,
    notificationStore: NotificationStore,
    appConfigurationStore: AppConfigurationStore,
    private val feedNavigator: FeedNavigator
) : SimpleBaseNotificationHandler<UrgentAlertNotificationHandler.UrgentAlertParsedPayload>(
    context,
    notificationStore,
    appConfigurationStore
) {

    override val channel = WelrotraNotificationChannel.URGENT_ALERTS

    override fun parsePayload(payload: Bundle): UrgentAlertParsedPayload {
        return UrgentAlertParsedPayload(payload)
    }

    override fun createNotificationWithBuilder(
        builder: SimpleWelrotraNotificationBuilder,
        payload: UrgentAlertParsedPayload
    ): WelrotraNotification {
        builder
            .setChannelId(channel.id)
            .setCollapseId("urgent_alert_${payload.storyId}".hashCode())
            .setTargetActivity(feedNavigator.getDetailFeedActivityClass())
        builder.builder.setSmallIcon(R.drawable.notification_icon_alert)
        builder.intent.putExtra("NEWSFEED_TYPE", ApiConstants.TopLevelContentType.SINGLE_STORY.id)
            .putExtra("STORY_ID", payload.storyId)
        return builder.build()
    }

    class UrgentAlertParsedPayload(payload: Bundle) : NotificationParsedPayload(payload) {
        /**
         * Assigned only when parseRequiredString runs the callback; reading it while unassigned
         * throws.
         */
        lateinit var storyId: String

        init {
            parseRequiredString("cid") { storyId = it }
        }
    }
}
