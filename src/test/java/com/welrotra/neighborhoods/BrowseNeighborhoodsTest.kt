/*
 * Drives the app from the signed-in feed through More, Settings and the followed-neighbourhoods
 * list to one neighbourhood's browse page. It follows the neighbourhood there and checks both the
 * backend state and the page's button. It then reopens the list from the same settings activity
 * and unfollows through a confirmation dialog. The two launch controls are switched on inside the
 * test and taken off in the @After hook.
 */
package com.welrotra.neighborhoods

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.welrotra.groups.SocialAppTest
import com.welrotra.maps.ShadowMapboxMap
import com.welrotra.maps.ShadowMapboxMapView
import com.welrotra.maps.ShadowMapboxStyle
import com.welrotra.maps.ShadowGeoJsonSource
import com.welrotra.maps.ShadowLayer
import com.welrotra.maps.ShadowFillLayer
import com.welrotra.maps.ShadowLineLayer
import com.welrotra.maps.ShadowSymbolLayer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Browsing nearby neighbourhoods: from a neighbourhood of the followed-neighbourhoods
 * settings list, its page on the browse map (the Mapbox stand-in) follows it, and the list, opened again, shows it followed
 * and unfollows it.
 */
@Config(shadows = [ShadowMapboxMapView::class, ShadowMapboxMap::class, ShadowMapboxStyle::class, ShadowGeoJsonSource::class,
    ShadowLayer::class, ShadowFillLayer::class, ShadowLineLayer::class, ShadowSymbolLayer::class])
class BrowseNeighborhoodsTest : SocialAppTest() {
    private val controls = setOf("feed_ux_hood_profile_main", "feed_ux_hood_follow_button")

    /**
     * JUnit runs this after the test even when an assertion fails, so the controls do not stay on
     * in the backend state.
     */
    @After
    fun launchControlsOff() {
        backend.state.launchControls -= controls
    }

    /**
     * Finds a shown text view whose whole text equals text, then climbs its parents to the first
     * view with a click listener, because the label itself may not take the tap.
     */
    private fun exactly(activity: Activity, text: String): View {
        var view: View? = find(activity.window.decorView) { it is TextView && it.text.toString() == text && it.isShown }
            ?: throw AssertionError("no \"$text\"")
        while (!view!!.hasOnClickListeners()) view = view.parent as View
        return view
    }

    @Test
    fun aNearbyNeighborhoodsPageFollowsIt() {
        backend.state.launchControls += controls
        // Clears any follows stored under 1001 so the later check for exactly one followed
        // neighbourhood holds. ?.clear() does nothing when there is no entry.
        backend.state.followedNeighborhoods[1001L]?.clear()
        val feed = signIn()
        click(feed, "bottom_nav_more")
        val more = follow(feed)
        assertTrue(await { shows(more, "Settings") })
        rowWithText(more, "Settings").tap()
        val settings = follow(more)
        assertTrue(await { shows(settings, "Neighborhoods") })
        rowWithText(settings, "Neighborhoods").tap()
        val hoods = follow(settings)
        assertTrue(await { shows(hoods, "Birch Hill") })
        rowWithText(hoods, "Birch Hill").tap()
        val browse = follow(hoods)
        assertTrue("the page names the neighbourhood", await { shows(browse, "Birch Hill") && shows(browse, "Springfield") })
        exactly(browse, "Follow").tap()
        // The follow is checked first in the backend state, as a set holding only 7002, then on
        // the page.
        assertTrue("the stand-in records the follow", await { backend.state.followedNeighborhoods[1001L] == setOf(7002L) })
        assertTrue("the page turns to Unfollow", await { shows(browse, "Unfollow") })
        // Finishing both pages leaves the settings activity on top, and its row is tapped again
        // directly.
        browse.finish()
        hoods.finish()
        // The list reads the followed neighbourhoods when it opens.
        rowWithText(settings, "Neighborhoods").tap()
        val again = follow(settings)
        assertTrue("the list shows it followed", await { shows(again, "Birch Hill") && shows(again, "Unfollow") })
        exactly(again, "Unfollow").tap()
        // Unfollowing from the list goes through an AlertDialog, which must be showing before its
        // positive button is pressed.
        assertTrue("it asks first", await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).tap()
        // isNullOrEmpty passes for a removed key and for an emptied set, since either means no
        // follows remain.
        assertTrue("the stand-in drops the follow", await { backend.state.followedNeighborhoods[1001L].isNullOrEmpty() })
        assertTrue("the list shows it unfollowed", await { !shows(again, "Unfollow") })
    }
}
