/*
 * Starts NuxInviteCodeActivity directly and checks its code form and its country selector. The
 * first test seeds backend.state with invitation 9201, has the form fail on an empty postal code
 * and then on 62711, and expects 62704 to start NuxCreateAccountActivity with a NuxFlowState that
 * carries the code and the street to prefill. The second test picks two countries in turn and
 * checks both the label shown and the country code held in the activity's nuxFlowState.
 */
package com.welrotra.registration

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.registration.activity.NuxCreateAccountActivity
import com.welrotra.registration.activity.NuxInviteCodeActivity
import com.welrotra.registration.model.NuxFlowState
import localbackend.Invitation
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Joining with the code of a printed invitation, started with the intent that
 * RegistrationNavigator.getInviteCodeIntent builds (nothing in this agency build opens it): a code
 * that does not match the postal code is refused; the right one opens sign-up at the home that the
 * postcard went to.
 */
class InviteCodeTest : AppTest() {

    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString()

    @Test
    fun aPostcardsCodeOpensSignUpAtItsHome() {
        // The code typed below, 9201, equals the invitation's first argument; the invitation must
        // be in backend.state before the screen checks the code.
        backend.state.invitations.add(Invitation(9201, 1001, "postcard", "9002", System.currentTimeMillis()))
        launch()
        val screen = start(Intent(RuntimeEnvironment.getApplication(), NuxInviteCodeActivity::class.java))
        assertTrue(shows(screen, "Join with your invitation code"))

        click(screen, "nuxReskinInviteCodeAcceptButton")
        // An empty postal code is refused at once, as an error on the EditText itself rather than
        // on a TextInputLayout.
        assertEquals("Enter your postal code.", (view(screen, "nuxReskinInviteCodeZipField") as EditText).error?.toString())

        type(screen, "nuxReskinInviteCodeZipField", "62711")
        type(screen, "nuxReskinInviteCodeCodeField", "9201")
        click(screen, "nuxReskinInviteCodeAcceptButton")
        // 62711 does not match this invitation, so the answer comes back later as a toast, hence
        // await.
        assertTrue("a code for another postal code is refused",
            await { toastText() == "That code does not match your postal code. Check both and try again." })

        type(screen, "nuxReskinInviteCodeZipField", "62704")
        click(screen, "nuxReskinInviteCodeAcceptButton")
        val signUp = awaitStarted(screen)!!
        assertEquals(NuxCreateAccountActivity::class.java.name, signUp.component!!.className)
        // The flow state comes back as a Serializable extra under nux_flow_state;
        // getSerializableExtra(String) is deprecated on newer API levels, hence the suppression.
        @Suppress("DEPRECATION") val flow = signUp.getSerializableExtra("nux_flow_state") as NuxFlowState
        assertEquals("sign-up carries the invitation", "9201", flow.inviteCode)
        assertEquals("and the home it went to", "40 Cedar Row", flow.streetAddressToPrefill)
    }
    /** The screen's country selector: the flag opens the list; a pick shows and sign-up goes on in it; back keeps the pick. */
    @Test
    fun theCountrySelectorSavesThePickedCountry() {
        launch()
        val screen = start(Intent(RuntimeEnvironment.getApplication(), NuxInviteCodeActivity::class.java))
        // Each pair holds the label the list shows and the country code expected in nuxFlowState
        // after the pick.
        for ((name, code) in listOf("Canada" to "CA", "Germany" to "DE")) {
            click(screen, "country_flag_container")
            assertEquals(View.VISIBLE, view(screen, "country_selector_view").visibility)
            assertTrue("the selector lists $name", scrollTo(screen, name))
            var row = viewWithText(screen, name)
            while (!row.isClickable) row = row.parent as View
            assertTrue(row.tap())
            idle()
            // Netherlands is in the list, so its absence shows the selector has closed.
            assertFalse("the pick closes the selector", shows(screen, "Netherlands"))
            assertEquals(name, (view(screen, "country_code_text") as TextView).text.toString())
            assertEquals("sign-up goes on in $name", code, (screen as NuxInviteCodeActivity).nuxFlowState.countryCode)
        }
        // Reopening the list and leaving it through its back button must keep the last pick,
        // Germany.
        click(screen, "country_flag_container")
        click(screen, "country_selector_back_button")
        assertEquals("back keeps the pick", "Germany", (view(screen, "country_code_text") as TextView).text.toString())
    }
}
