package com.welrotra.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.welrotra.AppTest
import com.welrotra.activity.DeepLinkActivity
import com.welrotra.chat.v2.chatInbox.ChatInboxActivity
import localbackend.BackendState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** A6 Chat: the inbox. */
class ChatTest : AppTest() {

    @Test
    fun listsTheConversationsInTheInbox() {
        val inbox = follow(start(Intent(signInOnly(), ChatInboxActivity::class.java)))
        assertTrue("the inbox lists the chat with its last message",
            await { shows(inbox, "Kids bike, 20 inch") && shows(inbox, "Yes! Come by any evening.") })
    }

    /** Signs the seeded member in from the emailed link, without opening the feed it hands on to. */
    private fun signInOnly(): Activity {
        val app = RuntimeEnvironment.getApplication()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5e1f0c2a9b3d4e67")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(backend.signInLink(BackendState.SEEDED_EMAIL)))
            .setClass(app, DeepLinkActivity::class.java)
        val deepLink = start(link)
        awaitStarted(deepLink)
        return deepLink
    }
}
