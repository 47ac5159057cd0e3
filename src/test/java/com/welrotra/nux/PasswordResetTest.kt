/*
 * Covers the forgot-password request and the reset link, both reached from the landing screen.
 * requestReset walks through the landing, sign-in and forgot-password screens and submits an
 * address. Each test then reads the outcome from the latest toast or from the backend state. It
 * opens a reset URL directly to reach the reset screen.
 */
package com.welrotra.nux

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.welrotra.AppTest
import com.welrotra.R
import localbackend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Forgot password and reset password from the emailed link, from the landing screen. */
class PasswordResetTest : AppTest() {

    /**
     * Reads the message view of the app's own toast layout by id; this yields null when no toast
     * was shown or the toast lacks that view.
     */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString()

    private fun requestReset(email: String) {
        val landing = launch()
        click(landing, "nux_reskin_signin_button_agency")
        val signIn = follow(landing)
        click(signIn, "forgot_password")
        val forgot = follow(signIn)
        type(forgot, "forgot_password_email_address_edit_text", email)
        click(forgot, "forgot_password_send_email_button")
    }

    @Test
    fun theEmailedLinkSetsANewPassword() {
        requestReset(BackendState.SEEDED_EMAIL)
        assertTrue("the screen says the link is sent",
            await { toastText() == "We sent a link to reset your password to ${BackendState.SEEDED_EMAIL}." })
        // The request must leave exactly one token that points at member 1001; single fails the
        // test if there are none or several.
        val token = backend.state.resetTokens.entries.single { it.value == 1001L }.key

        val reset = open("https://neighbors.example/reset_password/$token")
        assertEquals("ResetPasswordActivity", reset.javaClass.simpleName)
        type(reset, "password", "hazel-path-88")
        click(reset, "submit_button")
        val signIn = follow(reset)
        assertEquals("NuxSignInActivity", signIn.javaClass.simpleName)
        assertEquals("hazel-path-88", backend.state.members.getValue(1001).password)
    }

    @Test
    fun anUnknownEmailAndAUsedLinkAreRefused() {
        requestReset("nobody@alder-grove.example")
        assertTrue("no account uses it", await { toastText() == "No account uses nobody@alder-grove.example." })

        val reset = open("https://neighbors.example/reset_password/used-token")
        type(reset, "password", "hazel-path-88")
        click(reset, "submit_button")
        val layout = view(reset, "password_input_layout") as TextInputLayout
        // The error is set on the input layout, not shown in a toast, and it can come after the
        // click, so it is awaited.
        assertTrue("the link has expired", await { layout.error?.toString() == "This reset link has expired." })
    }
}
