/*
 * Builds the invitation prompt notification, which opens the invite activity with a
 * notification-center entry point. The payload needs no fields beyond what
 * NotificationParsedPayload handles, so parsePayload wraps the Bundle directly.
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

class InvitationPromptNotificationHandler(
    context: Context,
    notificationStore: NotificationStore,
    appConfigStore: AppConfigurationStore,
    private val feedNavigator: FeedNavigator,
) : SimpleBaseNotificationHandler<NotificationParsedPayload>(
    context,
    notificationStore,
    appConfigStore
) {
    override val channel: WelrotraNotificationChannel
        get() = WelrotraNotificationChannel.DEFAULT

    override fun createNotificationWithBuilder(
        builder: SimpleWelrotraNotificationBuilder,
        payload: NotificationParsedPayload
    ): WelrotraNotification {
        builder.setChannelId(channel.id)
            .setCollapseId(207212746)
            .setTargetActivity(feedNavigator.getInviteRedesignActivityClass())
        // The entry point extra is put on the builder's intent before build(), so the opened
        // screen can receive it.
        builder.intent.putExtra(
            "entry_point",
            ApiConstants.InvitationEntryPoint.NOTIFICATION_CENTER
        )
        return builder.build()
    }

    override fun parsePayload(payload: Bundle): NotificationParsedPayload {
        return NotificationParsedPayload(payload)
    }
}
