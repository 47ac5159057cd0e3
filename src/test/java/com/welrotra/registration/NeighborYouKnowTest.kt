/*
 * Opens the invite-accepted link with member 1001 as inviter and a given invitee, and checks the
 * page for a neighbour the member invited and for one they did not. openAccepted resolves the
 * link's activity, collects every intent it starts and starts the last one aimed at
 * NeighborYouKnowActivity. The invitation must be in backend.state before the link is opened.
 */
package com.welrotra.registration

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.welrotra.AppTest
import com.welrotra.neighborYouKnow.activity.NeighborYouKnowActivity
import localbackend.Invitation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Neighbours you may know: the link that tells a member that a neighbour they invited has
 * joined opens the feed with that neighbour's page over it: their neighbourhood, their posts, a
 * message to them. A neighbour whom the member did not invite is not shown.
 */
class NeighborYouKnowTest : AppTest() {

    private fun openAccepted(feed: Activity, inviteeId: Long): Activity {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://neighbors.example/invite_accepted/?inviter_id=1001&invitee_id=$inviteeId"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val deepLink = start(link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name))
        // generateSequence begins with the first started intent and keeps taking
        // nextStartedActivity until it returns null, so the list holds every intent in order; last
        // then throws if none targets the neighbour page.
        val opened = generateSequence(awaitStarted(deepLink)) { shadowOf(deepLink).nextStartedActivity }.toList()
        return start(opened.last { it.component?.className == NeighborYouKnowActivity::class.java.name })
    }

    @Test
    fun anInvitedNeighborWhoJoinedShowsWithTheirPosts() {
        val feed = signIn()
        // The invitation names member 1001 and Omar's address; with it, invitee 1002 is shown,
        // while 1003, with no invitation, is not.
        backend.state.invitations.add(Invitation(9101, 1001, "email", "omar@alder-grove.example", System.currentTimeMillis()))
        val page = openAccepted(feed, 1002)
        assertTrue(await { shows(page, "Omar joined from your invitation!") })
        assertTrue(shows(page, "Alder Grove"))
        // A height above zero shows the list was laid out rather than left collapsed, so its rows
        // can be scrolled to and tapped.
        assertTrue("the posts list lays out", view(page, "invitee_posts").height > 0)
        assertTrue(scrollTo(page, "Lost cat near the park"))

        click(page, "send_message")
        val message = shadowOf(page).nextStartedActivity
        assertNotNull("the message button opens a conversation", message)
        (view(page, "invitee_posts") as ViewGroup).getChildAt(0).tap()
        val post = shadowOf(page).nextStartedActivity
        assertEquals("the post opens by its link", "https://neighbors.example/news_feed/?post=2001", post?.data?.toString())

        val notInvited = openAccepted(feed, 1003)
        assertTrue("a neighbour the member did not invite is not shown", await { notInvited.isFinishing })
        assertFalse(shows(notInvited, "Priya"))
    }
}
