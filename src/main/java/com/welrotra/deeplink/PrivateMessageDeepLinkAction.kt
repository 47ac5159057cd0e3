/*
 * Opens the private-message activity chosen by the chat navigator. The direct flow is picked only
 * when both message_to and post parse as numbers; otherwise the directory flow is used.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.navigation.ChatNavigator

class PrivateMessageDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    public override fun execute(context: Context) {
        val userId = uri.getQueryParameter("message_to")
        val postParameter = uri.getQueryParameter("post")

        // Parsing to Long and back normalises the ids and turns non-numeric input into null, for
        // example "0042" becomes "42" and "abc" becomes null.
        val profileId = userId?.toLongOrNull()?.toString()
        val postId = postParameter?.toLongOrNull()?.toString()

        val intent = Intent(context, chatNavigator.privateMessageActivityClass())
        if (profileId != null && postId != null) {
            intent.putExtra("post_flow", ChatNavigator.PostFlow.PRIVATE_MESSAGE)
            intent.putExtra("profileId", profileId)
            intent.putExtra("privateMessagePostId", postId)
        } else {
            intent.putExtra("post_flow", ChatNavigator.PostFlow.PRIVATE_MESSAGE_FROM_DIRECTORY)
        }
        startActivitiesForDeepLink(context, intent)
    }

    override fun getDeepLinkActionDescription(): String {
        return "private_message"
    }
}
