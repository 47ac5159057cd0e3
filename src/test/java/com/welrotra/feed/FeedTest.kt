/*
 * Drives the feed and a post's page through Robolectric against the local backend, checking what
 * the screen shows and what backend.state stored. Each test signs in afresh with signIn and waits
 * with await for views that load later. The helpers at the bottom do the rest: openLostCat and
 * openPost reach a post's page through follow, card finds a list row by its text, tap climbs to
 * the nearest clickable view, and choose picks an entry from a comment's menu or an open sheet.
 * Tests that add posts, launch controls or preferences to backend.state undo them in finally
 * blocks, which run even when an assertion fails.
 */
package com.welrotra.feed

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.activity.DetailFeedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The signed-in member's feed, one post opened from it with its comments, commenting on it, replying to a comment, editing and deleting an own reply, and the popular posts tab (and hiding it). */
class FeedTest : AppTest() {

    @Test
    fun theFeedShowsTheNeighbourhoodsPosts() {
        val feed = signIn()
        // The feed fills in after sign-in, so this check runs inside await rather than once.
        assertTrue("the newest post shows", await { shows(feed, "Lost cat near the park") })
        // Checked once, right after the newest post showed, so the feed had already loaded when
        // the group post was found missing.
        assertFalse("a group's post stays in its group", shows(feed, "Seed swap"))
    }

    @Test
    fun aPostOpensWithItsComments() {
        val detail = openLostCat()
        // Opening a post from the feed starts a DetailFeedActivity, not a screen of some other
        // class.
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
        // Post 2001 is the one openLostCat opens; the backend appends the new comment last to its
        // comments.
        assertEquals("She is home now, thanks all!", backend.state.posts.getValue(2001).comments.last().body)
    }

