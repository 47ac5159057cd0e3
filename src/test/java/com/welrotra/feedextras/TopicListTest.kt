package com.welrotra.feedextras

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.welrotra.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * A neighbour opens the topic list from its link and follows a topic from it. A class of its own: the list opens
 * through the app's Browser, which holds the context of the first app that the test JVM starts.
 */
class TopicListTest : AppTest() {

    @Test
    fun opensTheTopicListFromItsLinkAndFollowsATopicFromIt() {
        signIn()
        val list = open("https://neighbors.example/channels/")
        assertTrue("the list opens under its name", await { shows(list, "Topics") })
        // Robolectric's web view loads nothing: the test plays its browser with the session cookie the sign-in sets.
        val web = find(list.window.decorView) { it is WebView } as WebView
        assertEquals(backend.baseUrl + "/embedded_webview/session", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        idle()
        val script = shadowOf(web).lastEvaluatedJavascript.replace("\\/", "/")
        val path = "/channels/?embedded_webview=true&is=deeplink"
        assertTrue(script, script.contains("127.0.0.1:${backend.port}$path\""))
        val cookie = "session=" + Regex("\"access_token\": \"([^\"]+)\"").find(script)!!.groupValues[1]
        val followers = backend.graphQl.feedExtras.followers[22L].orEmpty().size
        assertTrue(webPage(cookie, path, false).contains("<a href=\"/channels/22/\">Gardening</a> $followers followers"))

        // The topic's link, tapped in the list, opens its page, whose button follows it.
        val link = Uri.parse(backend.baseUrl + "/channels/22/")
        val tap = object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertFalse("the web view loads it in place", shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, tap))
        assertTrue(webPage(cookie, "/channels/22/", false).contains("<h1>Gardening</h1>"))
        assertTrue("following, the page says so", webPage(cookie, "/channels/22/follow", true).contains("${followers + 1} follower"))
        assertTrue("the list counts the follower", webPage(cookie, path, false).contains("Gardening</a> ${followers + 1} follower"))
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
