/*
 * Drives the leads menu against the local backend. Most tests enter through leadsMenu(), which
 * goes from the feed to the More tab to Lead tools. Each test then opens one row and checks both
 * the screen and what backend.state recorded. Rows are clicked through clickRow, which climbs from
 * a label to its clickable parent. Screens are followed with next, which starts the intent the
 * previous activity launched. Two tests seed or change backend.state and put it back at their end:
 * the chat test and the voting test. The backend lives on AppTest's companion, so its state
 * outlives a single test.
 */
package com.welrotra.roles

import android.app.Activity
import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.AppTest
import com.welrotra.leads.activity.LeadsMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import com.welrotra.blocks.badges.Badge
import org.junit.Assert.assertTrue
import localbackend.Report
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Community roles: the leads menu, reached from the More tab, and the screens it leads to. */
class LeadsMenuTest : AppTest() {

    /** Clicks the row that shows [text] (the text's clickable parent). */
    private fun clickRow(activity: Activity, text: String) {
        // Labels are often plain TextViews with no listener, so the loop walks up the parents
        // until one has a click listener. If none does, row ends up null and the assertion fails
        // with the label named.
        var row: View? = viewWithText(activity, text)
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        assertTrue("\"$text\" sits in a clickable row", row?.tap() == true)
        idle()
    }

    /**
     * Shared entry for every test here except the chat test. The awaits on "Lead tools" and
     * "Welcome message" are not asserted, so a missing row shows up at the following clickRow or
     * at the is-check.
     */
    private fun leadsMenu(): Activity {
        val feed = signIn()
        click(feed, "bottom_nav_more")
        val more = next(feed)
        await { shows(more, "Lead tools") }
        clickRow(more, "Lead tools")
        val leads = next(more)
        // The More tab's row must open LeadsMenuActivity itself, not some other screen.
        assertTrue(leads is LeadsMenuActivity)
        await { shows(leads, "Welcome message") }
        return leads
    }

    @Test
    fun leadsMenuShowsTheLeadsRows() {
        val leads = leadsMenu()
        // scrollTo returns whether the text was reached, so an absent row fails the test.
        assertTrue("the menu lists the lead's tools", scrollTo(leads, "Share invite link"))
    }

    @Test
    fun welcomeMessageShowsAndGoesLive() {
        val leads = leadsMenu()
        clickRow(leads, "Welcome message")
        val preview = next(leads)
        await { shows(preview, "Welcome to Alder Grove") }
        // The await above discards its result. This assertion is what fails if the preview never
        // loads.
        assertTrue("the preview shows the neighbourhood's welcome message", shows(preview, "Welcome to Alder Grove"))
        view(preview, "send_switch").tap()
        // The check reads welcome message 7001 in backend.state, so the switch must reach the
        // backend, not only change the screen.
        assertTrue("turning sending on makes the message live", await { backend.state.welcomeMessages.getValue(7001).isLive })
    }

    @Test
    fun invitesNeighboursByEmail() {
        // The grant is made before any screen starts, so the invite screen finds READ_CONTACTS
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val leads = leadsMenu()
        scrollTo(leads, "Invite by email")
        clickRow(leads, "Invite by email")
        val invite = next(leads)
        type(invite, "autoCompleteTextView", "kim@alder-grove.example")
        click(invite, "buttonSend")
        // The recipient is matched exactly, so the address must arrive as it was typed.
        assertTrue("the invitation is sent", await { backend.state.invitations.any { it.recipient == "kim@alder-grove.example" } })
    }

