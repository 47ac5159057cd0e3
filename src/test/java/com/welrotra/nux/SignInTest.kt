package com.welrotra.nux

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.lobby.dagger.LobbyNavigatorImpl
import com.welrotra.nuxReskin.activity.NuxSignInActivity
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.WebviewConfig
import localbackend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Signing in with a password from the landing screen. This build is the agency app: a city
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
    /**
     * Google and Facebook sign-in handed on from sign-up, started with the intent that
     * NuxCreateAccountActivity builds from LobbyNavigator (nothing else in this build opens it): the
     * sign-in stand-ins link no account to a token, so the code's fallback opens the password sign-in
     * telling that the email is taken, its form empty (no saved credentials either); an unknown
     * method is not tried.
     */
    @Test
    fun aSocialSignInWithNoLinkedAccountFallsBackToThePasswordSignIn() {
        launch()
        val app = RuntimeEnvironment.getApplication()
        for ((method, token) in listOf("google" to "g-token-7", "facebook" to "fb-token-8")) {
            ShadowToast.reset()
            val auto = start(LobbyNavigatorImpl().getThirdPartyAutoSignInIntent(app)
                .putExtra("access_token", token).putExtra("token_expiration", 3_600_000L).putExtra("sign_up_method", method))
            val next = awaitStarted(auto)
            assertEquals("$method falls back to the password sign-in", NuxSignInActivity::class.java.name, next!!.component!!.className)
            assertTrue(auto.isFinishing)
            val signIn = start(next)
            assertTrue(await { toastText() == "An account already uses this email address." })
            assertEquals("", (view(signIn, "username") as EditText).text.toString())
            assertEquals("", (view(signIn, "password") as EditText).text.toString())
        }
        val unknown = start(LobbyNavigatorImpl().getThirdPartyAutoSignInIntent(app).putExtra("sign_up_method", "twitter"))
        assertEquals(null, awaitStarted(unknown))
    }
}
