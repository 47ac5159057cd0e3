/*
 * Builds private-message notifications, optionally grouped into a chat-style thread. The payload
 * requires a url and optionally carries a sender name and conversation title. On API 24 and up,
 * with sender, body and title all present, the handler fetches the sender's icon through Glide,
 * blocking until it arrives. It then appends the message to the messaging style of an active
 * notification with the same id, or starts a new style. updateBuilder sets channel, collapse id,
 * deep-link target, the reply action and style, and the intent data, after which a local broadcast
 * announces the message. The companion functions take all their inputs as parameters and need no
 * handler instance.
 */
package com.welrotra.pushNotification.handlers

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import androidx.core.net.toUri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.RequestManager
import com.welrotra.config.AppConfigurationStore
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.pushNotification.WelrotraNotification
import com.welrotra.pushNotification.WelrotraNotificationChannel
import com.welrotra.pushNotification.NotificationStore
import com.welrotra.pushNotification.handlers.util.NotificationActionBuilder
import com.welrotra.pushNotification.handlers.util.SimpleWelrotraNotificationBuilder
import com.welrotra.pushnotifications.R
import com.welrotra.timber.getLogger
import java.util.concurrent.TimeUnit

/**
 * Handles push notifications for new private messages.
 */
@Suppress("LongParameterList")
class PrivateMessageNotificationHandler(private val context: Context,
                                        notificationStore: NotificationStore,
                                        private val appConfigStore: AppConfigurationStore,
                                        private val deeplinkNavigator: DeeplinkNavigator,
                                        private val notificationManager: NotificationManager,
                                        private val glideRequestManager: RequestManager
): SimpleBaseNotificationHandler<PrivateMessageNotificationHandler.PrivateMessageParsedPayload>(context, notificationStore, appConfigStore) {
    /**
     * Taken from the companion CHANNEL so that updateBuilder, which runs without an instance, uses
     * the same channel id.
     */
    override val channel: WelrotraNotificationChannel = CHANNEL
    private val logger = getLogger()

    /**
     * url comes from the "extra" bundle and is parsed as required. Sender name and title come from
     * "private_message_extras" and stay null when absent.
     */
    class PrivateMessageParsedPayload(payload: Bundle) : NotificationParsedPayload(payload) {
        lateinit var url: String
        var senderName: String? = null
        var conversationTitle: String? = null

        init {
            parseRequiredExtraString("extra", "url", { url = it })
            parseOptionalExtraString("private_message_extras", "sender_name", { senderName = it })
            parseOptionalExtraString("private_message_extras", "title", { conversationTitle = it })
        }
    }

    override fun parsePayload(payload: Bundle) = PrivateMessageParsedPayload(payload)

    /**
     * All three must be non-null for a messaging style; the !! reads below rely on this check.
     */
    private fun payloadHasExtrasForMessageStyling(payload: PrivateMessageParsedPayload): Boolean {
        return payload.senderName != null && payload.body != null && payload.conversationTitle != null
    }

    @SuppressWarnings("TimberExceptionLogging")
    override fun createNotificationWithBuilder(
        builder: SimpleWelrotraNotificationBuilder,
        payload: PrivateMessageParsedPayload,
    ): WelrotraNotification {
        // The active-notification lookup matches notifications whose id equals this hash, the same
        // value updateBuilder passes to setCollapseId. Messages with equal content ids therefore
        // meet in one thread.
        val collapseId = payload.contentId.hashCode()
        var messagingStyle: NotificationCompat.MessagingStyle? = null

        // VERSION_CODES.N is API 24. Below it, or with any styling extra missing, messagingStyle
        // stays null, and updateBuilder then adds neither style nor reply action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && payloadHasExtrasForMessageStyling(payload)) {
            val senderName = payload.senderName!!
            val messageBody: String = payload.body!!
            val conversationTitle: String = payload.conversationTitle!!
            val personIconImageUrl = payload.iconImageUrl

            // This blocks on the image fetch, so it must not run on the UI thread.
            var icon: IconCompat? = null
            // Waits at most 15 seconds. Any failure, such as a timeout or a failed load, is logged
            // and leaves icon null, so the Person is built without an icon instead of the
            // notification being lost.
            try {
                val iconImageBitmap: Bitmap = glideRequestManager.asBitmap()
                        .load(personIconImageUrl)
                        .submit()
                        .get(15L, TimeUnit.SECONDS)
                icon = IconCompat.createWithBitmap(iconImageBitmap)
            } catch (ex: Exception) {
                logger.e(ex, "Failed to fetch icon")
            }

            // If one exists, e.g. an earlier message in the same conversation, the new message is
            // added to its thread. If that notification carries no messaging style, the result is
            // null and no style is applied.
            val existingNotification = findActiveNotification(collapseId, notificationManager)
            if (existingNotification != null) {
                messagingStyle = addMessageToMessagingStyle(existingNotification, senderName, icon, messageBody, payload.timestamp)
            } else {
                // One Person serves as both the style's user and the message's sender.
                val person = Person.Builder()
                        .setIcon(icon)
                        .setName(senderName)
                        .build()
                val message = NotificationCompat.MessagingStyle.Message(messageBody, payload.timestamp, person)
                messagingStyle = NotificationCompat.MessagingStyle(person)
                        .setConversationTitle(conversationTitle)
                        .addMessage(message)
            }
        }

        // Set onlyAlertOnce to false to ensure the sound and vibrations play.
        builder.builder.setOnlyAlertOnce(false)

        // Broadcast is sent for each notification created, just before build() returns the result.
        val updatedBuilder = updateBuilder(context, deeplinkNavigator, builder, payload, messagingStyle )
        broadcastPrivateMessageNotification()

        return updatedBuilder.build()
    }

    /**
     * The intent carries no extras; receivers learn only that a private-message notification was
     * produced.
     */
    private fun broadcastPrivateMessageNotification() {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("FROM_GCM_NOTIFICATION"))
    }

    companion object {
        val CHANNEL = WelrotraNotificationChannel.PRIVATE_MESSAGES
        /**
         * The reply action handler reads the typed reply from RemoteInput results under this same
         * key.
         */
        const val privateMessageReplyKey = "private_message_reply_key"

        /**
         * Adds the new message information to the messaging style of the given notification.
         *
         * @return The messaging style object to use on the new notification, or null if the given
         * notification has no messaging style.
         */
        fun addMessageToMessagingStyle(
                notificationToUpdate: Notification,
                userName: CharSequence,
                icon: IconCompat?,
                messageBody: String,
                messageTimeStamp: Long
        ): NotificationCompat.MessagingStyle? {
            // extractMessagingStyleFromNotification returns null when the notification holds no
            // messaging style.
            var messagingStyle: NotificationCompat.MessagingStyle? = null
            messagingStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notificationToUpdate)
            if (messagingStyle == null) {
                return null
            }
            val newPerson = Person.Builder()
                    .setIcon(icon)
                    .setName(userName)
                    .build()
            val newMessage = NotificationCompat.MessagingStyle.Message(messageBody, messageTimeStamp, newPerson)
            // The new message goes after those already in the extracted style, so the thread keeps
            // arrival order.
            messagingStyle.addMessage(newMessage)

            return messagingStyle
        }

        fun findActiveNotification(notificationId: Int, notificationManager: NotificationManager): Notification? {
            // Scans this app's active notifications and returns the first whose id matches; null
            // when none does.
            for (statusBarNotification in notificationManager.activeNotifications) {
                if (statusBarNotification.id == notificationId) {
                    return statusBarNotification.notification
                }
            }
            return null
        }

        private fun addMessagingStyle(
                context: Context,
                builder: SimpleWelrotraNotificationBuilder,
                payload: PrivateMessageParsedPayload,
                messagingStyle: NotificationCompat.MessagingStyle
        ): SimpleWelrotraNotificationBuilder {
            // The reply action's extras carry the message url and the original server payload,
            // which the reply handler needs to build the chat API path. The typed text is stored
            // under privateMessageReplyKey.
            val replyAction = NotificationActionBuilder(context)
                .setPayload(payload)
                .setLabelId(R.string.notification_action_label_reply)
                .setExtras(
                    Bundle().apply {
                        putString("url", payload.url)
                        putBundle("server_payload", payload.payload)
                    }
                )
                .setRemoteInput(
                    privateMessageReplyKey,
                    R.string.notification_action_label_reply
                )
                .setActionType(ApiConstants.APINotificationActionType.PRIVATE_MESSAGE_REPLY)
                .build()

            // The reply action is added only together with a messaging style.
            builder.builder
                .addAction(replyAction)
                .setStyle(messagingStyle)

            return builder
        }

        fun updateBuilder(
                context: Context,
                deeplinkNavigator: DeeplinkNavigator,
                builder: SimpleWelrotraNotificationBuilder,
                payload: PrivateMessageParsedPayload,
                messagingStyle: NotificationCompat.MessagingStyle?
        ): SimpleWelrotraNotificationBuilder {
            // Recomputes the same content-id hash that createNotificationWithBuilder used for its
            // lookup.
            builder
                    .setChannelId(CHANNEL.id)
                    .setCollapseId(payload.contentId.hashCode())
                    .setTargetActivity(deeplinkNavigator.getDeepLinkActivityClass())

            // Messaging style is only set on API level 24 and up, when the payload has the extras for it.
            if (messagingStyle != null) {
                addMessagingStyle(context, builder, payload, messagingStyle)
            }

            builder.intent.apply {
                // The deep-link activity receives the message url as intent data; the extra marks
                // it as opened from a push.
                data = payload.url.toUri()
                putExtra("routed_from_gcm_through_deeplink", true)
            }

            return builder
        }
    }
}
