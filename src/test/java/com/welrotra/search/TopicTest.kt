/*
 * Seeds a neighbour's post that is 45 minutes old, then opens the plumber topic page from the
 * intent SearchNavigatorImpl builds. It checks that the page lists the topic's business, a seeded
 * post and the new post. It also checks that the new post's row reads its age and its author
 * without an agency label.
 */
package com.welrotra.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.AppTest
import com.welrotra.search.navigation.SearchNavigatorImpl
import localbackend.Post
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class TopicTest : AppTest() {

    @Test
    fun topicPageShowsItsBusinessesAndPosts() {
        // A neighbour's post of 45 minutes ago that names the topic.
        val omar = backend.state.members.getValue(1002)
        // The timestamp is 45 × 60,000 ms before now, so the row's age reads 45m while the test
        // runs within that minute.
        backend.state.posts[9901] = Post(9901, omar.id, "Which plumber fixed your boiler?", "Ours is cold again.",
            System.currentTimeMillis() - 45 * 60_000, omar.neighborhoodId, "RECOMMENDATIONS")
        signInWithoutStarting()
        val topic = start(SearchNavigatorImpl().getTopicIntent(RuntimeEnvironment.getApplication(), "plumber", false)!!)
        await { shows(topic, "Plumber") }
        assertTrue("the topic's business shows", scrollTo(topic, "Ana's Plumbing"))
        assertTrue("the topic's post shows", scrollTo(topic, "Plumber recommendations?"))
        assertTrue("the neighbour's post shows", scrollTo(topic, "Which plumber fixed your boiler?"))
        // Climbs from the title to the view whose parent is the RecyclerView, which is the post's
        // whole row. The age and author are then looked for only inside it.
        val row = generateSequence(viewWithText(topic, "Which plumber fixed your boiler?")) { it.parent as? View }.first { it.parent is RecyclerView }
        assertNotNull("the post's row reads how long ago it was made", readable(row, "45m"))
        val author = readable(row, "Omar L.") as TextView?
        assertNotNull("the post's row reads its author", author)
        assertFalse("a neighbour's name carries no agency label: ${author!!.text}", author.text.contains("AGENCY"))
    }
}
