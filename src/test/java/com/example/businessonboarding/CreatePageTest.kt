/*
 * End-to-end tests of business page onboarding, run through AppTest against the local backend:
 * making a new page from the profile switcher, and claiming a seeded or freshly added page from
 * the onboarding intent, then verifying it by text, by call, or later. Each test drives the
 * screens by view id and visible text, then reads the backend's business records, which the app's
 * calls change in place, to check the outcome. The backend starts once for the class, so launch
 * controls and added businesses stay in its state for the tests that run after.
 */
package com.example.businessonboarding

import com.welrotra.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class CreatePageTest : AppTest() {

    /** Taps the row (of a list) that shows [text]. */
    private fun tapRow(activity: android.app.Activity, text: String) {
        // Climbs from the text's view through its parents to the first one with a click listener,
        // since a row's listener usually sits on its container. If no ancestor has one, the climb
        // reaches the window's root, whose parent is not a View, and the cast fails.
        var row = viewWithText(activity, text)
        while (!row.hasOnClickListeners()) row = row.parent as android.view.View
        row.performClick()
        idle()
    }

    /**
     * view() throws an AssertionError when no view has this id, and runCatching turns that into
     * false. Only every ancestor being VISIBLE is required, not that the view is drawn on screen.
     */
    private fun shown(activity: android.app.Activity, idName: String) = runCatching { view(activity, idName) }.isSuccess

    @Test
    fun aMemberCreatesAPageFromItsNameAddressAndTopic() {
        // The profile switcher's Add business opens the native flow in the launch control's group "treatment".
        backend.state.launchControls += NATIVE_ONBOARDING
        // Both the control and its group are put into the shared backend state, and the finally
        // block removes both, so later tests see the flow off even when an assertion here fails.
        backend.state.launchControlGroups[NATIVE_ONBOARDING] = "treatment"
        try { createAPage() } finally {
            backend.state.launchControls -= NATIVE_ONBOARDING
            backend.state.launchControlGroups -= NATIVE_ONBOARDING
        }
    }

    private fun createAPage() {
        val feed = signIn()
        click(feed, "bottom_nav_more")
        val more = follow(feed)
        assertTrue(await { shows(more, "Dana Reyes") })
        // The switcher is looked for only under the parent of the member's name: a clickable
        // ImageView that is not the circular avatar image.
        val switcher = find(viewWithText(more, "Dana Reyes").parent as android.view.View) {
            it is android.widget.ImageView && it !is com.welrotra.core.view.image.NDImageCircle && it.hasOnClickListeners() }
        assertNotNull("the More menu offers the profile switcher", switcher)
        switcher!!.performClick()
        var add: android.view.View? = null
        // The sheet is a dialog fragment that may sit in a child fragment manager, so fragments of
        // both levels are searched for one with a dialog window. The let block's result is Unit,
        // so the check passes once any dialog window exists, and add is set from that window's
        // views in the same pass.
        assertTrue("the switcher offers Add business", await {
            (more as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<androidx.fragment.app.DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView }
                ?.let { sheet -> add = find(sheet) { it is android.widget.TextView && it.text == "Add business" } } != null
        })
        // As in tapRow: the label is climbed until a clickable ancestor is reached.
        while (!add!!.hasOnClickListeners()) add = add!!.parent as android.view.View
        add!!.performClick()
        val onboarding = follow(more)
        assertTrue("the flow starts at the page's name", await { shown(onboarding, "bo_business_name") })
        // The condition is never true, so await runs the looper for the full 1.5 s and its false
        // result is ignored; the next button's enabled state relies on the reply arriving within
        // that time.
        await(1_500) { false } // the check that the member may make a page comes back
        assertTrue("the member may make a page", view(onboarding, "bo_next_button").isEnabled)
        type(onboarding, "bo_business_name", "Maple Street Books")
        click(onboarding, "bo_next_button")
        assertTrue("the address comes next", await { shown(onboarding, "bo_business_address") })
        // Only focus is given to the address field. The lookup's search view then takes the query
        // without submitting it (false), so both Cedar Row matches must come from the typed text
        // alone.
        view(onboarding, "bo_business_address").requestFocus()
        assertTrue("the address is looked up", await { shown(onboarding, "streetAddress") })
        (view(onboarding, "streetAddress") as android.widget.SearchView).setQuery("cedar", false)
        assertTrue("the places that match are suggested", await { shows(onboarding, "40 Cedar Row") && shows(onboarding, "21 Cedar Row") })
        tapRow(onboarding, "40 Cedar Row")
        assertTrue("the place's address is taken", await { shows(onboarding, "40 Cedar Row, Springfield 62704, USA") })
        click(onboarding, "bo_next_button")
        assertTrue("the page's details come next", await { shown(onboarding, "bo_claim_page_button") })
        // The id names a container; the click goes to the first visible Chip inside it, and !!
        // fails the test if there is none.
        find(view(onboarding, "bo_create_page_categories_chip")) { it is com.welrotra.blocks.badges.Chip }!!.performClick()
        assertTrue("the topics are offered", await { shows(onboarding, "Bakery") && shows(onboarding, "Tutor") })
        tapRow(onboarding, "Bakery")
        assertTrue("the topic picked", await { find(view(onboarding, "bo_selected_categories_recycler")) { it is com.welrotra.blocks.badges.Chip && it.text == "Bakery" } != null })
        // The dropdown list and the save button must both have been laid out with a size before
        // save is clicked.
        assertTrue(view(onboarding, "bo_categories_dropdown_recycler").height > 0 && view(onboarding, "bo_save").width > 0)
        click(onboarding, "bo_save")
        assertTrue(await { shown(onboarding, "bo_claim_page_button") })
        // The topics' chip reads "Categories", then the count of topics picked beside it.
        val chip = view(onboarding, "bo_create_page_categories_chip")
        // readable gives the view drawn with the text, or null; seen turns it into its window
        // rect. With one topic picked, the count reads "1".
        val categories = readable(chip, "Categories")?.let { seen(it) }
        val count = readable(chip, "1")?.let { seen(it) }
        assertNotNull("the chip reads Categories${unreadable(chip, "Categories")}", categories)
        assertNotNull("the chip reads its count${unreadable(chip, "1")}", count)
        // The count's left edge must be at or past Categories' right edge, and their vertical
        // spans must overlap. For example, Categories at 100..140 and the count at 110..130 pass;
        // a count wrapped below at 150..180 fails.
        assertTrue("the count reads beside Categories, after it ($categories, $count)",
            count!!.left >= categories!!.right && count.top < categories.bottom && categories.top < count.bottom)
        // A foreground whose opacity is OPAQUE would hide the chip's text while the view stays
        // "shown", which the readable checks above would not catch.
        assertTrue("nothing opaque is drawn over the chip's words until it is tapped",
            find(chip) { it is com.welrotra.blocks.badges.Chip }!!.foreground?.opacity != android.graphics.PixelFormat.OPAQUE)
        type(onboarding, "bo_contact_email", "hello@maplebooks.example")
        // A bad website is tried first; the email typed above stays in its field for the second
        // attempt.
        type(onboarding, "bo_website", "not a website")
        click(onboarding, "bo_claim_page_button")
        assertTrue("a wrong website is refused", await { shows(onboarding, "Enter a valid website") })
        type(onboarding, "bo_website", "https://maplebooks.example")
        type(onboarding, "bo_phone_number", "+15550109876")
        click(onboarding, "bo_claim_page_button")
        // The page id comes from the backend, so the new record is found by name in its state.
        assertTrue("the stand-in makes the page", await { backend.state.businesses.values.any { it.name == "Maple Street Books" } })
        val page = backend.state.businesses.values.first { it.name == "Maple Street Books" }
        assertEquals("40 Cedar Row, Springfield 62704, USA", page.address)
        assertEquals("Bakery", page.category)
        // 1001 is the owner id that every test here expects for the member who signs in.
        assertEquals(1001L, page.ownerId)
        assertTrue("its verification comes next", await { shows(onboarding, "Verify your page") })
    }

    private companion object { const val NATIVE_ONBOARDING = "native_business_onboarding_flow_android" }

    @Test
    fun anOwnerClaimsAPageFromItsLinkAndVerifiesItByText() {
        // The seeded page 7501 is read from the backend state; getValue fails at once if it is
        // missing. The test later watches this same object change.
        val plumbing = backend.state.businesses.getValue(7501)
        // Sign-in is finished, but the screen it hands on to is not started; the onboarding intent
        // below is started in its place.
        signInWithoutStarting()
        // The page's link (/businesses?slug=<slug>) opens the flow with this intent once native onboarding is on.
        val onboarding = start(BusinessOnboardingNavigatorImpl().getBusinessOnboardingIntent(
            RuntimeEnvironment.getApplication(), plumbing.slug, null, false, false))
        assertTrue("the flow opens at the page's review", await { shows(onboarding, "Claim page") })
        type(onboarding, "bo_contact_email", "ana@plumbing.example")
        click(onboarding, "bo_claim_page_button")
        // The claim is seen by polling the record's owner id, which the backend changes as it
        // handles the claim.
        assertTrue("the stand-in gives the page to the member", await { plumbing.ownerId == 1001L })
        assertEquals("ana@plumbing.example", plumbing.email)
        assertTrue("the page is verified by text or call", await { shows(onboarding, "Text message") && shows(onboarding, "Verify your page") })
        var text = viewWithText(onboarding, "Text message")
        // Climbs from the "Text message" label until its subtree holds a Button reading "Text",
        // which is that option's row.
        while (find(text) { it is android.widget.Button && it.text == "Text" } == null) text = text.parent as android.view.View
        find(text) { it is android.widget.Button && it.text == "Text" }!!.performClick()
        assertTrue("a code is texted", await { plumbing.textCode != null && shown(onboarding, "bo_confirmation_code") })
        // Picks a code that cannot match: 654321 when the texted code is 123456, otherwise 123456.
        type(onboarding, "bo_confirmation_code", if (plumbing.textCode == "123456") "654321" else "123456")
        assertTrue("a wrong code is refused", await { shows(onboarding, "That code is not right") })
        assertFalse(plumbing.verified)
        // No button is pressed; typing the whole code is enough for the screen to send it.
        type(onboarding, "bo_confirmation_code", plumbing.textCode!!)
        assertTrue("the right code verifies the page", await { plumbing.verified })
        assertTrue("and leads back to the review", await { shown(onboarding, "bo_claim_page_button") })
        click(onboarding, "bo_claim_page_button")
        // awaitStarted waits up to 10 s for the next started activity and gives null if none
        // starts.
        assertNotNull("the flow ends on the page's home", awaitStarted(onboarding))
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun anOwnerClaimsAPageAndLeavesItsVerificationForLater() {
        val lawns = backend.state.businesses.getValue(7502)
        signInWithoutStarting()
        val onboarding = start(BusinessOnboardingNavigatorImpl().getBusinessOnboardingIntent(
            RuntimeEnvironment.getApplication(), lawns.slug, null, false, false))
        assertTrue(await { shows(onboarding, "Claim page") })
        type(onboarding, "bo_contact_email", "not an address")
        click(onboarding, "bo_claim_page_button")
        assertTrue("a wrong email is refused", await { shows(onboarding, "Enter a valid email address") })
        // A refused email leaves the page with no owner.
        assertEquals(null, lawns.ownerId)
        type(onboarding, "bo_contact_email", "hello@greenthumb.example")
        click(onboarding, "bo_claim_page_button")
        assertTrue(await { lawns.ownerId == 1001L && shown(onboarding, "bo_verify_later_button") })
        click(onboarding, "bo_verify_later_button")
        var later: android.view.View? = null
        // Here only the activity's own fragment manager is searched for the sheet's dialog; as
        // above, the check passes once any dialog window exists.
        assertTrue("the sheet asks to verify later", await {
            (onboarding as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<androidx.fragment.app.DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView }
                ?.let { sheet -> later = find(sheet) { it is android.widget.Button && it.text == "Verify later" } } != null
        })
        later!!.performClick()
        // The deferral is read from the page's record, not from the screen.
        assertTrue("the stand-in defers the verification", await { lawns.verificationDeferred })
        assertFalse(lawns.verified)
        assertTrue("the review comes back", await { shows(onboarding, "Claim page") })
        click(onboarding, "bo_claim_page_button")
        assertNotNull("the flow ends on the page's home", awaitStarted(onboarding))
    }

    @Test
    fun aVerificationCallThatNobodyAnswersEndsWithAnotherCallOffered() {
        // Page 7505 is made here in the neighborhood of seeded page 7503 and put into the shared
        // map, so it stays for the rest of the class.
        val bikes = localbackend.Business(7505, "Hill Road Cycles", "Bike shop", "11 Hill Road", "+15550107505",
            backend.state.businesses.getValue(7503).neighborhoodId).also { backend.state.businesses[it.id] = it }
        signInWithoutStarting()
        val onboarding = start(BusinessOnboardingNavigatorImpl().getBusinessOnboardingIntent(
            RuntimeEnvironment.getApplication(), bikes.slug, null, false, false))
        assertTrue(await { shows(onboarding, "Claim page") })
        type(onboarding, "bo_contact_email", "rides@hillroadcycles.example")
        click(onboarding, "bo_claim_page_button")
        assertTrue(await { bikes.ownerId == 1001L && shows(onboarding, "Phone call") })
        var call = viewWithText(onboarding, "Phone call")
        while (find(call) { it is android.widget.Button && it.text == "Call" } == null) call = call.parent as android.view.View
        find(call) { it is android.widget.Button && it.text == "Call" }!!.performClick()
        // secretCode is a number, so it is turned into text to be found on screen.
        assertTrue("the call's code shows", await { bikes.secretCode != null && shows(onboarding, bikes.secretCode.toString()) })
        // The phone rings and nobody keys in the code: after the last check the screen says so.
        assertTrue("an unanswered call ends", await(70_000) { shows(onboarding, "That code is not right") })
        // shown, not awaited: the retry button must already be there when the refusal text
        // appears.
        assertTrue("another call is offered", shown(onboarding, "bo_try_again_button") && !bikes.verified)
    }

    @Test
    fun anOwnerClaimsAPageAndVerifiesItByCall() {
        // A page whose listed phone takes the verification call.
        val bakery = localbackend.Business(7504, "Hill Road Bikes", "Bike shop", "9 Hill Road", "+15550107504",
            backend.state.businesses.getValue(7503).neighborhoodId).also { backend.state.businesses[it.id] = it }
        signInWithoutStarting()
        val onboarding = start(BusinessOnboardingNavigatorImpl().getBusinessOnboardingIntent(
            RuntimeEnvironment.getApplication(), bakery.slug, null, false, false))
        assertTrue(await { shows(onboarding, "Claim page") })
        type(onboarding, "bo_contact_email", "rides@hillroad.example")
        click(onboarding, "bo_claim_page_button")
        assertTrue(await { bakery.ownerId == 1001L && shows(onboarding, "Phone call") })
        var call = viewWithText(onboarding, "Phone call")
        while (find(call) { it is android.widget.Button && it.text == "Call" } == null) call = call.parent as android.view.View
        find(call) { it is android.widget.Button && it.text == "Call" }!!.performClick()
        assertTrue("the call's code shows", await { bakery.secretCode != null && shows(onboarding, bakery.secretCode.toString()) })
        assertTrue(shows(onboarding, "key in this code"))
        // Keys in one more than the shown code, for example 4822 when 4821 is shown, so it never
        // matches.
        bakery.keyedCode = bakery.secretCode!! + 1
        assertTrue("a wrong code keyed in is refused", await(20_000) { shows(onboarding, "That code is not right") })
        assertFalse(bakery.verified)
        // The refused code is kept so that the retry can be required to bring a different one.
        val refused = bakery.secretCode
        // Cleared before the retry so that the new call does not find the old wrong code already
        // keyed in.
        bakery.keyedCode = null
        click(onboarding, "bo_try_again_button")
        assertTrue("a new call with a new code", await { bakery.secretCode != refused && shows(onboarding, bakery.secretCode.toString()) })
        bakery.keyedCode = bakery.secretCode
        // Up to 20 s are allowed for the call flow to take the right code and verify the page.
        assertTrue("the right code verifies the page", await(20_000) { bakery.verified })
        assertTrue("and leads back to the review", await { shown(onboarding, "bo_claim_page_button") })
    }
}
