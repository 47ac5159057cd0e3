package com.welrotra.registration

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.verification.VerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Verification: the feed's banner resends the verification email to a member who has not
 * verified it; a member whose address is not verified who starts to post gets the verification
 * sheet, which leads to the code on the postcard mailed to their address (VerificationByTextTest: the
 * other route).
 */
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

    @Test
    fun anUnverifiedMemberWhoStartsToPostVerifiesTheAddress() {
        val dana = backend.state.members.getValue(1001)
        val verification = verificationFromTheSheet()
        assertTrue("it asks for the postcard's code", await { shows(verification, "Enter the code on your postcard") })
        type(verification, "postcard_code_input", "000000".takeIf { it != backend.state.postcardCodes[1001] } ?: "111111")
        click(verification, "postcard_submit_button")
        assertTrue("a wrong code is refused", await { shows(verification, "That is not the code on your postcard.") })
        type(verification, "postcard_code_input", backend.state.postcardCodes.getValue(1001))
        click(verification, "postcard_submit_button")
        assertTrue("the address is verified", await { shows(verification, "Your address is verified") })
        assertTrue(dana.addressVerified)
    }
}

/** Signs the seeded member in with their address not verified; they start to post and follow the sheet to verify. */
fun AppTest.verificationFromTheSheet(): Activity {
    AppTest.backend.state.members.getValue(1001).addressVerified = false
    val feed = signIn()
    click(feed, "floating_button_compose")
    assertTrue(await { shows(feed, "Post") })
    assertTrue((find(feed.window.decorView) { it is TextView && it.text.toString() == "Post" }!!.parent as View).tap())
    idle()
    val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView }
    assertTrue("the sheet asks to verify", await { sheet()?.let { d -> find(d) { it is TextView && it.text.contains("Verify your account") } } != null })
    assertTrue(find(sheet()!!) { it is TextView && it.text.toString() == "Verify" }!!.tap())
    val verification = follow(feed)
    assertEquals(VerificationActivity::class.java, verification.javaClass)
    return verification
}
