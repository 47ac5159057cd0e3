package com.welrotra.registration

import android.widget.TextView
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.phoneconfirmation.activity.PhoneConfirmationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Confirming the phone number: the feed opens it while the nudge is pending; the code sent to the number confirms it. */
class PhoneConfirmationTest : AppTest() {

    @Test
    fun theCodeSentToTheNumberConfirmsIt() {
        backend.state.pendingNux[1001] = mutableSetOf("PHONE_NUMBER_NUDGE")
        val screen = signIn()
        assertEquals(PhoneConfirmationActivity::class.java, screen.javaClass)
        assertTrue(await { shows(screen, "Confirm your phone number") })
        // A number a digit short, holding the country code's digit (1) inside it.
        type(screen, "phone_ask_phone_number_input", "312 555 014")
        click(screen, "phone_ask_submit_button")
        assertTrue("a number a digit short is refused", await { shows(screen, "Enter a valid phone number.") })

        type(screen, "phone_ask_phone_number_input", "(217) 555-0199")
        click(screen, "phone_ask_submit_button")
        assertTrue("the code screen names the number", await { shows(screen, "We sent it by text message to +1 217-555-0199.") })
        val code = backend.state.phoneCodes.getValue(1001).second
        type(screen, "phone_confirmation_code_input", if (code == "1111") "2222" else "1111")
        assertTrue("a wrong code is refused", await { shows(screen, "That code did not work.") })
        type(screen, "phone_confirmation_code_input", code)
        assertTrue("the screen closes", await { screen.isFinishing })
        assertEquals("Your phone number is confirmed.",
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString())
        assertEquals("+12175550199", backend.state.confirmedPhones[1001])
        assertTrue("the nudge is not shown again", await { backend.state.pendingNux[1001]!!.isEmpty() })
    }

    @Test
    fun aNumberOfTwoDigitsIsRefused() {
        backend.state.pendingNux[1001] = mutableSetOf("PHONE_NUMBER_NUDGE")
        val screen = signIn()
        assertTrue(await { shows(screen, "Confirm your phone number") })
        // The country code's digit and one more: read again with a "+", it names no country at all.
        type(screen, "phone_ask_phone_number_input", "12")
        click(screen, "phone_ask_submit_button")
        assertTrue("the number is refused", await { shows(screen, "Enter a valid phone number.") })
        assertTrue("and no code is sent", backend.state.phoneCodes[1001] == null)
    }
}
