package com.welrotra.chat

import android.app.Activity
import com.welrotra.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** A6 Chat: the inbox, a conversation with its live messages. */
class ChatTest : AppTest() {

    private fun inbox(): Activity {
        val feed = signIn()
        click(feed, "menuItemMessagesAction")
        return follow(feed)
    }

    @Test
    fun listsTheConversationsInTheInbox() {
        val inbox = inbox()
        assertTrue("the inbox lists the chat with its last message",
            await { shows(inbox, "Kids bike, 20 inch") && shows(inbox, backend.state.chats.getValue(8001).messages.last().body) }
                .also { if (!it) show(inbox) })
    }

    /** The conversation about the bike, opened from its row in the inbox. */
    private fun conversation(): Activity {
        val inbox = inbox()
        await { shows(inbox, "Kids bike, 20 inch") }
        var row: android.view.View? = viewWithText(inbox, "Kids bike, 20 inch")
        while (row != null && !row.isClickable) row = row.parent as? android.view.View
        assertTrue("the chat's row takes a click", row?.performClick() == true)
        val conversation = follow(inbox)
        assertTrue("the conversation shows its messages",
            await { shows(conversation, "is the bike still available?") && shows(conversation, "Yes! Come by any evening.") }
                .also { if (!it) show(conversation) })
        return conversation
    }

    @Test
    fun repliesInAConversation() {
        val conversation = conversation()
        type(conversation, "editTextReply", "Great, see you at seven.")
        click(conversation, "imageReply")
        assertTrue("the reply shows", await { shows(conversation, "Great, see you at seven.") })
        assertEquals("the stand-in holds the reply", "Great, see you at seven.", backend.state.chats.getValue(8001).messages.last().body)
    }

    @Test
    fun showsAMessageThatArrivesWhileTheConversationIsOpen() {
        val conversation = conversation()
        // The seller answers from his own session: the stand-in hands it to the member's socket.
        val token = backend.issueTokens(backend.state.members.getValue(1002))["access_token"]
        val post = URL("${backend.baseUrl}/api/chat/chats/8001/messages").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Authorization", "Bearer $token")
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write("""{"body":"The bike is by the door."}""".toByteArray()) }
        assertEquals(200, post.responseCode)
        assertTrue("the message shows without a refresh", await { shows(conversation, "The bike is by the door.") })
    }
}