    @Test
    fun nearbyLeadsShowsTheLeadsPosts() {
        val dana = backend.state.members.getValue(1001)
        // Both posts are by dana, member 1001, and must appear in Nearby leads. The last check
        // relies on "Lost cat near the park" being a seeded post by a neighbour who leads nothing.
        backend.state.createPost(dana, "Leads meet-up", "Coffee at the library on Friday?", null, null, emptyList())
        backend.state.createPost(dana, "New welcome packs", "The printed packs arrived.", null, null, emptyList())
        val leads = leadsMenu()
        scrollTo(leads, "Nearby leads")
        clickRow(leads, "Nearby leads")
        val feed = next(leads)
        // Only the first lookup waits for the feed to load. The two after it run once the list is
        // there.
        assertTrue("the feed shows a lead's post", await { scrollTo(feed, "Leads meet-up") })
        assertTrue("and their other post", scrollTo(feed, "New welcome packs"))
        assertFalse("a neighbour who leads nothing is left out", scrollTo(feed, "Lost cat near the park"))
    }

    @Test
    fun communityReviewListsTheReportedPosts() {
        // Adds a report, id 9202, on post 2001 from member 1003. With it, both the badge and the
        // queue expect two waiting reports. This test does not remove it, and votesOnReportedPosts
        // looks for an undecided report on post 2001 before adding its own.
        backend.state.reports.add(Report(9202, 2001, 1003, "Not lost any more"))
        val leads = leadsMenu()
        scrollTo(leads, "Reported content")
        // Walks up from the label, starting with the label itself, to the first ancestor holding a
        // Badge. This ties the badge to the "Reported content" row. first() throws if no ancestor
        // has one.
        val row = generateSequence(viewWithText(leads, "Reported content")) { it.parent as? View }.first { r -> find(r) { it is Badge } != null }
        assertEquals("the menu's badge counts the reports waiting", "2", (find(row) { it is Badge } as TextView).text.toString())
        clickRow(leads, "Reported content")
        val review = next(leads)
        assertTrue("the queue shows the first reported post", await { shows(review, "Farmers market is back") })
        assertTrue(shows(review, "1 of 2"))
        click(review, "next_button")
        assertTrue("the next one follows", await { shows(review, "Lost cat near the park") })
        // On the last item, the next button's label reads Done instead.
        assertTrue("it is the last", shows(review, "2 of 2") && (view(review, "next_button") as android.widget.TextView).text == "Done")
    }

    /** The screen that [from] opens, where no other follows it (follow() waits out its timeout for one more). */
    private fun next(from: Activity): Activity {
        // A null intent means the activity started nothing. start() then launches the intent so
        // the test holds the new activity.
        val intent = awaitStarted(from)
        assertNotNull("${from.javaClass.simpleName} opens a screen", intent)
        return start(intent!!).also { idle() }
    }

    /** The welcome link that a welcomer follows to a new neighbour (DeepLinkPath.WELCOME_MESSAGE_TO_PRIVATE_MESSAGE). */
    @Test
    fun welcomesANewNeighbourByChat() {
        signIn()
        // interaction_id is the recipient id prefixed with "w", so 1003 and 1004 give two
        // different links.
        val link = { id: Long -> "https://neighbors.example/inbox/chat/?interaction_id=w$id&recipient_id=$id" }
        // The welcome message is off for the first link, so that composer must open empty. It is
        // turned on before the second link.
        backend.state.welcomeMessages.getValue(7001).isLive = false
        val off = open(link(1003))
        assertTrue("while the welcome message is off, the message screen opens empty", await { shows(off, "Write a message") } &&
            (view(off, "message_subject") as android.widget.TextView).text.isEmpty())
        backend.state.welcomeMessages.getValue(7001).isLive = true
        val message = open(link(1004))
        assertTrue("the welcome message to Tom is written out", await { shows(message, "Send private message to Tom") && shows(message, "Hi Tom,") } &&
            shows(message, "Welcome to Alder Grove"))
        val send = view(message, "send_chat_message_btn")
        // Each field in turn is blanked with two spaces, which shows that whitespace counts as
        // blank. It is then restored from its saved text, so the next field's check starts with
        // Send enabled.
        for (field in listOf("message_subject", "message_body")) {
            val text = (view(message, field) as android.widget.TextView).text.toString()
            type(message, field, "  ")
            assertTrue("Send stays off while #$field is blank", await { !send.isEnabled })
            type(message, field, text)
            assertTrue(await { send.isEnabled })
        }
        click(message, "send_chat_message_btn")
        assertTrue("the message screen closes", await { message.isFinishing })
        // single() fails if no chat, or more than one, has this subject. A chat left over from an
        // earlier run would break it, hence the removal below.
        val chat = backend.state.chats.values.single { it.subject == "Welcome to Alder Grove" }
        assertTrue("the chat is with Tom", chat.participantIds == listOf(1001L, 1004L) && chat.messages.single().body.startsWith("Hi Tom,"))
        // Cleanup removes the chat and turns the welcome message back off for later tests that
        // share the backend.
        backend.state.chats.remove(chat.id)
        backend.state.welcomeMessages.getValue(7001).isLive = false
    }

