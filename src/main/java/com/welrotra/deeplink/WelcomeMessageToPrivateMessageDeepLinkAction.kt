/*
 * Opens a private message screen from a welcome-message deep link, copying interaction_id and
 * recipient_id from the uri query into extras for the activity class the chat navigator supplies.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.navigation.ChatNavigator

class WelcomeMessageToPrivateMessageDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    override fun execute(context: Context) {
        // getQueryParameter returns null only when the key is absent, so a present but empty value
        // still passes the check below.
        val interactionId = uri.getQueryParameter("interaction_id")
        val recipientId = uri.getQueryParameter("recipient_id")

        // Both query parameters and a BaseWelrotraActivity context are required; if any is missing
        // the link does nothing.
        if ((context is BaseWelrotraActivity) && interactionId != null && recipientId != null) {
            launchPrivateMessage(context, interactionId, recipientId)
        }
    }

    private fun launchPrivateMessage(
        context: Context,
        interactionId: String,
        recipientId: String
    ) {
        // The recipient id goes in twice, under its own key and as profileId, and post_flow marks
        // the screen as a private message flow.
        val intent = Intent(context, chatNavigator.privateMessageActivityClass()).apply {
            putExtra("welcome_message_interaction_id", interactionId)
            putExtra("welcome_message_recipient_id", recipientId)
            putExtra("profileId", recipientId.toString())
            putExtra(
                "post_flow",
                ChatNavigator.PostFlow.PRIVATE_MESSAGE
            )
        }
        startActivityForDeepLink(context, intent)
    }
}
