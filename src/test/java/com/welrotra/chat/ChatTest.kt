package com.welrotra.chat

import android.app.Activity
import android.view.View
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.welrotra.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** A6 Chat: the inbox, a conversation with its live messages, archiving, muting and deleting it. */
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

    /** The conversation with [subject], opened from its row in the inbox once it shows [message]. */
    private fun conversation(subject: String = "Kids bike, 20 inch", vararg messages: String =
        arrayOf("is the bike still available?", "Yes! Come by any evening.")): Activity {
        val inbox = inbox()
        await { shows(inbox, subject) }
        tap(viewWithText(inbox, subject))
        val conversation = follow(inbox)
        assertTrue("the conversation shows its messages", await { messages.all { shows(conversation, it) } }.also { if (!it) show(conversation) })
        return conversation
    }

    private fun tap(view: View) {
        var row: View? = view
        while (row != null && !row.isClickable) row = row.parent as? View
        assertTrue("the row takes a click", row?.performClick() == true)
        idle()
    }

    /** Omar writes to the member (and [others]) about [subject]: a chat of their own for a test that ends it. */
    private fun chatFromOmar(subject: String, vararg others: Long): Long {
        val to = (listOf(1001L) + others.toList()).joinToString(",") { """{"user_id":$it}""" }
        val body = """{"participants":[$to],"body":"Hello Dana, about the $subject","subject":"$subject"}"""
        return Regex("\"chat_id\":\"(\\d+)\"").find(asOmar("/api/chat/chats", body))!!.groupValues[1].toLong()
    }

    /** Calls the stand-in from Omar's own session, as his app does. */
    private fun asOmar(path: String, json: String): String {
        val token = backend.issueTokens(backend.state.members.getValue(1002))["access_token"]
        val post = URL("${backend.baseUrl}$path").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Authorization", "Bearer $token")
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write(json.toByteArray()) }
        val status = post.responseCode
        assertEquals(post.errorStream?.reader()?.readText(), 200, status)
        return post.inputStream.reader().readText()
    }

    /** Picks [title] from the conversation's options menu, as the action bar's overflow does. */
    private fun pickFromMenu(activity: Activity, title: String) {
        val menu = MenuBuilder(activity)
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
        val item = (0 until menu.size()).map { menu.getItem(it) }.firstOrNull { it.title == title }
            ?: throw AssertionError("the menu offers no \"$title\"")
        menu.performItemAction(item, 0)
        idle()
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
        asOmar("/api/chat/chats/8001/messages", """{"body":"The bike is by the door."}""")
        assertTrue("the message shows without a refresh", await { shows(conversation, "The bike is by the door.") })
    }

    @Test
    fun mutesAndUnmutesAConversation() {
        val conversation = conversation()
        pickFromMenu(conversation, "Mute conversation")
        assertTrue("the stand-in holds the chat as muted", await { 1001L in backend.state.chats.getValue(8001).mutedBy })
        pickFromMenu(conversation, "Unmute conversation")
        assertTrue("the stand-in holds the chat as unmuted", await { 1001L !in backend.state.chats.getValue(8001).mutedBy })
    }

    @Test
    fun archivesAConversation() {
        val id = chatFromOmar("garden hose")
        val conversation = conversation("garden hose", "Hello Dana, about the garden hose")
        pickFromMenu(conversation, "Archive conversation")
        assertTrue("the conversation closes", await { conversation.isFinishing })
        assertTrue("the stand-in holds the chat as archived", 1001L in backend.state.chats.getValue(id).archivedBy)
    }

    @Test
    fun deletesAConversation() {
        val id = chatFromOmar("lawn mower")
        val conversation = conversation("lawn mower", "Hello Dana, about the lawn mower")
        pickFromMenu(conversation, "Delete conversation")
        val sheet = (conversation as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        tap(find(sheet.dialog!!.window!!.decorView) { it is android.widget.TextView && it.text.endsWith("Delete conversation") }
            ?: throw AssertionError("the sheet offers no \"Delete conversation\""))
        assertTrue("the conversation closes", await { conversation.isFinishing })
        assertTrue("the stand-in holds the chat as deleted", 1001L in backend.state.chats.getValue(id).deletedBy)
    }

    @Test
    fun showsTheParticipantsOfAGroupConversation() {
        chatFromOmar("street party", 1003L, 1004L)
        val conversation = conversation("street party", "Hello Dana, about the street party")
        pickFromMenu(conversation, "Participants")
        assertTrue("the participants show", await { listOf("Omar L.", "Priya N.", "Tom B.", "Dana R.").all { shows(conversation, it) } }
            .also { if (!it) show(conversation) })
    }
}
