/*
 * Opens a chat conversation from a deep link. The thread id is pulled from the URI by the chat
 * navigator, and isValid rejects links where it is null.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

import com.welrotra.navigation.ChatNavigator

import java.util.Locale

class ViewPrivateMessageAction(uri: Uri) : DeepLinkAction(uri) {
    var threadId: String? = ChatNavigator.getThreadId(uri)

    override fun execute(context: Context) {
        // Locale.ENGLISH keeps the formatted path independent of the device locale, so thread 123
        // gives /api/chat/chats/123.
        val url = String.format(Locale.ENGLISH, MESSAGES_URL, threadId)
        // The source is push_notification when the base action reports a GCM route, and otherwise
        // deep_link.
        val initSource = if (isRoutedFromGcm()) "push_notification" else "deep_link"

        startActivityForDeepLink(
            context,
            chatNavigator.chatConversationIntent(context, initSource, bundle, url),
        )
    }

    override fun isValid(): Boolean {
        return super.isValid() && threadId != null
    }

    override fun getDeepLinkActionDescription(): String {
        return "view_private_message"
    }

    companion object {
        private const val MESSAGES_URL = "/api/chat/chats/%s"
    }
}
