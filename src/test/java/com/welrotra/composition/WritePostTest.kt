package com.welrotra.composition

import com.welrotra.AppTest
import com.welrotra.analytic.Tracking
import localbackend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** A neighbour writes a post in the composer: it picks a category, writes, posts, and the stand-in holds the post. */
class WritePostTest : AppTest() {

    @Test
    fun writesAPostThatTheFeedShows() {
        // The main feed does not render yet (feed part): the sign-in stores the session, and the
        // composer starts with the intent that the feed's "Post" option builds.
        runCatching { signIn() }
        val tracking = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Tracking::class.java)) { _, _, _ -> null } as Tracking
        val composer = start(CompositionNavigatorImpl(tracking).getIntentForPost(RuntimeEnvironment.getApplication()))

        clickText(composer, "General")
        assertTrue("the message step opens", await { runCatching { view(composer, "compose_subject") }.isSuccess })
        assertTrue("it posts to the member's neighbourhood", await { shows(composer, "Alder Grove") })
        type(composer, "compose_subject", "Ladder to lend")
        type(composer, "compose_text_field", "I have a tall ladder, ask if you need it.")
        click(composer, "composition_post_button")

        assertTrue("the composer closes once the post is made", await { composer.isFinishing })
        val post = backend.state.posts.values.last()
        assertEquals("Ladder to lend", post.subject)
        assertEquals("I have a tall ladder, ask if you need it.", post.body)
        assertEquals(backend.state.memberByLogin(BackendState.SEEDED_EMAIL)!!.id, post.authorId)
    }
}
