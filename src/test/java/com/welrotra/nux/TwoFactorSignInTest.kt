/*
 * Turns on two-factor for member 1005, whose session the city credentials open. After signing in,
 * it tries a code that is too short on the code screen, then a wrong one, then the code the
 * backend recorded. It expects a session for 1005 once the right code is entered.
 */
package com.welrotra.nux

import com.google.android.material.textfield.TextInputLayout
import com.welrotra.AppTest
import com.welrotra.web.GenericWebviewActivity
import localbackend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Two-factor sign-in: after the password, the code sent to the account; a wrong code is refused. */
class TwoFactorSignInTest : AppTest() {

    @Test
    fun theSentCodeSignsIn() {
        backend.state.members.getValue(1005).twoFactor = true
        val landing = launch()
        click(landing, "nux_reskin_signin_button_agency")
        val signIn = follow(landing)
        type(signIn, "username", BackendState.CITY_EMAIL)
        type(signIn, "password", BackendState.CITY_PASSWORD)
        click(signIn, "button_sign_in")
        val codeScreen = start(awaitStarted(signIn)!!)
        assertEquals("AuthCodeActivity", codeScreen.javaClass.simpleName)
        val layout = view(codeScreen, "auth_code_input_layout") as TextInputLayout

        type(codeScreen, "auth_code", "1796")
        click(codeScreen, "button_submit")
        // A four-digit code fails the length check on the screen itself, so the error is asserted
        // without waiting.
        assertEquals("a short code is refused on the screen", "The code has 6 digits.", layout.error?.toString())
        type(codeScreen, "auth_code", "000000")
        click(codeScreen, "button_submit")
        // A six-digit code goes to the backend for checking, so the refusal is awaited before it
        // is asserted.
        await { layout.error?.toString() == "That code is not right. Check it and try again." }
        assertEquals("a wrong code is refused", "That code is not right. Check it and try again.", layout.error?.toString())

        // authCodes must hold exactly one entry, and the second value of its pair is the code
        // sent; single fails if there are none or several.
        type(codeScreen, "auth_code", backend.state.authCodes.values.single().second)
        click(codeScreen, "button_submit")
        val next = awaitStarted(codeScreen)
        assertNotNull("the right code signs in", next)
        assertEquals(GenericWebviewActivity::class.java.name, next!!.component!!.className)
        assertTrue(backend.state.sessions.containsValue(1005L))
    }
}
