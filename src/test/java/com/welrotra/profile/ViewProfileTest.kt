/*
 * Opens a neighbour's profile from the author name on their post in the feed and checks what it
 * shows: first the full name and biography, then the activity counts and the activity list the
 * profile links to. The second test adds a reply to the backend before signing in, so the counts
 * and the list include it, and takes the reply out again at the end.
 */
package com.welrotra.profile

import com.welrotra.AppTest
import android.widget.ListView
import localbackend.Comment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Profiles: a neighbour's profile, opened by tapping the author of their post in the feed. */
class ViewProfileTest : AppTest() {

    @Test
    fun neighboursProfileShowsTheirNameAndBiography() {
        val feed = signIn()
        assertTrue("the feed shows Omar's post", await { scrollTo(feed, "Lost cat near the park") })
        clickText(feed, "Omar")
        val profile = follow(feed)
        assertTrue("the profile names the neighbour", await { shows(profile, "Omar Lind") })
        assertTrue("it shows their biography", shows(profile, "Cyclist, baker"))
    }

    @Test
    fun neighboursActivityListsWhatTheyPostedAndReactedTo() {
        val state = backend.state
        // Dated as the seeded comments are: an hour after the post.
        val plumber = state.posts.getValue(2002)
        // The reply by member 1002 gets the next free id, is timed one hour after the post was
        // created, and goes straight into the post's comments, so the profile counts one reply.
        val reply = Comment(state.nextId(), plumber.id, 1002, "Ana fixed ours in an hour.", plumber.createdAt + 60 * 60_000).also { plumber.comments.add(it) }
        val feed = signIn()
        assertTrue(await { scrollTo(feed, "Lost cat near the park") })
        clickText(feed, "Omar")
        val profile = follow(feed)
        assertTrue("the profile counts their activity", await { shows(profile, "1 post, 1 reply, 1 thank") })
        click(profile, "textViewActivityFeed")
        val activity = follow(profile)
        assertTrue("their activity lists their post", await { shows(activity, "Lost cat near the park") })
        // The post is 45 minutes old: its row reads so (not a day of 1970).
        assertTrue("it reads how long ago", shows(activity, "m ago"))
        val list = find(activity.window.decorView) { it is ListView } as ListView
        // Selects each position in turn until the reply row's text shows, since a row off screen
        // may not be laid out; any stops at the first match.
        assertTrue("and their reply", (0 until list.adapter.count).any { list.setSelection(it); idle(); shows(activity, "Replied to Plumber recommendations?") })
        // The adapter's count includes footer views, so they are subtracted: the post, the reply
        // and the reacted post make three.
        assertEquals("it holds their post, their reply and the post they reacted to", 3, list.adapter.count - list.footerViewsCount)
        // Takes the added reply back out of the backend state, so later tests see only the seeded
        // comments.
        plumber.comments.remove(reply)
    }
}
