package com.welrotra.feedextras

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.welrotra.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * A neighbour follows a topic on its page, opened from a post's scope line. A class of its own: the page opens
 * through the app's Browser, which holds the context of the first app that the test JVM starts.
 */
class TopicPageTest : AppTest() {

    @Test
    fun followsATopicOnItsPageFromAPostsScopeLine() {
        val state = backend.state
        val post = state.createPost(state.members.getValue(1003), "Vet open on Sunday", "The clinic on Oak Road takes walk-ins.", "GENERAL", null, emptyList())
        backend.graphQl.feedExtras.postTopics[post.id] = 21L
        signIn()
        val feed = launch()
        assertTrue(await { scrollTo(feed, "Vet open on Sunday") })
        clickText(feed, "Vet open on Sunday")
        val detail = follow(feed)
        assertTrue(await { shows(detail, "Posted in Pets") })
        val line = viewWithText(detail, "Posted in Pets") as TextView
        (line.text as Spanned).getSpans(0, line.text.length, ClickableSpan::class.java).single().onClick(line)
        val topic = follow(detail)
        assertTrue("the topic's page opens under its name", await { shows(topic, "Pets") })
        // The web view signs in on the stand-in's page, which hands on to the topic's page; Robolectric's web view
        // loads nothing, so the test plays its browser with the session cookie that the sign-in sets.
        val web = find(topic.window.decorView) { it is WebView } as WebView
        assertEquals(backend.baseUrl + "/embedded_webview/session", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        idle()
        val script = shadowOf(web).lastEvaluatedJavascript.replace("\\/", "/")
        val path = "/channels/21/?embedded_webview=true&is=scope_line&post=${post.id}"
        assertTrue(script, script.contains("127.0.0.1:${backend.port}$path\""))
        val cookie = "session=" + Regex("\"access_token\": \"([^\"]+)\"").find(script)!!.groupValues[1]
        assertTrue(webPage(cookie, path, false).contains("Vet open on Sunday"))
        assertTrue("following, the page says so", webPage(cookie, "/channels/21/follow", true).contains("1 follower"))
        assertEquals(setOf(1001L), backend.graphQl.feedExtras.followers[21L])
        assertTrue(webPage(cookie, "/channels/21/follow", true).contains(">Follow<"))
        assertEquals(emptySet<Long>(), backend.graphQl.feedExtras.followers[21L])
        // A topic that is gone has no page to follow it on.
        assertTrue(webPage(cookie, "/channels/99/follow", true).contains("No such topic."))
    }

    /** The stand-in's web page at [path] (its form's post where [post]), as the web view's browser loads it. */
    private fun webPage(cookie: String, path: String, post: Boolean): String {
        val connection = java.net.URL(backend.baseUrl + path).openConnection() as java.net.HttpURLConnection
        connection.setRequestProperty("Cookie", cookie)
        if (post) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(ByteArray(0)) }
        }
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
    }
}