    /** Expands the moderation box of the post on screen in the review queue and votes [choice], the sheet's row at [row]. */
    private fun vote(review: Activity, choice: String, row: Int) {
        // The Vote button exists only once the moderation box is expanded.
        click(review, "collapsed_left_text")
        assertTrue("opened, it asks for a vote", await { shows(review, "Vote") })
        // Taps the first view under button_1_wrapper, the wrapper included, that has a click
        // listener.
        assertTrue(find(view(review, "button_1_wrapper")) { it.hasOnClickListeners() }?.tap() == true)
        // Re-evaluated on every call: it takes the latest dialog, only while it is showing, then
        // that dialog's RecyclerView. An earlier sheet that has closed does not count.
        val list = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { find(it.window!!.decorView) { v -> v is RecyclerView } } as? RecyclerView }
        assertTrue("the vote sheet opens", await { list() != null })
        // A RecyclerView binds only the rows near the visible ones, so the row is scrolled to
        // before its text is searched. Keep it is at 0, Remove it at 1.
        list()!!.scrollToPosition(row)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        var option: View? = null
        // The matching view is kept through also, because the await lambda can only return a
        // Boolean. The loop below then climbs to its clickable parent.
        assertTrue("the sheet offers \"$choice\"", await { find(sheet) { it is TextView && it.text.contains(choice) }.also { option = it } != null })
        while (option != null && !option!!.hasOnClickListeners()) option = option!!.parent as? View
        assertTrue(option?.tap() == true)
        idle()
    }

    /** A lead votes on the reported posts of the review queue; the stand-in records each vote and the post's next read shows it. */
    @Test
    fun votesOnReportedPosts() {
        // Adds report 9203 only when no undecided report on post 2001 exists. Otherwise added
        // stays null, and the cleanup removes only what this test added.
        val added = Report(9203, 2001, 1003, "Not lost any more").takeIf { backend.state.reports.none { it.postId == 2001L && it.decision == null } }
        added?.let { backend.state.reports.add(it) }
        val leads = leadsMenu()
        scrollTo(leads, "Reported content")
        clickRow(leads, "Reported content")
        val review = next(leads)
        assertTrue("the reported post says so", await { shows(review, "Farmers market is back") && shows(review, "Reported by neighbours") })
        vote(review, "Keep it", 0)
        // The vote is stored under member 1001 as the value "keep", not as the label text.
        assertTrue("the stand-in records the vote", await { backend.state.reports.single { it.id == 9201L }.votes[1001L] == "keep" })
        assertTrue("the post shows it", await { shows(review, "You voted: Keep it") && shows(review, "1 vote") })
        click(review, "next_button")
        assertTrue("the next reported post follows", await { shows(review, "Lost cat near the park") && shows(review, "Reported by neighbours") })
        vote(review, "Remove it", 1)
        // Every report on post 2001 must carry the vote, so one vote on the post reaches all of
        // its reports.
        assertTrue("the second vote is recorded", await { backend.state.reports.filter { it.postId == 2001L }.all { it.votes[1001L] == "remove" } })
        assertTrue("and shown", await { shows(review, "You voted: Remove it") })
        // Clears this member's votes and the added report, so repeated runs start without them.
        backend.state.reports.forEach { it.votes.remove(1001L) }
        added?.let { backend.state.reports.remove(it) }
    }
}
