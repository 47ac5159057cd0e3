/*
 * Turns a deeplink push payload into a notification whose tap opens the deeplink activity with the
 * payload URL as intent data. parsePayload wraps the Bundle in SimpleDefaultParsedPayload, whose
 * init reads the required url. createNotificationWithBuilder then sets the collapse id, channel
 * and target activity on the builder before building. Payloads tracked as emergency alerts go to
 * the urgent channel and get an alert icon.
 */
package com.welrotra.pushNotification.handlers

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.welrotra.config.AppConfigurationStore
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.pushNotification.WelrotraNotification
import com.welrotra.pushNotification.WelrotraNotificationChannel
import com.welrotra.pushNotification.NotificationStore
import com.welrotra.pushNotification.handlers.util.SimpleWelrotraNotificationBuilder
import com.welrotra.pushnotifications.R

class DeeplinkNotificationHandler(
    context: Context,
    notificationStore: NotificationStore,
    appConfigStore: AppConfigurationStore,
    private val deeplinkNavigator: DeeplinkNavigator,
    imageRequestManager: RequestManager = Glide.with(context)
) : SimpleBaseNotificationHandler<DeeplinkNotificationHandler.SimpleDefaultParsedPayload>(
    context,
    notificationStore,
    appConfigStore,
    imageRequestManager
) {
    /**
     * Reports DEFAULT as the handler's channel, but the channel set on each notification comes
     * from getChannel, which can pick URGENT_ALERTS instead.
     */
    override val channel: WelrotraNotificationChannel
        get() = WelrotraNotificationChannel.DEFAULT

    private fun isEmergencyAlert(payload: SimpleDefaultParsedPayload): Boolean {
        // Exact, case-sensitive match on the tracking name, so any other value, including
        // different capitalisation, is handled as a normal notification.
        return payload.trackingName == "Emergency Alert"
    }

    private fun getChannel(payload: SimpleDefaultParsedPayload): WelrotraNotificationChannel {
        return if (isEmergencyAlert(payload)) WelrotraNotificationChannel.URGENT_ALERTS else WelrotraNotificationChannel.DEFAULT
    }

    override fun createNotificationWithBuilder(
        builder: SimpleWelrotraNotificationBuilder,
        payload: SimpleDefaultParsedPayload
    ): WelrotraNotification {
        // The collapse id is derived from the tracking name followed by the content id.
        val collapseId = (payload.trackingName + payload.contentId).hashCode()

        val intent = builder.setCollapseId(collapseId)
            .setChannelId(getChannel(payload).id)
            .setTargetActivity(deeplinkNavigator.getDeepLinkActivityClass())
            .intent
        intent.data = Uri.parse(payload.url)
        intent.putExtra("routed_from_gcm_through_deeplink", true)
        if (isEmergencyAlert(payload)) {
            // Only emergency alerts call setSmallIcon here; other payloads are built without this
            // override.
            builder.builder.setSmallIcon(R.drawable.notification_icon_alert)
        }
        return builder.build()
    }

    override fun parsePayload(payload: Bundle): SimpleDefaultParsedPayload {
        return SimpleDefaultParsedPayload(payload)
    }

    class SimpleDefaultParsedPayload(payload: Bundle) :
        NotificationParsedPayload(payload) {
        /**
         * Assigned by the lambda passed in init; reading it before that assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var url: String

        init {
            parseRequiredExtraString("extra", "url") { url = it }
        }
    }
}
