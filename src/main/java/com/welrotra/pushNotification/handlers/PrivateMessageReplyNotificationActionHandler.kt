/*
 * Handles a reply typed into a private-message notification. It reads the text from RemoteInput
 * under the key the notification handler registered. It turns the url from the action extras into
 * a chat API path through the thread id and blocks to read the current user's photo url. It then
 * starts PrivateMessageReplyActionService with these values, the original extras and a timestamp.
 * If the text, a usable url or a session is missing, it returns without starting the service.
 */
package com.welrotra.pushNotification.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.RemoteInput
import androidx.core.net.toUri
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.navigation.ChatNavigator
import com.welrotra.pushNotification.PrivateMessageReplyActionService
import com.welrotra.timber.getLogger
import java.util.Locale

/**
 * Handles replies on notifications for private messages.
 */
class PrivateMessageReplyNotificationActionHandler(
    private val currentUserRepository: CurrentUserRepository
) : NotificationActionHandler {
    private val logger = getLogger()

    override fun handleAction(context: Context, intent: Intent) {
        val replyIntent = Intent(context, PrivateMessageReplyActionService::class.java)
        // requireNotNull throws IllegalArgumentException when the intent has no extras.
        val payload = requireNotNull(intent.extras)
        val replyMessage = getMessageBody(intent) ?: return
        val url = getMessageUrl(payload) ?: return

        // blockingFirst throws NoSuchElementException if the session stream completes empty; only
        // that case is caught, and other errors propagate.
        val sessionImageUrl = try {
            currentUserRepository.currentUserSession()
                .blockingFirst()
                .photoUrl
        } catch (noSuchElement: NoSuchElementException) {
            logger.e(noSuchElement, "Failed to fetch current user session")
            return
        }

        replyIntent.apply {
            putExtra("icon_image_url", sessionImageUrl)
            // Keys are applied in order, so the payload can overwrite icon_image_url, while
            // message, url and timestamp overwrite any payload values. The raw "url" is thus
            // replaced by the API path.
            putExtras(payload)
            putExtra("message", replyMessage)
            putExtra("url", url)
            putExtra("timestamp", System.currentTimeMillis())
        }
        context.startService(replyIntent)
    }

    private fun getMessageBody(intent: Intent): String? {
        val results: Bundle? = RemoteInput.getResultsFromIntent(intent)
        return results?.getCharSequence(PrivateMessageNotificationHandler.privateMessageReplyKey)?.toString()
    }

    private fun getMessageUrl(payload: Bundle): String? {
        val unformattedMessageUrl = payload.getString("url")

        if (unformattedMessageUrl.isNullOrBlank()) {
            logger.w(Exception("Missing message url in private message reply action."))
            return null
        }

        // The url is non-blank here; a null thread id from ChatNavigator is logged and ends the
        // action.
        val uri: Uri? = unformattedMessageUrl.toUri()
        val messageId: String = uri
                ?.let { ChatNavigator.getThreadId(it) }
                ?: run {
                    logger.w(Exception("Missing message url in private message reply action."))
                    return null
                }

        // Example: thread id "42" gives "/api/chat/chats/42". Locale.ENGLISH keeps the formatting
        // independent of the device locale.
        return String.format(Locale.ENGLISH, messagesUrl, messageId)
    }

    companion object {
        const val messagesUrl = "/api/chat/chats/%s"
    }
}
