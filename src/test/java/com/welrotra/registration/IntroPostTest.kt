/*
 * Signs in, opens the intro-post link through the activity the package manager resolves for it,
 * and follows the intent that activity starts to IntroPostActivity. It posts once with a text that
 * is too short and once with a longer one, then reads the post from backend.state and opens the
 * feed intent the post screen started.
 */
package com.welrotra.registration

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.intropost.ui.IntroPostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The introduction post, opened by the link that asks a new member to introduce
 * themselves: a text shorter than the card asks for is refused; the post goes to the neighbourhood
 * and shows in the feed.
 */
class IntroPostTest : AppTest() {

    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString()

    @Test
    fun theIntroductionPostShowsInTheFeed() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://neighbors.example/news_feed/?create_intro_post=1"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity finds the component declared for this browsable link; naming it
        // explicitly lets start build that activity, since Robolectric does not dispatch implicit
        // intents itself.
        val deepLink = start(link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name))
        val intro = start(awaitStarted(deepLink)!!)
        assertEquals(IntroPostActivity::class.java, intro.javaClass)
        assertTrue(await { shows(intro, "Hello from Dana") })
        assertTrue(shows(intro, "Dana Reyes"))
        assertTrue(shows(intro, "Alder Grove"))

        type(intro, "input_editText", "Hi all!")
        // An await whose condition is never true only lets the 1_000 run out, giving the typed
        // text time to be taken up before posting.
        await(1_000) { false }
        click(intro, "post_button")
        assertTrue("a short introduction is refused", await { toastText() == "Write a little more to introduce yourself." })

        val text = "Hi all, I moved to Birch Court last month and love the farmers market."
        type(intro, "input_editText", text)
        await(1_000) { false }
        click(intro, "post_button")
        val feedIntent = awaitStarted(intro)!!
        val post = backend.state.posts.values.single { it.body == text }
        assertEquals("Hello from Dana", post.subject)
        assertEquals(1001L, post.authorId)
        val feed = start(feedIntent)
        assertTrue("the introduction shows in the feed", await { scrollTo(feed, text) })
    }
}
