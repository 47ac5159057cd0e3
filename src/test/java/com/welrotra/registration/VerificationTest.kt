package com.welrotra.registration

import android.widget.TextView
import com.welrotra.AppTest
import com.welrotra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Verification (job A3): the feed's banner resends the verification email to a member who has not verified it. */
class VerificationTest : AppTest() {

    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString()

    @Test
    fun theBannerResendsTheVerificationEmail() {
        val dana = backend.state.members.getValue(1001)
        dana.emailVerified = false
        val feed = signIn()
        assertTrue("the banner asks to verify", await { shows(feed, "Please verify your email address, ${dana.email}") })
        click(feed, "textViewEmailVerification")
        assertTrue("the screen says it is sent", await { toastText() == "Verification email sent." })
        assertEquals(1, dana.verificationEmailsSent)
    }
}
