package com.welrotra.feedextras

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.activity.DetailFeedActivity
import localbackend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The feed's other screens: the notifications inbox, reached from the feed's bottom bar. */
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
}
