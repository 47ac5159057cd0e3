package com.welrotra.profile

import com.welrotra.AppTest
import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Profiles (job A9): a neighbour's profile, opened by tapping the author of their post in the feed. */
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
        val feed = signIn()
        assertTrue(await { scrollTo(feed, "Lost cat near the park") })
        clickText(feed, "Omar")
        val profile = follow(feed)
        assertTrue("the profile counts their activity", await { shows(profile, "1 post, 0 replies, 1 thank") })
        click(profile, "textViewActivityFeed")
        val activity = follow(profile)
        assertTrue("their activity lists their post", await { shows(activity, "Lost cat near the park") })
        val list = find(activity.window.decorView) { it is ListView } as ListView
        assertEquals("it holds their post and the one they reacted to", 2, list.adapter.count - list.footerViewsCount)
    }
}
