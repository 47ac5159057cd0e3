/*
 * Signs in to this agency build with a neighbour's seeded credentials. It expects to land back on
 * NuxLandingScreenActivity with the wrong-app toast shown and the auth store signed out.
 */
package com.welrotra.nux

import android.widget.TextView
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.inject.FeedComponent
import localbackend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** A neighbour signing in to the agency app is told so on the landing screen and signed out. */
class WrongAppSignInTest : AppTest() {

    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString()

    @Test
    fun aNeighbourIsToldToUseTheOtherAppAndSignedOut() {
        val landing0 = launch()
        click(landing0, "nux_reskin_signin_button_agency")
        val signIn = follow(landing0)
        type(signIn, "username", BackendState.SEEDED_EMAIL)
        type(signIn, "password", BackendState.SEEDED_PASSWORD)
        click(signIn, "button_sign_in")
        val landing = follow(signIn)
        assertEquals("NuxLandingScreenActivity", landing.javaClass.simpleName)
        // Compares against the string resource, so the check follows the app's own wording.
        assertTrue("the landing screen says so", await { toastText() == landing.getString(R.string.neighbor_logging_into_wrong_app) })
        assertTrue("and signs the neighbour out", await { !FeedComponent.injector().authStore().isLoggedIn() })
        // The last check is finding the agency sign-in button on this landing screen; the result
        // is not used.
        view(landing, "nux_reskin_signin_button_agency")
    }
}
