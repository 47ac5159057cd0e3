/*
 * Exercises the chat screens against the in-process backend, whose state keeps chats by id, each
 * with its messages and with per-member sets for muted, archived and deleted. The helpers set the
 * path through the UI: inbox signs in and opens the messages action, conversation taps a row by
 * subject and waits for its messages, and pickFromMenu or pickFromSheet then choose an action.
 * Chats that a test ends come from member 1002's own HTTP session, while others are written
 * straight into backend.state. Some tests remove the chat they added, so seeded chat 8001 stays
 * where the inbox lookups find it.
 */
package com.welrotra.chat

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.welrotra.AppTest
import localbackend.Chat
import localbackend.ChatMessage
import localbackend.Listing
import localbackend.Media
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId

/** Chat: the inbox, a conversation with its live messages, archiving, muting and deleting it; a message from a neighbour's profile, to them or to their emergency contacts. */
class ChatTest : AppTest() {

    /**
     * Each call signs in again and opens a new inbox from the feed's messages action.
     */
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
        // The defaults open seeded chat 8001 and wait for its two messages. The inbox is first
        // awaited for the subject, so the tap lands on a listed row.
        val inbox = inbox()
        await { shows(inbox, subject) }
        tap(viewWithText(inbox, subject))
        val conversation = follow(inbox)
        // On a failed wait, the screen is passed to show before the assertion reports it.
        assertTrue("the conversation shows its messages", await { messages.all { shows(conversation, it) } }.also { if (!it) show(conversation) })
        return conversation
    }

    private fun tap(view: View) {
        var row: View? = view
        // Climbs to the nearest clickable ancestor. The assertion uses tap's result, so a missing
        // row or a refused tap fails.
        while (row != null && !row.isClickable) row = row.parent as? View
        assertTrue("the row takes a click", row?.tap() == true)
        idle()
    }

    /** Omar writes to the member (and [others]) about [subject]: a chat of their own for a test that ends it. */
    private fun chatFromOmar(subject: String, vararg others: Long): Long {
        // Member 1001 comes first, then any others; for example, others 1003 and 1004 give three
        // user_id objects.
        val to = (listOf(1001L) + others.toList()).joinToString(",") { """{"user_id":$it}""" }
        val body = """{"participants":[$to],"body":"Hello Dana, about the $subject","subject":"$subject"}"""
        // The backend returns the chat id as a quoted digit string, which is parsed to a Long. A
        // response without it fails on the !!.
        return Regex("\"chat_id\":\"(\\d+)\"").find(asOmar("/api/chat/chats", body))!!.groupValues[1].toLong()
    }

    /** Calls the stand-in from Omar's own session, as his app does. */
    private fun asOmar(path: String, json: String): String {
        // The token for member 1002 is issued directly by the backend, which skips any sign-in
        // screens.
        val token = backend.issueTokens(backend.state.members.getValue(1002))["access_token"]
        val post = URL("${backend.baseUrl}$path").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Authorization", "Bearer $token")
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write(json.toByteArray()) }
        // responseCode is read first, so that when the status is not 200 the error body becomes
        // the assertion's message.
        val status = post.responseCode
        assertEquals(post.errorStream?.reader()?.readText(), 200, status)
        return post.inputStream.reader().readText()
    }

    /** Picks [title] from the conversation's options menu, as the action bar's overflow does. */
    private fun pickFromMenu(activity: Activity, title: String) {
        // Builds the options menu into a fresh MenuBuilder through the activity's panel callbacks,
        // as the action bar would.
        val menu = MenuBuilder(activity)
        // The menu follows the conversation's state once the app has the backend's answer.
        val item = await {
            // The menu is cleared on each retry, so items from an earlier chat state don't linger.
            menu.clear()
            activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
            activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
            (0 until menu.size()).any { menu.getItem(it).title == title }
        }.let { (0 until menu.size()).map { menu.getItem(it) }.firstOrNull { it.title == title } }
            ?: throw AssertionError("the menu offers no \"$title\"")
        menu.performItemAction(item, 0)
        idle()
    }

    /** The member's own listing [title] with a photo, which Omar asked about yesterday evening and she answered: a chat across two days. */
    private fun chatAboutOwnListing(title: String, question: String, answer: String): Chat {
        val state = backend.state
        // A 64 by 48 solid green JPEG at quality 90 becomes the listing's photo.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(Color.rgb(46, 125, 50)) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // The price 3000 shows as $30 in the header, so it is in cents.
        val listing = Listing(state.nextId(), 1001, title, "Sleeps two, packs small.", 3000, System.currentTimeMillis())
        listing.photoIds += state.nextId().also { state.media[it] = Media(it, "image/jpeg", jpeg, "tent.jpg") }
        state.listings[listing.id] = listing
        // This is 18:00 yesterday in the system zone. The question and the answer 20 minutes
        // later, at 18:20, fall under Yesterday, and the reply sent by the test falls under Today.
        val evening = LocalDate.now().minusDays(1).atTime(18, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // The participants are 1002 and then 1001; the last argument names the listing by its id.
        return Chat(state.nextId(), title, listOf(1002, 1001), null, "classified_${listing.id}").apply {
            messages += ChatMessage(state.nextId(), 1002, question, evening)
            messages += ChatMessage(state.nextId(), 1001, answer, evening + 20 * 60_000)
            state.chats[id] = this
        }
    }

    @Test
    fun repliesInAConversation() {
        val chat = chatAboutOwnListing("Camping tent, 2 person", "Is the tent still for sale?", "It is, it packs small.")
        val conversation = conversation("Camping tent, 2 person", "Is the tent still for sale?", "It is, it packs small.")
        val send = view(conversation, "imageReply")
        type(conversation, "editTextReply", "Great")
        assertTrue("Send slides in once the reply has words", await { send.translationX == 0f })
        type(conversation, "editTextReply", "   ")
        // A width above zero proves the view was laid out, so a zero width can't pass the off-edge
        // check by itself.
        assertTrue("a blank reply keeps Send out past the edge", await { send.translationX >= send.width && send.width > 0 })
        type(conversation, "editTextReply", "Great, see you at seven.")
        assertTrue("Send slides in again", await { send.translationX == 0f })
        click(conversation, "imageReply")
        assertTrue("the reply shows", await { shows(conversation, "Great, see you at seven.") })
        assertEquals("the stand-in holds the reply", "Great, see you at seven.", chat.messages.last().body)
        val order = listOf("Yesterday", "Is the tent still for sale?", "It is, it packs small.", "Today", "Great, see you at seven.")
        // Strictly rising top edges, one per text in order, prove the reading order and each day
        // header's place.
        val tops = order.map { viewWithText(conversation, it) }.map { seen(it)!!.top }
        assertTrue("the conversation reads oldest first, each day's messages under its header: $order at $tops", tops.zipWithNext().all { (a, b) -> a < b })
        // The listing's header: its photo, then its title over its price, then the seller's action.
        val header = view(conversation, "header_bar")
        // Each header text must be readable and seen, or the error names the text along with
        // unreadable's detail.
        val (title, price, action) = listOf("Camping tent, 2 person", "$30", "Mark as sold").map { text ->
            readable(header, text)?.let { seen(it) } ?: throw AssertionError("the header shows no \"$text\"${unreadable(header, text)}") }
        val photo = seen(view(conversation, "photo")) ?: throw AssertionError("the header shows no photo")
        assertTrue("the header reads photo $photo, title $title over price $price, then action $action",
            photo.right <= title.left && title.bottom <= price.top && maxOf(title.right, price.right) <= action.left)
        backend.state.chats.remove(chat.id) // a new chat leads the inbox, where the other tests look for theirs
    }

    @Test
    fun showsAMessageThatArrivesWhileTheConversationIsOpen() {
        val conversation = conversation()
        // The seller answers from his own session: the stand-in hands it to the member's socket.
        asOmar("/api/chat/chats/8001/messages", """{"body":"The bike is by the door."}""")
        // No screen is reopened here, so the message can only arrive through the open
        // conversation.
        assertTrue("the message shows without a refresh", await { shows(conversation, "The bike is by the door.") })
    }

    @Test
    fun mutesAndUnmutesAConversation() {
        val conversation = conversation()
        pickFromMenu(conversation, "Mute conversation")
        // mutedBy holds member ids; the menu's next state offers Unmute.
        assertTrue("the stand-in holds the chat as muted", await { 1001L in backend.state.chats.getValue(8001).mutedBy })
        pickFromMenu(conversation, "Unmute conversation")
        assertTrue("the stand-in holds the chat as unmuted", await { 1001L !in backend.state.chats.getValue(8001).mutedBy })
    }

    /** The inbox the member opens next, once it lists the seeded chat but no longer the one about [subject]. */
    private fun inboxWithout(subject: String): Activity {
        val inbox = inbox()
        assertTrue("the inbox lists its chats", await { shows(inbox, "Kids bike, 20 inch") }.also { if (!it) show(inbox) })
        // The absence is checked only after the seeded chat shows, so the inbox has loaded before
        // its rows are compared.
        assertFalse("the inbox no longer lists the chat about $subject", shows(inbox, subject))
        return inbox
    }

    @Test
    fun archivesAConversation() {
        val id = chatFromOmar("garden hose")
        val conversation = conversation("garden hose", "Hello Dana, about the garden hose")
        pickFromMenu(conversation, "Archive conversation")
        assertTrue("the conversation closes", await { conversation.isFinishing })
        // Once the screen is finishing, archivedBy already holds member 1001, so this check runs
        // without a wait.
        assertTrue("the stand-in holds the chat as archived", 1001L in backend.state.chats.getValue(id).archivedBy)
        val inbox = inboxWithout("garden hose")
        // Opens the archive from the inbox, where the archived chat must show.
        tap(viewWithText(inbox, "Archive"))
        assertTrue("the archive lists it", await { shows(inbox, "garden hose") }.also { if (!it) show(inbox) })
    }

    @Test
    fun deletesAConversation() {
        val id = chatFromOmar("lawn mower")
        val conversation = conversation("lawn mower", "Hello Dana, about the lawn mower")
        pickFromMenu(conversation, "Delete conversation")
        // single() demands exactly one dialog fragment, the confirmation sheet.
        val sheet = (conversation as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        tap(find(sheet.dialog!!.window!!.decorView) { it is android.widget.TextView && it.text.endsWith("Delete conversation") }
            ?: throw AssertionError("the sheet offers no \"Delete conversation\""))
        assertTrue("the conversation closes", await { conversation.isFinishing })
        assertTrue("the stand-in holds the chat as deleted", 1001L in backend.state.chats.getValue(id).deletedBy)
        inboxWithout("lawn mower")
    }

    @Test
    fun showsTheParticipantsOfAGroupConversation() {
        // A group chat from member 1002 to 1001, 1003 and 1004, so the participants list shows
        // four names.
        chatFromOmar("street party", 1003L, 1004L)
        val conversation = conversation("street party", "Hello Dana, about the street party")
        pickFromMenu(conversation, "Participants")
        assertTrue("the participants show", await { listOf("Omar L.", "Priya N.", "Tom B.", "Dana R.").all { shows(conversation, it) } }
            .also { if (!it) show(conversation) })
    }

    /** Omar's profile, opened from his name on his post in the feed. */
    private fun omarsProfile(): Activity {
        val feed = signIn()
        assertTrue("the feed shows Omar's post", await { scrollTo(feed, "Lost cat near the park") })
        // Taps the author's name on that post to open the profile.
        clickText(feed, "Omar")
        val profile = follow(feed)
        assertTrue("the profile names the neighbour", await { shows(profile, "Omar Lind") })
        return profile
    }

    /** Taps the option that reads [option] on the sheet that [activity] shows. */
    private fun pickFromSheet(activity: Activity, option: String) {
        assertTrue("a sheet shows", await { (activity as FragmentActivity).supportFragmentManager.fragments.any { it is DialogFragment && it.dialog != null } })
        // Takes the last dialog fragment in the fragment list, once any of them has a live dialog.
        val sheet = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        tap(find(sheet.dialog!!.window!!.decorView) { it is android.widget.TextView && it.text.endsWith(option) }
            ?: throw AssertionError("the sheet offers no \"$option\""))
    }

    /** The app's toasts lay out their message in a view of their own. */
    private fun toastSays(text: String): Boolean =
        ShadowToast.getLatestToast()?.view?.let { v -> find(v) { it is android.widget.TextView && it.text.toString() == text } } != null

    @Test
    fun messagesANeighbourFromTheirProfile() {
        val profile = omarsProfile()
        click(profile, "textViewMessage")
        val message = follow(profile)
        assertTrue("the message screen opens", await { shows(message, "Write a message") }.also { if (!it) show(message) })
        type(message, "message_body", "Your bike lights are still on.")
        // Send stays disabled while the subject is empty, even with a body.
        assertFalse("a message without a subject can't be sent", view(message, "send_chat_message_btn").isEnabled)
        type(message, "message_subject", "Bike lights")
        assertTrue("a message with a subject can be sent", await { view(message, "send_chat_message_btn").isEnabled })
        click(message, "send_chat_message_btn")
        assertTrue("the message screen closes", await { message.isFinishing })
        val chat = backend.state.chats.values.single { it.messages.last().body == "Your bike lights are still on." }
        assertEquals("the chat is with Omar about the subject", listOf(1001L, 1002L) to "Bike lights", chat.participantIds to chat.subject)
        backend.state.chats.remove(chat.id) // a new chat leads the inbox, where the other tests look for theirs
    }

    @Test
    fun messagesANeighboursEmergencyContacts() {
        // Gives member 1002 two emergency contacts, so the profile reads 2.
        backend.state.emergencyContacts[1002L] = mutableListOf(1003L, 1004L)
        val profile = omarsProfile()
        assertTrue("the profile counts his emergency contacts", await { shows(profile, "Omar has 2 emergency contacts") }.also { if (!it) show(profile) })
        clickText(profile, "Message emergency contacts")
        pickFromSheet(profile, "Ok")
        val message = follow(profile)
        assertTrue("the message screen names Omar", await { shows(message, "Message Omar's emergency contacts") }.also { if (!it) show(message) })
        type(message, "editTextMessageBody", "Omar's front door is open and nobody answers.")
        click(message, "buttonSend")
        // The toast is checked right after the click, without a wait.
        assertTrue("a message without a subject is refused", toastSays("Add a subject."))
        type(message, "editTextSubject", "Open door")
        click(message, "buttonSend")
        // A confirmation sheet appears before the send.
        pickFromSheet(message, "Send my message")
        assertTrue("the message screen closes", await { message.isFinishing })
        assertTrue("it says the message went", toastSays("Private message sent"))
        val chat = backend.state.chats.values.single { it.subject == "Open door" }
        // The chat goes to the sender, 1001, and the two contacts, but not to member 1002, and
        // holds just the one message.
        assertEquals("the chat goes to his emergency contacts", listOf(1001L, 1003L, 1004L) to "Omar's front door is open and nobody answers.",
            chat.participantIds to chat.messages.single().body)
        // The chat is removed so the next inbox lookups find the seeded chat.
        backend.state.chats.remove(chat.id)
    }
}
