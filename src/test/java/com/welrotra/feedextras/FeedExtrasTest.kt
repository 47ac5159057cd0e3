package com.welrotra.feedextras

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.activity.DetailFeedActivity
import com.welrotra.digest.ui.DigestActivity
import com.welrotra.polls.activity.CreatePollActivity
import localbackend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneOffset

/** The feed's other screens: the notifications inbox, reached from the feed's bottom bar, and the daily digest it links to. */
class FeedExtrasTest : AppTest() {

    @Test
    fun theInboxListsNeighboursRepliesAndOpensThePost() {
        val state = backend.state
        val dana = state.memberByLogin(BackendState.SEEDED_EMAIL)!!
        val post = state.createPost(dana, "Snow shovel to lend", "Ask if you need it.", null, null, emptyList())
        val omars = state.addComment(post, state.members.getValue(1002), "Could I borrow it on Friday?", null)
        state.addComment(post, state.members.getValue(1003), "I could use it after Omar.", null)

        val feed = signIn()
        await { shows(feed, "Lost cat near the park") }
        click(feed, "bottom_nav_activity")
        val inbox = follow(feed)
        assertTrue("the inbox lists both replies", await {
            shows(inbox, "Omar L. commented on your post \"Snow shovel to lend\"") && shows(inbox, "Priya N. commented")
        })
        // Once the inbox is seen, the stand-in counts nothing new and the tab shows no badge.
        val nav = view(inbox, "bottom_nav") as BottomNavigationView
        assertTrue("the badge clears", await {
            backend.graphQl.feedExtras.notificationFeed(dana)["badgeCount"] == 0 &&
                nav.getBadge(R.id.bottom_nav_activity)?.isVisible != true
        })

        (viewWithText(inbox, "Omar L. commented").parent as View).performClick()
        val detail = follow(inbox)
        assertEquals(DetailFeedActivity::class.java, detail.javaClass)
        assertTrue("the post opens with the reply", await { shows(detail, "Could I borrow it on Friday?") })
        assertEquals(setOf("notification_comment_${omars.id}"), backend.graphQl.feedExtras.readNotifications[dana.id])
    }

    @Test
    fun asksTheNeighboursAPollFromTheComposeButton() {
        val feed = signIn()
        assertTrue(await { scrollTo(feed, "Lost cat near the park") })
        click(feed, "floating_button_compose")
        assertTrue("the compose button offers a poll", await { shows(feed, "Poll") })
        (find(feed.window.decorView) { it is TextView && it.text.toString() == "Poll" }!!.parent as View).performClick()
        val form = follow(feed)
        assertEquals(CreatePollActivity::class.java, form.javaClass)
        assertTrue("the form offers the neighbourhood", await { shows(form, "Alder Grove") })
        var row = viewWithText(form, "Alder Grove")
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        click(form, "buttonRight")
        assertTrue("the question step follows", await { runCatching { view(form, "pollQuestion") }.isSuccess })
        // A poll without a question stays on its step.
        click(form, "buttonRight")
        assertTrue("the form asks for one", await {
            ShadowToast.getLatestToast()?.view?.let { toast -> find(toast) { it is TextView && it.text.toString() == "Add a question" } } != null
        })
        type(form, "pollQuestion", "Which day suits the street party?")
        type(form, "pollDescription", "We need the road closed for an afternoon.")
        click(form, "buttonRight")
        assertTrue("the choices step follows", await { runCatching { viewWithHint(form, "Option 2") }.isSuccess })
        (viewWithHint(form, "Option 1") as TextView).text = "Saturday"
        (viewWithHint(form, "Option 2") as TextView).text = "Sunday"
        click(form, "buttonRight")
        assertTrue("the form closes once the poll is made", await { form.isFinishing })
        val post = backend.state.posts.values.last()
        assertEquals("Which day suits the street party?", post.subject)
        assertEquals(listOf("Saturday", "Sunday"), post.poll!!.options)
        // The feed gets the form's answer, refreshes and shows the poll's card with its choices.
        shadowOf(feed).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        assertTrue("the feed shows the new poll", await { scrollTo(feed, "Which day suits the street party?") })
        assertTrue("with its choices", shows(feed, "Saturday") && shows(feed, "Sunday"))
    }

    private fun viewWithHint(activity: Activity, hint: String): View =
        find(activity.window.decorView) { it is TextView && it.hint?.toString() == hint }
            ?: throw AssertionError("${activity.javaClass.simpleName} shows no field \"$hint\"")

    @Test
    fun theDigestNotificationOpensTheDaysNeighbourPosts() {
        val state = backend.state
        state.createPost(state.members.getValue(1004), "Free firewood", "Stacked by the curb on Elm Street.", "GENERAL", null, emptyList())
        state.createPost(state.members.getValue(1002), "Ladder on loan", "Who has my long ladder?", "LOST_AND_FOUND", null, emptyList())
        val today = LocalDate.now(ZoneOffset.UTC).toString()

        val feed = signIn()
        await { shows(feed, "Lost cat near the park") }
        click(feed, "bottom_nav_activity")
        val inbox = follow(feed)
        assertTrue("the inbox tells of the digest", await { shows(inbox, "Your daily digest: 4 new posts in Alder Grove") })
        (viewWithText(inbox, "Your daily digest").parent as View).performClick()
        val digest = follow(inbox)
        assertEquals(DigestActivity::class.java, digest.javaClass)
        assertTrue("the digest lists the neighbours' posts", await { shows(digest, "Ladder on loan") && shows(digest, "Free firewood") })
        assertTrue("opening the digest marks it read", await { backend.graphQl.feedExtras.readDigests[1001] == setOf(today) })

        assertTrue(scrollTo(digest, "Free firewood"))
        var row: View? = viewWithText(digest, "Free firewood")
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        val detail = follow(digest)
        assertEquals(DetailFeedActivity::class.java, detail.javaClass)
        assertTrue("the post opens", await { shows(detail, "Stacked by the curb on Elm Street.") })
    }
}
