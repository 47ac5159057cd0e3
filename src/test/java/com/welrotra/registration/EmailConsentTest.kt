/*
 * Opens the email consent prompt over a signed-in feed and checks its link and how it is
 * dismissed. The test follows the intent that startWith issues from the feed, fires the body's one
 * ClickableSpan to reach the settings web view, then shows that back leaves the prompt open while
 * ok_button finishes it.
 */
package com.welrotra.registration

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.welrotra.AppTest
import com.welrotra.newsfeed.activities.EmailConsentActivity
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.WebviewConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The email consent prompt. Nothing in this build opens it: it starts with the intent
 * that its own EmailConsentActivity.startWith builds. Its link opens the email settings; only its
 * button dismisses it.
 */
class EmailConsentTest : AppTest() {

    @Test
    fun theEmailConsentPromptLinksTheSettingsAndStaysUntilDismissed() {
        val feed = signIn()
        EmailConsentActivity.startWith(feed)
        val prompt = follow(feed)
        assertEquals(EmailConsentActivity::class.java, prompt.javaClass)
        assertTrue(shows(prompt, "We email you about what happens in your neighbourhood."))
        val body = view(prompt, "body") as TextView
        assertTrue(body.text.endsWith("Email settings."))
        (body.text as Spanned).getSpans(0, body.text.length, ClickableSpan::class.java).single().onClick(body)
        val settings = awaitStarted(prompt)!!
        assertEquals(GenericWebviewActivity::class.java.name, settings.component!!.className)
        // The web view's settings travel as a WebviewConfig under extra_config; only the start of
        // its path is checked.
        assertTrue(settings.getParcelableExtra<WebviewConfig>("extra_config")!!.pathSegment!!.startsWith("/settings/notifications/"))

        @Suppress("DEPRECATION") prompt.onBackPressed()
        idle()
        assertFalse("back does not leave the prompt", prompt.isFinishing)
        click(prompt, "ok_button")
        assertTrue("its button dismisses it", prompt.isFinishing)
    }
}
