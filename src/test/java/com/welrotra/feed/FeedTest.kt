package com.welrotra.feed

import android.app.Activity
import android.widget.TextView
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.activity.DetailFeedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The signed-in member's feed, one post opened from it with its comments, and commenting on it. */
class FeedTest : AppTest() {

    @Test
    fun theFeedShowsTheNeighbourhoodsPosts() {
        val feed = signIn()
        assertTrue("the newest post shows", await { shows(feed, "Lost cat near the park") })
        assertFalse("a group's post stays in its group", shows(feed, "Seed swap"))
    }

    @Test
    fun aPostOpensWithItsComments() {
        val detail = openLostCat()
        assertEquals(DetailFeedActivity::class.java, detail.javaClass)
        assertTrue("the post's comment shows", await { shows(detail, "I saw a grey cat by the playground") })
    }

    @Test
    fun aCommentIsPostedAndShown() {
        val detail = openLostCat()
        await { shows(detail, "I saw a grey cat by the playground") }
        type(detail, "editTextMessageBody", "She is home now, thanks all!")
        click(detail, "frameLayoutSend")
        // Once the comment is made the composer clears, so the text shown is the comment's.
        assertTrue("the composer clears", await { (view(detail, "editTextMessageBody") as TextView).text.isEmpty() })
        assertTrue("the new comment shows", await { shows(detail, "She is home now, thanks all!") })
        assertEquals("She is home now, thanks all!", backend.state.posts.getValue(2001).comments.last().body)
    }

    @Test
    fun anEmptyCommentIsRefusedWithoutACall() {
        val detail = openLostCat()
        await { shows(detail, "I saw a grey cat by the playground") }
        click(detail, "frameLayoutSend")
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString() }
        assertTrue("the screen says to write something", await { toast() == "Write something to comment." })
        assertEquals(1, backend.state.posts.getValue(2001).comments.size)
    }

    private fun openLostCat(): Activity {
        val feed = signIn()
        await { shows(feed, "Lost cat near the park") }
        clickText(feed, "Lost cat near the park")
        return follow(feed)
    }
}
