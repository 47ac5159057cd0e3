/*
 * Signs the city account in while it carries a time-based suspension, and checks the restriction
 * screen. Continue must stay disabled until the checkbox is ticked. After agreeing, the suspension
 * must be gone from the backend, and a second sign-in must reach the web view.
 */
package com.welrotra.nux

import com.welrotra.AppTest
import com.welrotra.nuxReskin.selfservesuspension.SelfServeSuspensionActivity
import com.welrotra.web.GenericWebviewActivity
import localbackend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Self-serve suspension: a suspended member's sign-in opens the restriction; once its time
 * is up, agreeing to the guidelines lifts it and the member signs in.
 */
class SelfServeSuspensionTest : AppTest() {

    @Test
    fun agreeingToTheGuidelinesLiftsAnEndedRestriction() {
        backend.state.suspensions[1005] = "time_based"
        val landing = launch()
        click(landing, "nux_reskin_signin_button_agency")
        val signIn = follow(landing)
        type(signIn, "username", BackendState.CITY_EMAIL)
        type(signIn, "password", BackendState.CITY_PASSWORD)
        click(signIn, "button_sign_in")
        // The sign-in screen's next intent is only recorded, so start launches it to inspect the
        // suspension screen.
        val suspension = start(awaitStarted(signIn)!!)
        assertEquals(SelfServeSuspensionActivity::class.java, suspension.javaClass)
        assertTrue(await { shows(suspension, "Your account is restricted") })
        assertTrue(shows(suspension, "A post of yours broke the community guidelines."))
        assertFalse("continue waits for the agreement", view(suspension, "sss_button_continue").isEnabled)

        view(suspension, "sss_checkbox").tap()
        click(suspension, "sss_button_continue")
        assertTrue("agreeing closes the screen", await { suspension.isFinishing })
        assertTrue("the restriction is lifted", backend.state.suspensions.isEmpty())

        // The same sign-in screen is used again: with the suspension lifted, the button now leads
        // to GenericWebviewActivity.
        click(signIn, "button_sign_in")
        assertEquals(GenericWebviewActivity::class.java.name, awaitStarted(signIn)!!.component!!.className)
    }
}
