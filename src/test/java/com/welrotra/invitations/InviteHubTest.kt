/*
 * Each test signs in, and invite() taps the feed toolbar's invite button and picks one option from
 * its sheet. The test then checks the started intent, the email screen or the postcard map. The
 * Config shadows give map fragments an in-memory map whose markers can be tapped.
 * GoogleMapStandIn.made collects every map made, so the latest one is read. Outcomes are read from
 * backend.state (invitations, postcardQuota) and backend.invitesRoles.
 */
package com.welrotra.invitations

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.maps.GoogleMapStandIn
import com.welrotra.maps.ShadowGoogleApiAvailability
import com.welrotra.maps.ShadowMapView
import com.welrotra.maps.ShadowSupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import android.Manifest
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Invitations from the invite hub: the invite button of the feed's toolbar and its sheet of ways
 * to invite; postcards pick their homes on the neighbourhood map (the Play services map stand-in).
 */
@Config(shadows = [ShadowGoogleApiAvailability::class, ShadowSupportMapFragment::class, ShadowMapView::class])
class InviteHubTest : AppTest() {

    /**
     * The decor view of the first dialog fragment that has a window, or null while no sheet is
     * shown; callers poll it with await.
     */
    private fun sheet(activity: Activity): View? = (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView }

    /** Taps the toolbar's invite button and picks [option] in the sheet, whose list shows one row at a time. */
    private fun invite(feed: Activity, option: String) {
        var button: View? = view(feed, "invite")
        // Climbs to the nearest ancestor with a click listener; button!! fails if none has one.
        while (button != null && !button.hasOnClickListeners()) button = button.parent as? View
        button!!.tap()
        assertTrue("the invite sheet opens", await { sheet(feed) != null })
        val list = sheet(feed)!!.findViewById<RecyclerView>(R.id.options_layout)
        var row: View? = null
        // Only one row is bound at a time, so each position is scrolled to and searched in turn.
        // An option at position 2 is found after scrolling to 0, 1, then 2, with idle letting each
        // row bind.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            idle()
            row = find(list) { it is TextView && it.text.contains(option) }
            if (row != null) break
        }
        // Climbs to a clickable ancestor. Row is null when the option was never found or nothing
        // above it is clickable, which the next assertion reports.
        while (row != null && !row.isClickable) row = row.parent as? View
        assertNotNull("the sheet offers \"$option\"", row)
        row!!.tap()
        idle()
    }

    @Test
    fun sharingAnInviteCarriesTheMembersLink() {
        val feed = signIn()
        invite(feed, "Share via")
        // Robolectric records the intent the feed started: a chooser that wraps the ACTION_SEND
        // intent in EXTRA_INTENT.
        val chooser = shadowOf(feed).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://neighbors.example/join/alder-grove?inviter=1001"))
    }

    @Test
    fun invitingByEmailOffersMoreWaysToInvite() {
        // Granted before the email screen opens, since it asks for contacts to complete addresses.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val feed = signIn()
        invite(feed, "Email")
        val email = follow(feed)
        assertTrue(await { view(email, "buttonSend").isShown })
        type(email, "autoCompleteTextView", "kim@alder-grove.example, lee@alder-grove.example")
        click(email, "buttonSend")
        // Counts only the kim@ and lee@ recipients, so invitations already in the state don't
        // change the result.
        assertTrue("the stand-in records both", await { backend.state.invitations.count { it.recipient.startsWith("kim@") || it.recipient.startsWith("lee@") } == 2 })
        val chaining = follow(email)
        assertTrue("more ways to invite follow", await { shows(chaining, "Invite more neighbors") })
        assertTrue(shows(chaining, "Invite letter"))
        click(chaining, "invitation_chaining_card_share")
        val share = shadowOf(chaining).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://neighbors.example/join/alder-grove?inviter=1001"))
    }

    @Test
    fun aPostcardGoesToTheHomeChosenOnTheMap() {
        // A second home where no neighbour lives (the map picks only those).
        val oak = localbackend.Residence(9006, "5 Oak Lane", "62704", backend.state.residences.getValue(9003).neighborhoodId)
        // The new residence takes the neighbourhood of residence 9003, so it shows on the same
        // map.
        backend.state.residences[oak.id] = oak
        // finally removes the residence whether or not sendPostcards passes.
        try { sendPostcards() } finally { backend.state.residences -= oak.id }
    }

    private fun sendPostcards() {
        val feed = signIn()
        // The badge is a sibling of the invite view under the same parent.
        val badge = (view(feed, "invite").parent as View).findViewById<TextView>(R.id.badge)
        assertTrue("the invite button counts the postcards given", await { badge.isShown && badge.text.toString() == "5" })
        invite(feed, "Invite letter")
        val postcard = follow(feed)
        // The map is handed over by a post to the main looper after it is made, so its markers are
        // awaited.
        assertTrue("the map shows the homes", await { GoogleMapStandIn.made.lastOrNull()?.markers()?.size == 5 })
        assertTrue("opening them clears the badge", await { backend.invitesRoles.postcardBadges[1001L] == null })
        assertTrue(shows(postcard, "No homes chosen · 5 postcards left"))
        click(postcard, "buttonNext")
        // Next with no home chosen shows a toast, whose view is searched for the refusal text.
        val refusal = org.robolectric.shadows.ShadowToast.getLatestToast()?.view
        assertNotNull("no home chosen: refused", refusal?.let { find(it) { v -> v is TextView && v.text.toString() == "Choose at least one home to send a postcard to." } })
        val map = GoogleMapStandIn.made.last()
        // Each marker tap moves the counter: chosen goes up and left equals 5 minus chosen, so 1
        // and 4, then 2 and 3.
        map.tap(map.markers().first { it.title == "7 Elm Street" })
        assertTrue(await { shows(postcard, "1 home chosen · 4 postcards left") })
        map.tap(map.markers().first { it.title == "5 Oak Lane" })
        assertTrue("the map takes a second home", await { shows(postcard, "2 homes chosen · 3 postcards left") })
        click(postcard, "buttonNext")
        assertTrue("the postcard reads", await { shows(postcard, "We live nearby in Alder Grove") })
        assertEquals("Send", (view(postcard, "buttonNext") as TextView).text.toString())
        click(postcard, "buttonNext")
        // Each postcard's recipient is the chosen home's residence id as text: 9003 and 9006.
        assertTrue("the stand-in records one a home", await { backend.state.invitations.filter { it.channel == "postcard" }.map { it.recipient }.containsAll(listOf("9003", "9006")) })
        // Quota 5 less the 2 postcards sent gives 3.
        assertEquals(3, backend.state.postcardQuota[1001L])
        assertTrue("more ways to invite follow", await { shadowOf(postcard).nextStartedActivity?.component?.className?.endsWith("InvitationChainingActivity") == true })
    }

    @Test
    fun aMalformedAddressIsRefusedWithoutACall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val feed = signIn()
        invite(feed, "Email")
        val email = follow(feed)
        assertTrue(await { view(email, "buttonSend").isShown })
        // The count before sending, so only new invitations are compared.
        val sent = backend.state.invitations.size
        type(email, "autoCompleteTextView", "kim at alder-grove")
        click(email, "buttonSend")
        assertEquals("Invalid email address", (view(email, "autoCompleteTextView") as TextView).error?.toString())
        // Polls a condition that never holds, so the full timeout passes before the count is
        // compared, giving a late send time to show.
        await(1_000) { false }
        assertEquals("nothing is sent", sent, backend.state.invitations.size)
    }
}
