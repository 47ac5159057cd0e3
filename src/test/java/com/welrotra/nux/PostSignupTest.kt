package com.welrotra.nux

import android.content.Intent
import android.widget.TextView
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.newsfeed.activities.MainFeedActivity
import com.welrotra.registration.verificationFromTheSheet
import com.welrotra.virality.ViralityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The steps after sign-up: once the new member's address is verified, the app leads
 * through the first look at the neighbourhood (where the configuration turns it on), inviting a
 * spouse and sending postcards to the homes nearby, then to the feed. A member whose neighbourhood
 * nobody has started yet starts it as its founding member, and goes on to those steps.
 */
class PostSignupTest : AppTest() {

    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString()

    /** Verifies the seeded member's address by the postcard's code and returns the screen that follows. */
    private fun verifyTheAddress() = verificationFromTheSheet().let { verification ->
        assertTrue(await { shows(verification, "Enter the code on your postcard") })
        type(verification, "postcard_code_input", backend.state.postcardCodes.getValue(1001))
        click(verification, "postcard_submit_button")
        follow(verification)
    }

    @Test
    fun aVerifiedAddressLeadsThroughTheFirstLookTheSpouseAndThePostcards() {
        backend.state.featureFlags += "mobile_nux_nfl"
        backend.state.postcardQuota[1001] = 5
        val steps = verifyTheAddress()
        assertEquals(ViralityActivity::class.java, steps.javaClass)
        assertTrue("the first look names the neighbourhood", await { shows(steps, "Welcome to Alder Grove") })
        assertTrue("and its neighbours", shows(steps, "Omar L.") && scrollTo(steps, "and 1 more neighbor"))
        click(steps, "nfl_active_verification_complete_submit")

        assertTrue(await { shows(steps, "Does someone live with you?") })
        type(steps, "spouse_email_edittext", "sam at home")
        click(steps, "continue_button")
        assertTrue("a mistyped address is not sent", await { shows(steps, "Enter a valid email address") } && backend.virality.spouses.isEmpty())
        type(steps, "spouse_email_edittext", "dana@alder-grove.example")
        click(steps, "continue_button")
        assertTrue("the stand-in refuses the member's own address", await { toastText() == "That did not work. Please try again." })
        type(steps, "spouse_email_edittext", "sam@example.org")
        click(steps, "continue_button")

        assertTrue(await { shows(steps, "Send 5 postcards") })
        assertEquals("sam@example.org", backend.virality.spouses[1001])
        click(steps, "submit_button")
        assertEquals(MainFeedActivity::class.java, follow(steps).javaClass)
        assertEquals("Alder Grove's four homes get one each", 1, backend.state.postcardQuota[1001])
        assertEquals(4, backend.state.invitations.count { it.senderId == 1001L && it.channel == "postcard" })
    }

    /**
     * Sign-in's next step for a member of a neighbourhood not started yet (SignInNextStepHelper's
     * founding member flow, which only the native sign-in of this build takes): its intent.
     */
    @Test
    fun aMemberStartsTheirNeighbourhoodAsItsFoundingMember() {
        backend.state.featureFlags += "mobile_allow_predefined_hood_fm"
        backend.state.featureFlags -= "mobile_nux_nfl"
        backend.state.newNeighborhoods += 7001
        signIn()
        assertTrue("the session brings the flag", await { CoreInjectorProvider.injector().appConfigStore().isMobileAllowPredefinedHoodFMEnabled })
        val map = follow(start(Intent(RuntimeEnvironment.getApplication(), NuxActivity::class.java).putExtra("JUMP_TO_FOUNDING_MEMBER_FLOW", true)))
        assertTrue(await { shows(map, "We found your neighborhood") })
        click(map, "buttonNext")
        val ask = follow(map)
        assertTrue(await { shows(ask, "Start Alder Grove as its founding member?") })
        click(ask, "submit_button")
        val steps = follow(ask)
        assertEquals(ViralityActivity::class.java, steps.javaClass)
        assertTrue("the verified founder goes on to the steps", await { shows(steps, "Does someone live with you?") })
        assertTrue("the neighbourhood is started", 7001L !in backend.state.newNeighborhoods)
    }
}
