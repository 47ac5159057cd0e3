/*
 * Switches feed_ux_hood_profile_settings off, opens the nearby map from the settings, and checks
 * its two outlines, its markers and the list beneath it. Ticking the checkbox records a follow in
 * the backend state and raises the count. A tap on the first marker moves the selected look to the
 * member's own outline, and a second tick drops the follow. The control is restored in finally.
 */
package com.welrotra.neighborhoods

import android.widget.CheckBox
import com.welrotra.groups.SocialAppTest
import com.welrotra.maps.GoogleMapStandIn
import com.welrotra.maps.ShadowGoogleApiAvailability
import com.welrotra.maps.ShadowMapView
import com.welrotra.maps.ShadowSupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The nearby map: the settings' nearby neighbourhoods row (shown where the launch control
 * feed_ux_hood_profile_settings is off) opens the map of the member's and the nearby neighbourhoods with
 * their list; a nearby neighbourhood is picked and dropped.
 */
@Config(shadows = [ShadowGoogleApiAvailability::class, ShadowSupportMapFragment::class, ShadowMapView::class])
class NearbyTest : SocialAppTest() {

    @Test
    fun theNearbyMapPicksAndDropsANearbyNeighborhood() {
        backend.state.launchControls -= "feed_ux_hood_profile_settings"
        try {
            val feed = signIn()
            click(feed, "bottom_nav_more")
            val more = follow(feed)
            assertTrue(await { shows(more, "Settings") })
            rowWithText(more, "Settings").tap()
            val settings = follow(more)
            assertTrue("the settings offer the nearby neighbourhoods", await { shows(settings, "Nearby neighborhoods") })
            rowWithText(settings, "Nearby neighborhoods").tap()
            val nearby = follow(settings)
            // Two polygons mean both neighbourhoods are outlined. Markers follow the same order:
            // the member's own first, the nearby one second.
            assertTrue("the map outlines the neighbourhoods", await { GoogleMapStandIn.made.lastOrNull()?.polygons()?.size == 2 })
            val map = GoogleMapStandIn.made.last()
            assertEquals(listOf("Alder Grove", "Birch Hill"), map.markers().map { it.title })
            assertEquals("1 member", map.markers()[1].snippet)
            assertTrue("the list offers the nearby one", shows(nearby, "Birch Hill") && shows(nearby, "1 member - 0.4 mi away") && shows(nearby, "0 of 1 selected"))
            val box = find(nearby.window.decorView) { it is CheckBox } as CheckBox
            box.tap()
            assertTrue("the stand-in records the pick", await { backend.state.followedNeighborhoods[1001L] == setOf(7002L) })
            assertTrue(await { shows(nearby, "1 of 1 selected") && box.isChecked })
            // Keeps the nearby outline's fill while it is selected, so the next check can see that
            // it changed.
            val selected = map.polygons()[1].fillColor
            map.tap(map.markers()[0])
            assertTrue("a tap on the member's own outline selects it in place of the nearby one",
                await { map.polygons()[1].fillColor != selected && map.polygons()[0].fillColor ushr 24 == 0xBF })
            // The same checkbox tapped again unfollows, and the count goes back to 0 of 1.
            box.tap()
            assertTrue("and the drop", await { backend.state.followedNeighborhoods[1001L].isNullOrEmpty() })
            assertTrue(await { shows(nearby, "0 of 1 selected") && !box.isChecked })
        } finally {
            backend.state.launchControls += "feed_ux_hood_profile_settings"
        }
    }
}
