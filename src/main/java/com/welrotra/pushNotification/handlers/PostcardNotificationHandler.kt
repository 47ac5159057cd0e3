/*
 * Builds the notification for a postcard push. The base class passes in a builder already prepared
 * from the parsed payload. This handler sets the default channel, a fixed collapse id and the
 * postcard activity as the tap target, then adds extras that tell that activity which flow and
 * entry point to use. Postcards need no fields beyond the common ones, so parsing only wraps the
 * bundle.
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
 * Handles push notifications for postcards.
 */
class PostcardNotificationHandler(
    context: Context,
    notificationStore: NotificationStore,
    appConfigStore: AppConfigurationStore,
    private val feedNavigator: FeedNavigator,
) : SimpleBaseNotificationHandler<NotificationParsedPayload>(context, notificationStore, appConfigStore) {
    override val channel = WelrotraNotificationChannel.DEFAULT

    override fun createNotificationWithBuilder(
        builder: SimpleWelrotraNotificationBuilder,
        payload: NotificationParsedPayload,
    ): WelrotraNotification {
        // Every postcard notification gets this same constant collapse id, whereas private
        // messages derive theirs from the content id.
        builder
            .setChannelId(channel.id)
            // Fixed collapse id shared by all postcard notifications
            .setCollapseId(757449648)
            .setTargetActivity(feedNavigator.getPostcardActivityClass())

        // These extras ride on the builder's launch intent, so the postcard activity opens in the
        // map flow and knows it was reached from a push.
        builder.intent.apply {
            putExtra("POSTCARD_FLOW", FeedNavigator.PostcardFlow.POSTCARD_MAP)
            putExtra("entry_point", ApiConstants.InvitationEntryPoint.PUSH_NOTIFICATION)
        }

        return builder.build()
    }

    /**
     * No postcard-specific fields are read; the generic parsed payload is enough.
     */
    override fun parsePayload(payload: Bundle) = NotificationParsedPayload(payload)
}
