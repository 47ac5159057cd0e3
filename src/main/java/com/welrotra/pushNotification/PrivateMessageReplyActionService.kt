package com.welrotra.pushNotification

import android.app.IntentService
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.chat.repository.MessageRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.pushNotification.handlers.InvalidNotificationPayloadException
import com.welrotra.pushNotification.handlers.PrivateMessageNotificationHandler
import com.welrotra.pushNotification.handlers.util.SimpleWelrotraNotificationBuilder
import com.welrotra.pushnotifications.R
import com.welrotra.timber.getLogger
import dagger.android.AndroidInjection
import io.reactivex.Completable
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Handles the reply action associated with a Private Message push notification: sends the
 * message and updates the notification in the system tray.
 */
class PrivateMessageReplyActionService : IntentService("PrivateMessageReplyActionService") {

    private val logger = getLogger()

    /** late-init messageRepository */
    lateinit var messageRepository: MessageRepository

    /** late-init notificationManager */
    lateinit var notificationManager: NotificationManager

    /** late-init deeplinkNavigator */
    lateinit var deeplinkNavigator: DeeplinkNavigator

    /** late-init appConfigStore */
    lateinit var appConfigStore: AppConfigurationStore

    /** late-init notificationStore */
    lateinit var notificationStore: NotificationStore

    /** late-init resourceFetcher */
    lateinit var resourceFetcher: ResourceFetcher

    /** late-init tracking */
    lateinit var tracking: Tracking

    override fun onCreate() {
        // Inject before super.onCreate so every lateinit field is set before IntentService begins
        // delivering intents to onHandleIntent on its worker thread.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {

        // Supported on Android API 24+ only.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // On older API levels the reply is dropped: nothing is sent, and the tray entry is
            // left as it is.
            return
        }

        // If there is no intent, then just return.
        if (intent == null) {
            return
        }

        // Grab the server payload passed along with the intent
        val serverPayload = intent.getBundleExtra("server_payload") ?: return
        // A missing "server_payload" bundle ends handling silently. An invalid parsed payload is
        // logged and also ends handling, before any message is sent.
        val parsedPayload = PrivateMessageNotificationHandler.PrivateMessageParsedPayload(serverPayload)

        // If the payload is not valid, log an exception and return
        if (!parsedPayload.isValid) {
            logger.w(InvalidNotificationPayloadException(parsedPayload))
            return
        }

        // Missing extras do not abort handling. Text and url fall back to "", the timestamp to 0
        // and the collapse id to 0.
        val messageRemoteInput = intent.getStringExtra("message").orEmpty()
        val messageUrl = intent.getStringExtra("url").orEmpty()
        val messageTimestamp = intent.getLongExtra("timestamp", 0)
        val privateMessageNotificationId = intent.getIntExtra("collapse_id", 0)
        val imageUrl = intent.getStringExtra("icon_image_url")
        var localUserIcon: IconCompat? = null
        var iconFuture: FutureTarget<Bitmap>? = null
        try {
            // This blocks the worker thread for up to 15 seconds. If loading fails, localUserIcon
            // stays null and the reply is still sent and shown without an icon.
            localUserIcon = IconCompat.createWithBitmap(
                Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .submit()
                    .also { iconFuture = it }
                    .get(15, TimeUnit.SECONDS)
            )
        } catch (e: Exception) {
            // Only the three failures that Future.get can raise for a load are tolerated. Any
            // other exception propagates out of onHandleIntent.
            when (e) {
                is InterruptedException,
                is ExecutionException,
                is TimeoutException -> {
                    iconFuture?.let { Glide.with(this).clear(it) }
                    logger.w(e, "Failed to load user profile image in chat push notification.")
                }
                else -> {
                    // Default: Rethrow unknown exceptions.
                    throw e
                }
            }
        }