    @Test
    fun anEmptyCommentIsRefusedWithoutACall() {
        val detail = openLostCat()
        await { shows(detail, "I saw a grey cat by the playground") }
        click(detail, "frameLayoutSend")
        // Reads the newest toast's custom text view through R.id.toast_message; it is null while
        // no toast exists, so the await keeps trying.
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString() }
        assertTrue("the screen says to write something", await { toast() == "Write something to comment." })
        // Post 2001 still holds only its one seeded comment, so the empty send stored nothing.
        assertEquals(1, backend.state.posts.getValue(2001).comments.size)
    }

    @Test
    fun aReplyIsPostedUnderItsComment() {
        val detail = openPost("Plumber recommendations", "Call Ana's Plumbing")
        // The reply button sits inside the comment's card; tap climbs from it to the first
        // clickable view.
        tap(find(card(detail, "Call Ana's Plumbing")) { it.id == R.id.reply_button }!!)
        assertTrue("the composer says whom it answers", await { shows(detail, "Replying to Tom B.") })
        type(detail, "editTextMessageBody", "Seconded, Ana fixed our boiler.")
        click(detail, "frameLayoutSend")
        assertTrue(await { (view(detail, "editTextMessageBody") as TextView).text.isEmpty() })
        val reply = backend.state.posts.getValue(2002).comments.last()
        // Comparing pairs checks body and parent in one assert; a parentCommentId of 3002 files
        // the new comment as a reply under the answered comment, not at the top level.
        assertEquals("Seconded, Ana fixed our boiler." to 3002L, reply.body to reply.parentCommentId)
        assertTrue("the reply shows", await { scrollTo(detail, "Seconded, Ana fixed our boiler.") })
    }

    @Test
    fun anOwnReplyIsEditedAndDeleted() {
        val post = backend.state.posts.getValue(2002)
        // The reply is written straight into the backend by member 1001, the member who signs in,
        // as a child of comment 3002, so the page offers own-reply actions on it.
        val reply = backend.state.addComment(post, backend.state.members.getValue(1001), "Try the hardware shop too.", 3002)
        val detail = openPost("Plumber recommendations", "Try the hardware shop too.")
        choose(detail, "Try the hardware shop too.", "Edit reply")
        // Choosing Edit reply loads the reply's current text into the composer, so the next send
        // saves an edit instead of a new comment.
        assertEquals("Try the hardware shop too.", (view(detail, "editTextMessageBody") as TextView).text.toString())
        type(detail, "editTextMessageBody", "Try the hardware shop on Main Square too.")
        click(detail, "frameLayoutSend")
        // reply is the same object addComment returned, so this check sees the backend changing
        // its body.
        assertTrue("the stand-in keeps the edit", await { reply.body == "Try the hardware shop on Main Square too." })
        assertTrue(await { (view(detail, "editTextMessageBody") as TextView).text.isEmpty() })
        assertTrue("the edit shows", await { scrollTo(detail, "on Main Square too.") })
        choose(detail, "on Main Square too.", "Delete reply")
        // A null comment skips the card menu and picks Delete from the confirmation sheet that is
        // already open.
        choose(detail, null, "Delete")
        assertTrue("the stand-in drops the reply", await { reply !in post.comments })
        assertTrue("the reply leaves the page", await { !scrollTo(detail, "on Main Square too.") })
    }

    @Test
    fun thePopularTabShowsTheMostTalkedAboutPosts() {
        // A new post with no comments and no reactions: it must show under For you yet stay out of
        // Popular.
        val quiet = backend.state.createPost(backend.state.members.getValue(1001), "Bike pump to lend", "Ask at number 12.", "GENERAL", null, emptyList())
        try {
            val feed = signIn()
            // Seeing it in the default tab first means its absence under Popular comes from the
            // tab's filtering, not from a post that never loaded.
            assertTrue(await { scrollTo(feed, "Bike pump to lend") })
            val tabs = find(feed.window.decorView) { it is TabLayout } as TabLayout
            assertEquals(listOf("For you", "Popular"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            tabs.getTabAt(1)!!.select()
            // Selecting the tab only queues work; idle lets it run before the list is checked.
            idle()
            assertTrue("the most reacted post shows", await { scrollTo(feed, "Farmers market is back") })
            // Checked once: once the Farmers market post shows, the Popular list has loaded.
            assertFalse("a post nobody answered stays out", scrollTo(feed, "Bike pump to lend"))
        } finally {
            // Removed even when an assertion fails, so the extra post does not reach other tests'
            // feeds.
            backend.state.posts.remove(quiet.id)
        }
    }

    @Test
    fun hidingThePopularFeedDropsItsTab() {
        // Feed settings offer the popular posts switch under the launch control popular_posts_feed_preference.
        backend.state.launchControls += "popular_posts_feed_preference"
        val feed = signIn()
        // The preference is three screens deep, More, then Settings, then Feed settings; each
        // follow returns the activity its argument started.
        click(feed, "bottom_nav_more")
        val more = follow(feed)
        assertTrue(await { shows(more, "Settings") })
        tap(viewWithText(more, "Settings"))
        val settings = follow(more)
        assertTrue(await { shows(settings, "Feed settings") })
        tap(viewWithText(settings, "Feed settings"))
        val feedSettings = follow(settings)
        val toggle = view(feedSettings, "show_popular_posts") as CompoundButton
        try {
            assertTrue("popular posts show", await { toggle.isChecked })
            // This is the View extension from AppTest, not this class's tap: the switch itself
            // takes clicks.
            toggle.tap()
            assertTrue("the stand-in keeps the choice", await { backend.state.feedPreferences[1001L]?.hidePopularPosts == true })
            // A second sign-in builds a new feed, which reads the saved preference.
            val again = signIn()
            assertTrue(await { shows(again, "Lost cat near the park") })
            val tabs = find(again.window.decorView) { it is TabLayout } as TabLayout
            // With popular posts hidden, For you is the only tab left.
            assertEquals(listOf("For you"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        } finally {
            backend.state.launchControls -= "popular_posts_feed_preference"
            // Resets member 1001's stored choice; the ?. skips the reset when no preference was
            // ever stored.
            backend.state.feedPreferences[1001L]?.hidePopularPosts = false
        }
    }

    /** Opens [comment]'s menu (or, without one, the open sheet) and picks [option]. */
    private fun choose(detail: Activity, comment: String?, option: String) {
        // The moderation caret in the comment's card opens the comment's menu as a DialogFragment.
        if (comment != null) tap(find(card(detail, comment)) { it.id == R.id.commentModerationOptions }!!)
        var row: View? = null
        assertTrue("the menu offers $option", await {
            // Looks through the windows of the attached DialogFragments and takes the first
            // TextView whose text ends with option; until one shows, row stays null and the await
            // retries.
            row = (detail as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .mapNotNull { it.dialog?.window?.decorView }.firstNotNullOfOrNull { sheet -> find(sheet) { it is TextView && it.text.toString().endsWith(option) } }
            row != null
        })
        tap(row!!)
    }

    /** The list's card that shows [text]. */
    private fun card(detail: Activity, text: String): View = find(detail.window.decorView) { card ->
        card.parent is RecyclerView && find(card) { it is TextView && it.text.toString().contains(text) } != null
    }!!

    /**
     * Walks from view up through its parents to the first clickable one, which may be view itself,
     * taps it and lets the queued work run; if no view in the chain is clickable, target ends null
     * and the !! fails the test.
     */
    private fun tap(view: View) {
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        assertTrue(target!!.tap())
        idle()
    }

    private fun openPost(subject: String, comment: String): Activity {
        val feed = signIn()
        await { shows(feed, subject) }
        clickText(feed, subject)
        val detail = follow(feed)
        // scrollTo rather than shows: the comment may sit below the first screen of the page.
        assertTrue(await { scrollTo(detail, comment) })
        return detail
    }

    private fun openLostCat(): Activity {
        val feed = signIn()
        await { shows(feed, "Lost cat near the park") }
        clickText(feed, "Lost cat near the park")
        // Unlike openPost, this returns without waiting for the page's contents, so callers await
        // the comment themselves.
        return follow(feed)
    }
}
