/*
 * Covers the neighbour directory with its search and filter, its map page, and the
 * followed-neighbourhood settings, each test starting from a fresh sign-in. directory() gives the
 * first two tests the same path into the directory. The map test switches to the map tab and reads
 * the markers that the map records. The settings test follows and unfollows through the list and a
 * confirmation dialog fragment. Checks wait with await for loads and posted work before reading
 * the screen.
 */
package com.welrotra.neighborhoods

import android.app.Activity
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.welrotra.groups.SocialAppTest
import com.welrotra.maps.GoogleMapStandIn
import com.welrotra.maps.ShadowGoogleApiAvailability
import com.welrotra.maps.ShadowMapView
import com.welrotra.maps.ShadowSupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The neighbourhood: the neighbour directory from the More menu, its search and its filter;
 * the neighbourhood map (its page beside the directory, on the Play services map stand-in) and the
 * residents of a home; the followed-neighbourhood settings from the settings screen.
 */
@Config(shadows = [ShadowGoogleApiAvailability::class, ShadowSupportMapFragment::class, ShadowMapView::class])
class NeighborhoodTest : SocialAppTest() {

    /**
     * Asserts the More menu's entry before tapping it, so a missing row fails with a readable
     * message rather than at the tap.
     */
    private fun directory(): Activity {
        val feed = signIn()
        click(feed, "bottom_nav_more")
        val more = follow(feed)
        assertTrue("the More menu offers the neighbours", await { shows(more, "Neighbors") })
        rowWithText(more, "Neighbors").tap()
        return follow(more)
    }

    @Test
    fun theDirectoryListsSearchesAndFiltersTheNeighbors() {
        val hood = directory()
        assertTrue("the directory lists the neighbours", await { shows(hood, "Omar L.") && shows(hood, "Priya N.") && shows(hood, "Tom B.") })
        assertTrue("the filter names the neighbourhood", shows(hood, "Alder Grove") && shows(hood, "4 neighbors"))
        click(hood, "search_field")
        // click focuses the field before typing. "pri" matches one name, "cedar row" matches the
        // two neighbours on that street, and "null" matches nobody.
        type(hood, "search_field", "pri")
        assertTrue("a search by name keeps its match", await { shows(hood, "Priya N.") && !shows(hood, "Omar L.") })
        type(hood, "search_field", "cedar row")
        assertTrue("a search by street finds who lives there", await { shows(hood, "Priya N.") && shows(hood, "Tom B.") && !shows(hood, "Omar L.") })
        type(hood, "search_field", "null")
        assertTrue("a word in no name or street finds nobody", await { !shows(hood, "Priya N.") && !shows(hood, "Omar L.") })
        click(hood, "search_cancel")
        assertTrue(await { shows(hood, "Omar L.") && shows(hood, "Tom B.") })
        val filter = view(hood, "spinnerDirectoryFilter") as Spinner
        // Spinner position 1 is the leads filter and 0 the whole directory. No listed neighbour is
        // a lead, so both names disappear.
        filter.setSelection(1)
        assertTrue("the leads filter: no neighbour here is a lead", await { shows(hood, "Leads") && !shows(hood, "Omar L.") })
        assertFalse(shows(hood, "Priya N."))
        filter.setSelection(0)
        assertTrue(await { shows(hood, "Omar L.") })
        rowWithText(hood, "Tom B.").tap()
        val profile = follow(hood)
        assertTrue("a row opens the neighbour's profile", await { shows(profile, "Tom") })
    }