        // Try to create the message
        if (!createMessageFromNotification(messageRemoteInput, messageUrl)) {
            // On failure, build a failed to send notification and add it to the system tray.
            val failedNotificationToAdd = getErrorNotification(parsedPayload)
            // Returning here means the original conversation entry is not updated and no reply
            // click is tracked.
            notificationManager.notify(failedNotificationToAdd.id, failedNotificationToAdd.notification)
            return
        }

        // After the message successfully sends, we can update the notification
        val notificationToUpdate =
            PrivateMessageNotificationHandler.findActiveNotification(privateMessageNotificationId, notificationManager) ?: return
        // Reached only when the send succeeded and an active notification with the collapse id is
        // still in the tray. If that entry was dismissed, nothing is posted.
        val updatedNotification =
            updateNotification(
                SimpleWelrotraNotificationBuilder(this, parsedPayload, notificationStore, appConfigStore),
                parsedPayload,
                notificationToUpdate,
                localUserIcon,
                messageRemoteInput,
                messageTimestamp
            )
        notificationManager.notify(updatedNotification.id, updatedNotification.notification)

        // Tracked only after the updated conversation is posted; every early return above skips
        // it.
        tracking.trackClick(StaticTrackingAction.PUSH_NOTIFICATION_ACTION_MESSAGE_REPLY)
    }

    /**
     * When sending a message fails in this service, we want to provide a notification to the user
     * that their private message did not send.
     */
    private fun getErrorNotification(
        parsedPayload: PrivateMessageNotificationHandler.PrivateMessageParsedPayload
    ): WelrotraNotification {

        // This mutates the caller's payload in place. The caller returns right after, so the
        // change never reaches the success path.
        parsedPayload.title = resourceFetcher.getString(R.string.notification_private_message_failed_to_send)
        parsedPayload.body = null

        val builder = SimpleWelrotraNotificationBuilder(this, parsedPayload, notificationStore, appConfigStore)
        val notification = PrivateMessageNotificationHandler.updateBuilder(this, deeplinkNavigator, builder, parsedPayload, null)

        // Set after updateBuilder so it overrides whatever title that call put on the builder.
        notification.builder.setContentTitle(null)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setTimeoutAfter needs API 26. The error entry then dismisses itself after 5000 ms (5
            // s); on API 24–25 it stays until cleared.
            notification.builder.setTimeoutAfter(5000L)
        }

        return notification.build()
    }

    /**
     * Creates a new message for the notification. Returns a boolean on whether or not the message was
     * successfully created or not.
     */
    private fun createMessageFromNotification(
        message: String,
        url: String
    ): Boolean {
        // Waits at most 10 seconds for the repository observable to complete; emitted items are
        // ignored. Any exception thrown while waiting is logged and reported as false.
        return try {
            Completable
                .fromObservable(
                    messageRepository.createMessage(
                        message,
                        url
                    )
                ).blockingAwait(10, TimeUnit.SECONDS)
        } catch (exception: Exception) {
            logger.w(exception)
            false
        }
    }

    /**
     * Updates Private Message notification with the new message the user has just sent.
     */
    private fun updateNotification(
        builder: SimpleWelrotraNotificationBuilder,
        parsedPayload: PrivateMessageNotificationHandler.PrivateMessageParsedPayload,
        notificationToUpdate: Notification,
        localUserIcon: IconCompat?,
        message: String,
        timestamp: Long
    ): WelrotraNotification {
        // The sent reply is attributed to the localized "you" string, with the optional local
        // icon.
        val localUserName = resourceFetcher.getString(R.string.you)
        val notificationStyle =
            PrivateMessageNotificationHandler.addMessageToMessagingStyle(notificationToUpdate, localUserName, localUserIcon, message, timestamp)

        // Re-posting the existing conversation must not sound or vibrate again for the user's own
        // reply.
        builder.builder.setOnlyAlertOnce(true)
        return PrivateMessageNotificationHandler.updateBuilder(this, deeplinkNavigator, builder, parsedPayload, notificationStyle).build()
    }
}
