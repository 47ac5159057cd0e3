package com.welrotra.search

import com.welrotra.AppTest
import com.welrotra.search.navigation.SearchNavigatorImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class TopicTest : AppTest() {

    @Test
    fun topicPageShowsItsBusinessesAndPosts() {
        signInWithoutStarting()
        val topic = start(SearchNavigatorImpl().getTopicIntent(RuntimeEnvironment.getApplication(), "plumber", false)!!)
        await { shows(topic, "Plumber") }
        assertTrue("the topic's business shows", scrollTo(topic, "Ana's Plumbing"))
        assertTrue("the topic's post shows", scrollTo(topic, "Plumber recommendations?"))
    }
}
