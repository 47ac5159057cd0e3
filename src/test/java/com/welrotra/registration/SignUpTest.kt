package com.welrotra.registration

import com.welrotra.AppTest
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.WebviewConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * Create an account in this build, the agency app: the landing screen's sign-up opens the
 * agency application page, without a session.
 */
class SignUpTest : AppTest() {

    @Test
    fun signUpOpensTheAgencyApplication() {
        val landing = launch()
        click(landing, "nux_reskin_signup_button")
        val next = awaitStarted(landing)!!
        assertEquals(GenericWebviewActivity::class.java.name, next.component!!.className)
        val config = next.getParcelableExtra<WebviewConfig>("extra_config")!!
        assertEquals("city/apply/", config.pathSegment)
        assertFalse("the page needs no session", config.needsAuth)
    }
}
