package com.welrotra.chat

import com.welrotra.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** A6 Chat: the inbox. */
class ChatTest : AppTest() {

    @Test
    fun listsTheConversationsInTheInbox() {
        val feed = signIn()
        click(feed, "menuItemMessagesAction")
        val inbox = follow(feed)
        assertTrue("the inbox lists the chat with its last message",
            await { shows(inbox, "Kids bike, 20 inch") && shows(inbox, "Yes! Come by any evening.") }.also { if (!it) show(inbox) })
    }
}
