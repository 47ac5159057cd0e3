package com.welrotra.nux

import android.app.Activity
import android.widget.TextView
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.WebviewConfig
import localbackend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * Signing in with a password from the landing screen (job A1). This build is the agency app: a city
 * account goes to the agency pages (here), a neighbour is told to use the other app and signed out
 * (WrongAppSignInTest: one sign-in a class, since the app's graph outlives a test).
 */
class SignInTest : AppTest() {

    private fun signInScreen(): Activity {
        val landing = launch()
        click(landing, "nux_reskin_signin_button_agency")
        return follow(landing)
    }

    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString()

    @Test
    fun aCityAccountSignsInToTheAgencyPages() {
        val signIn = signInScreen()
        type(signIn, "username", BackendState.CITY_EMAIL)
        type(signIn, "password", BackendState.CITY_PASSWORD)
        click(signIn, "button_sign_in")
        val next = awaitStarted(signIn)
        assertNotNull("signing in opens the next screen", next)
        assertEquals(GenericWebviewActivity::class.java.name, next!!.component!!.className)
        assertEquals("it is the agency feed", "city/feed/?", next.getParcelableExtra<WebviewConfig>("extra_config")!!.pathSegment)
        assertTrue("the city account holds a session", backend.state.sessions.containsValue(1005L))
    }
}
