package com.welrotra.registration

import com.welrotra.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The other route of verification: instead of the postcard's code, a code texted to the
 * mobile number the member gives; a number a digit short is refused. A class of its own: the app
 * keeps a member it has seen verified so.
 */
class VerificationByTextTest : AppTest() {

    @Test
    fun anUnverifiedMemberVerifiesTheAddressByTextMessage() {
        val dana = backend.state.members.getValue(1001)
        val verification = verificationFromTheSheet()
        assertTrue(await { shows(verification, "Enter the code on your postcard") })
        click(verification, "postcard_skip_button")
        assertTrue("it asks for a mobile number", await { shows(verification, "Verify your address by text message") })
        type(verification, "phone_ask_phone_number_input", "650 253 000")
        click(verification, "phone_ask_submit_button")
        assertTrue("a number a digit short is refused", await { shows(verification, "Enter a valid mobile phone number.") })
        type(verification, "phone_ask_phone_number_input", "(650) 253-0000")
        click(verification, "phone_ask_submit_button")
        assertTrue("it asks for the texted code", await { shows(verification, "Enter the code we texted you") })
        assertEquals("+16502530000", backend.onboarding.textedCodes.getValue(1001).first)
        type(verification, "phone_verify_code_input", backend.onboarding.textedCodes.getValue(1001).second)
        assertTrue("the address is verified", await { shows(verification, "Your address is verified") })
        assertTrue(dana.addressVerified)
    }
}

/** A number with no digits given on that route: refused. A class of its own for the same reason. */
class VerificationByTextRefusalTest : AppTest() {

    @Test
    fun aNumberWithNoDigitsIsRefused() {
        val verification = verificationFromTheSheet()
        assertTrue(await { shows(verification, "Enter the code on your postcard") })
        click(verification, "postcard_skip_button")
        assertTrue(await { shows(verification, "Verify your address by text message") })
        type(verification, "phone_ask_phone_number_input", "abc")
        click(verification, "phone_ask_submit_button")
        assertTrue("it is refused", await { shows(verification, "Enter a valid mobile phone number.") })
        assertTrue("and no code is texted", backend.onboarding.textedCodes[1001] == null)
    }
}

/** The verify-later flow's code screen: a new code, and mail instead. A class of its own for the same reason. */
class VerifyLaterFlowTest : AppTest() {

    @Test
    fun theCodeScreensButtonsSendANewCodeAndLeadToMail() {
        backend.state.launchControls += "feed_ux_unverified_verify_later_flow_v2"
        try {
            val verification = verificationFromTheSheet()
            assertTrue(await { shows(verification, "Enter the code on your postcard") })
            click(verification, "verify_later_button")
            assertTrue(await { shows(verification, "Verify your address by text message") })
            type(verification, "phone_ask_phone_number_input", "(650) 253-0000")
            click(verification, "text_code_button")
            assertTrue(await { shows(verification, "Enter the code we texted you") })
            val first = backend.onboarding.textedCodes.getValue(1001)
            click(verification, "didnt_receive_a_code_button")
            assertTrue("a new code is texted", await { backend.onboarding.textedCodes[1001] !== first })
            click(verification, "verify_by_mail_button")
            assertTrue("mail instead goes back to the number step", await { shows(verification, "Verify your address by text message") })
            click(verification, "verify_by_mail_button")
            assertTrue("and on to the postcard", await { shows(verification, "Enter the code on your postcard") })
        } finally {
            backend.state.launchControls -= "feed_ux_unverified_verify_later_flow_v2"
        }
    }
}
