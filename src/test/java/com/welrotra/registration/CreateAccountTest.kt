/*
 * Drives the create-account screen under Robolectric and then checks what backend.state recorded.
 * Each test calls launch, registers FacebookInitProvider and starts NuxCreateAccountActivity from
 * an explicit intent, then picks a country, types a postal code and a street, and presses sign-up.
 * Sign-up either shows a dialog sheet, which is read through ShadowDialog, or moves the same
 * activity on to the email step and then the name step, whose refusals come back as toasts or
 * TextInputLayout errors. The address lookup runs in its own NuxAutocompleteActivity, and the
 * tests hand its result back to the screen with receiveResult.
 */
package com.welrotra.registration

import android.content.Intent
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.registration.activity.NuxAutocompleteActivity
import com.welrotra.registration.activity.NuxCreateAccountActivity
import com.welrotra.virality.ViralityActivity
import com.welrotra.newsfeed.activities.MainFeedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.facebook.internal.FacebookInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Creating an account, started with the intent that RegistrationNavigator.getCreateAccountIntent
 * builds (in this agency build the sign-in screen's sign-up, which starts it, is hidden): the home
 * address found among the residences, an email address and password, the name; the new member is
 * signed in and the launcher then opens the feed.
 */
class CreateAccountTest : AppTest() {

    /**
     * Reads the message from the latest toast's own view by R.id.toast_message; null when there is
     * no toast, no such view or no text.
     */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString()

    /**
     * The named view must be a TextInputLayout or the cast throws; returns its current error text,
     * or null when none is set.
     */
    private fun error(activity: android.app.Activity, layout: String) = (view(activity, layout) as TextInputLayout).error?.toString()

    @Test
    fun aNeighbourCreatesAnAccountAndIsSignedIn() {
        launch()
        // As the system does on a device: the provider that facebook-core declares starts its SDK.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.welrotra.FacebookInitProvider")
        val screen = start(Intent(RuntimeEnvironment.getApplication(), NuxCreateAccountActivity::class.java))
        click(screen, "country_flag_container")
        assertTrue(scrollTo(screen, "Canada"))
        // The match is the row's text view; the loop climbs to its first clickable ancestor, the
        // row itself, and the cast throws if no ancestor is clickable.
        var row = viewWithText(screen, "Canada")
        while (!row.isClickable) row = row.parent as View
        assertTrue(row.tap())
        idle()
        type(screen, "nuxReskinZipCodeEditText", "62711")
        // The toast is checked without await, so the refusal must be present as soon as the click
        // returns, with no lookup waited for.
        click(screen, "nuxReskinSignupButton")
        assertEquals("an empty street is refused", "Enter your street address.", toastText())
        type(screen, "nuxReskinStreetAddressEditText", "5 Nowhere Lane")
        click(screen, "nuxReskinSignupButton")
        // A lambda rather than a value, so each call inside await reads whichever dialog is newest
        // at that moment.
        val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView }
        // Under 62711, 5 Nowhere Lane matches no home, so the sheet carries the not-found text;
        // await is needed because the answer comes later than the click.
        assertTrue("a street with no home on record is not found",
            await { sheet()?.let { d -> find(d) { it is TextView && it.text.contains("We could not find that address.") } } != null })
        assertTrue("it offers to contact us", find(sheet()!!) { it is TextView && it.text.endsWith("Contact us") } != null)
        // Cancelling the sheet and settling the UI lets the next click reach the form beneath it.
        ShadowDialog.getLatestDialog().cancel()
        idle()
        // 88 Hill Road under 62711 is a home on record: the welcome names Birch Hill, and the
        // member ends up in neighbourhood 7002.
        type(screen, "nuxReskinStreetAddressEditText", "88 Hill Road")
        click(screen, "nuxReskinSignupButton")
        assertTrue("the email step opens", await { shows(screen, "Welcome to Birch Hill! Create your account.") })

        // This address already has an account, so continue is refused on email_input_layout; the
        // password stays typed and is sent again with the next email.
        type(screen, "email", "omar@alder-grove.example")
        type(screen, "password", "maple-street-5")
        click(screen, "button_nux_email_password_continue")
        assertTrue("a taken email is refused", await { error(screen, "email_input_layout") == "An account already uses this email address." })
        type(screen, "email", "lena@birch-hill.example")
        click(screen, "button_nux_email_password_continue")
        assertTrue("the name step opens", await { shows(screen, "What is your name?") })

        click(screen, "nuxReskinContinueButton")
        assertEquals("Enter your first name.", error(screen, "nuxReskinFirstNameEditTextLayout"))
        type(screen, "nuxReskinFirstNameEditText", "Lena")
        type(screen, "nuxReskinLastNameEditText", "Ortiz")
        click(screen, "nuxReskinContinueButton")
        // Only once the name is accepted does the screen start an activity, ViralityActivity
        // rather than the feed; the safe call lets a missing intent fail the comparison.
        val next = awaitStarted(screen)
        assertEquals("the new member, verified at their home, goes on to the steps after sign-up",
            ViralityActivity::class.java.name, next?.component?.className)
        val lena = backend.state.memberByLogin("lena@birch-hill.example")
        assertNotNull("the stand-in holds the new member", lena)
        assertEquals("in the neighbourhood of the home", 7002L, lena!!.neighborhoodId)
        assertEquals("Lena", lena.firstName)
        // sessions is a map whose values are member ids, so containsValue finds a session of
        // Lena's whatever its key.
        assertTrue("with a session", backend.state.sessions.containsValue(lena.id))
        // This launch finds her session and opens MainFeedActivity; the empty-feed text matches a
        // neighbourhood with no posts.
        val home = launch()
        assertEquals("the launcher opens the feed", MainFeedActivity::class.java, home.javaClass)
        assertTrue("of the new neighbourhood", await { shows(home, "No posts here yet") })
    }

    /**
     * The street looked up among the addresses of the postal code (NuxApi.getAddresses): the pick
     * fills the street and names the home, and the account is made there.
     */
    @Test
    fun theStreetIsPickedFromTheAddressesOfThePostalCode() {
        launch()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.welrotra.FacebookInitProvider")
        val screen = start(Intent(RuntimeEnvironment.getApplication(), NuxCreateAccountActivity::class.java))
        click(screen, "country_flag_container")
        assertTrue(scrollTo(screen, "Canada"))
        var row = viewWithText(screen, "Canada")
        while (!row.isClickable) row = row.parent as View
        assertTrue(row.tap())
        idle()
        // 62704 lists 7 Elm Street and 12 Birch Court; focusing the street field, not typing in
        // it, is what starts the lookup.
        type(screen, "nuxReskinZipCodeEditText", "62704")
        assertTrue(view(screen, "nuxReskinStreetAddressEditText").requestFocus())
        idle()
        val lookupIntent = awaitStarted(screen)
        assertEquals("the street opens the address lookup", NuxAutocompleteActivity::class.java.name, lookupIntent?.component?.className)
        // The screen only records the lookup intent, so the test starts the lookup itself.
        val lookup = start(lookupIntent!!)
        assertTrue("it lists the postal code's addresses", await { shows(lookup, "7 Elm Street, Springfield") })
        (view(lookup, "streetAddress") as SearchView).setQuery("Elm", false)
        idle()
        assertTrue(shows(lookup, "7 Elm Street, Springfield"))
        assertTrue("and only those that match", !shows(lookup, "12 Birch Court, Springfield"))
        var pick = viewWithText(lookup, "7 Elm Street, Springfield")
        while (!pick.isClickable) pick = pick.parent as View
        assertTrue(pick.tap())
        idle()
        val result = shadowOf(lookup)
        assertTrue("the pick closes the lookup", lookup.isFinishing)
        // The lookup's result code and intent are read from its shadow and delivered by hand,
        // since Robolectric does not pass results between activities.
        shadowOf(screen).receiveResult(lookupIntent, result.resultCode, result.resultIntent)
        idle()
        assertEquals("7 Elm Street, Springfield", (view(screen, "nuxReskinStreetAddressEditText") as TextView).text.toString())
        click(screen, "nuxReskinSignupButton")
        // 7 Elm Street lies in Alder Grove, neighbourhood 7001, so the account lands there rather
        // than in Birch Hill.
        assertTrue("the email step opens", await { shows(screen, "Welcome to Alder Grove! Create your account.") })
        type(screen, "email", "ravi@alder-grove.example")
        // The password error is read without await, so the refusal must be present as soon as the
        // click returns.
        type(screen, "password", "short")
        click(screen, "button_nux_email_password_continue")
        assertEquals("a short password is refused", "Your password is too short.", error(screen, "password_input_layout"))
        type(screen, "password", "elm-street-seven")
        click(screen, "button_nux_email_password_continue")
        assertTrue("the name step opens", await { shows(screen, "What is your name?") })
        type(screen, "nuxReskinFirstNameEditText", "Ravi")
        type(screen, "nuxReskinLastNameEditText", "Shah")
        click(screen, "nuxReskinContinueButton")
        assertEquals(ViralityActivity::class.java.name, awaitStarted(screen)?.component?.className)
        val ravi = backend.state.memberByLogin("ravi@alder-grove.example")
        assertEquals("the new member lives in the picked home's neighbourhood", 7001L, ravi?.neighborhoodId)
    }

    /** A home picked in one country is dropped when the country changes: the address then on the form is looked up. */
    @Test
    fun aCountryChangeLooksUpTheAddressOnTheForm() {
        launch()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.welrotra.FacebookInitProvider")
        val screen = start(Intent(RuntimeEnvironment.getApplication(), NuxCreateAccountActivity::class.java))
        // Local helper so that the country pick, with the same climb to the clickable row, can run
        // twice in this test.
        fun pickCountry(name: String) {
            click(screen, "country_flag_container")
            assertTrue(scrollTo(screen, name))
            var row = viewWithText(screen, name)
            while (!row.isClickable) row = row.parent as View
            assertTrue(row.tap())
            idle()
        }
        pickCountry("Canada")
        type(screen, "nuxReskinZipCodeEditText", "62704")
        assertTrue(view(screen, "nuxReskinStreetAddressEditText").requestFocus())
        idle()
        val lookupIntent = awaitStarted(screen)!!
        val lookup = start(lookupIntent)
        assertTrue(await { shows(lookup, "7 Elm Street, Springfield") })
        var pick = viewWithText(lookup, "7 Elm Street, Springfield")
        while (!pick.isClickable) pick = pick.parent as View
        assertTrue(pick.tap())
        idle()
        shadowOf(screen).receiveResult(lookupIntent, shadowOf(lookup).resultCode, shadowOf(lookup).resultIntent)
        idle()

        // Switching to Australia drops the picked 7 Elm Street home; the typed 62711 and 88 Hill
        // Road are then looked up afresh, giving Birch Hill, not Alder Grove.
        pickCountry("Australia")
        type(screen, "nuxReskinZipCodeEditText", "62711")
        type(screen, "nuxReskinStreetAddressEditText", "88 Hill Road")
        click(screen, "nuxReskinSignupButton")
        assertTrue("the home on the form is found", await { shows(screen, "Welcome to Birch Hill! Create your account.") })
    }

    /** A street whose name begins with "Box" is looked up like any other, not taken for a post office box. */
    @Test
    fun aStreetNamedForBoxTreesIsLookedUp() {
        launch()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.welrotra.FacebookInitProvider")
        val screen = start(Intent(RuntimeEnvironment.getApplication(), NuxCreateAccountActivity::class.java))
        click(screen, "country_flag_container")
        assertTrue(scrollTo(screen, "Canada"))
        var row = viewWithText(screen, "Canada")
        while (!row.isClickable) row = row.parent as View
        assertTrue(row.tap())
        idle()
        type(screen, "nuxReskinZipCodeEditText", "62711")
        // Boxwood Lane 5 begins with Box; the not-found sheet shows that the text reached the
        // lookup instead of being refused beforehand.
        type(screen, "nuxReskinStreetAddressEditText", "Boxwood Lane 5")
        click(screen, "nuxReskinSignupButton")
        val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView }
        assertTrue("it is looked up: no home is on record there",
            await { sheet()?.let { d -> find(d) { it is TextView && it.text.contains("We could not find that address.") } } != null })
    }
}