    @Test
    fun theMapShowsTheHomesAndTheirResidents() {
        val hood = directory()
        assertTrue(await { shows(hood, "Omar L.") })
        (view(hood, "tab_layout") as TabLayout).getTabAt(1)!!.select()
        // One marker per home: a home with two residents gets one marker titled with the count,
        // and one titled as an invitation stands for a home to invite.
        assertTrue("a marker for each home", await { GoogleMapStandIn.made.lastOrNull()?.markers()?.size == 4 })
        val map = GoogleMapStandIn.made.last()
        assertEquals(listOf("Dana R.", "Invite this neighbour", "2 neighbors", "Omar L."), map.markers().map { it.title })
        // Tapping the shared home's marker fills the bottom frame, and the residents are searched
        // within that frame only.
        map.tap(map.markers().first { it.title == "2 neighbors" })
        val residents = view(hood, "contentBottomFrame")
        assertTrue("the home's residents are listed", await { find(residents) { it is TextView && it.text == "Priya N." } != null })
        assertTrue(find(residents) { it is TextView && it.text == "Tom B." } != null)
        map.tapInfoWindow(map.markers().first { it.title == "Omar L." })
        // An info window tap starts the profile directly. nextStartedActivity returns the intent
        // Robolectric recorded, and userId 1002 must be that neighbour's id.
        val profile = shadowOf(hood).nextStartedActivity
        assertEquals("a neighbour's home opens their profile", 1002L, profile.getLongExtra("userId", 0))
        val filter = view(hood, "spinnerDirectoryFilter") as Spinner
        filter.setSelection(1)
        // The same filter also narrows the map, leaving only the lead's home marker.
        assertTrue("the leads filter keeps the leads' homes", await { map.markers().map { it.title } == listOf("Dana R.") })
    }

    /** The exact text view [text] (a row's button reads "Follow" beside the "Following" title). */
    private fun exactly(activity: Activity, text: String): View =
        find(activity.window.decorView) { it is TextView && it.text.toString() == text } ?: throw AssertionError("no \"$text\"")

    @Test
    fun theNeighborhoodSettingsFollowAndUnfollowANearbyNeighborhood() {
        val feed = signIn()
        click(feed, "bottom_nav_more")
        val more = follow(feed)
        assertTrue(await { shows(more, "Settings") })
        rowWithText(more, "Settings").tap()
        val settings = follow(more)
        assertTrue("the settings offer the neighbourhoods", await { shows(settings, "Neighborhoods") })
        rowWithText(settings, "Neighborhoods").tap()
        val hoods = follow(settings)
        assertTrue("the nearby neighbourhood is listed", await { shows(hoods, "Birch Hill") && shows(hoods, "Springfield · Nearby") })
        assertTrue(shows(hoods, "Explore nearby neighborhoods"))
        // The label matched is the button's text, but the clickable view may be a parent, so the
        // loop climbs until it finds a click listener.
        var button: View? = exactly(hoods, "Follow")
        while (!button!!.hasOnClickListeners()) button = button.parent as View
        button.tap()
        // Member 1001 must follow exactly neighbourhood 7002 in the backend state before the
        // button is checked.
        assertTrue("the stand-in records the follow", await { backend.state.followedNeighborhoods[1001L] == setOf(7002L) })
        assertTrue("the button turns to Unfollow", await { shows(hoods, "Unfollow") })
        button = exactly(hoods, "Unfollow")
        while (!button!!.hasOnClickListeners()) button = button.parent as View
        button.tap()
        // idle runs the posted work, so the confirmation dialog fragment is attached before it is
        // searched for.
        idle()
        // The dialog sits among the child fragments of the activity's fragments, so each
        // fragment's children are flattened and the first DialogFragment with a window is taken.
        // firstNotNullOf throws if none has one.
        val confirm = (hoods as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().firstNotNullOf { it.dialog?.window?.decorView }
        // The dialog's own Unfollow is found only inside the dialog's decor view, apart from the
        // row's button of the same text.
        var unfollow: View? = find(confirm) { it is TextView && it.text.toString() == "Unfollow" }
        while (!unfollow!!.hasOnClickListeners()) unfollow = unfollow.parent as View
        unfollow.tap()
        assertTrue("the unfollow is recorded", await { backend.state.followedNeighborhoods[1001L].isNullOrEmpty() })
        // The row's label turns back to Follow once the unfollow is recorded.
        assertTrue(await { exactly(hoods, "Follow").isShown })
    }
}
