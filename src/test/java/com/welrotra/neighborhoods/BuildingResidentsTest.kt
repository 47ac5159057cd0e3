/*
 * Seeds the backend state with three units at one address, two of them homes of new members, then
 * opens the directory's map tab. It taps the building's single marker and then its info window to
 * reach the residents screen. The test checks that both residents are listed, that the empty unit
 * is offered for an invitation, and that a resident's row starts an activity carrying that
 * member's id. The seeded rows are removed in finally, even when an assertion fails.
 */
package com.welrotra.neighborhoods

import com.google.android.material.tabs.TabLayout
import com.welrotra.groups.SocialAppTest
import com.welrotra.maps.GoogleMapStandIn
import com.welrotra.maps.ShadowGoogleApiAvailability
import com.welrotra.maps.ShadowMapView
import com.welrotra.maps.ShadowSupportMapFragment
import localbackend.Member
import localbackend.Residence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A building's residents: the neighbourhood map's marker of a multi-unit building opens
 * the screen of its residents and its vacant units. The map starts that screen from the app's context,
 * which the process-wide graph holds from the first app the test JVM starts: a class of its own.
 */
@Config(shadows = [ShadowGoogleApiAvailability::class, ShadowSupportMapFragment::class, ShadowMapView::class])
class BuildingResidentsTest : SocialAppTest() {

    @Test
    fun aBuildingOnTheMapListsItsResidentsAndVacantUnits() {
        // A building of three units at one address: two neighbours move in, one unit stands empty.
        val units = listOf(Residence(9101, "21 Maple Court", "62704", 7001, "1A"), Residence(9102, "21 Maple Court", "62704", 7001, "1B"),
            Residence(9103, "21 Maple Court", "62704", 7001, "2A"))
        val movers = listOf(Member(1101, "lena@alder-grove.example", "maple-1a", null, "Lena", "Ortiz", 7001, 0),
            Member(1102, "sam@alder-grove.example", "maple-1b", null, "Sam", "Kowalski", 7001, 0))
        // Units and members are keyed by their ids. homes maps member id to residence id, linking
        // each mover to a unit and leaving the third unit with no resident.
        units.forEach { backend.state.residences[it.id] = it }
        movers.forEach { backend.state.members[it.id] = it }
        backend.state.homes.putAll(mapOf(1101L to 9101L, 1102L to 9102L))
        try {
            val feed = signIn()
            click(feed, "bottom_nav_more")
            val more = follow(feed)
            assertTrue(await { shows(more, "Neighbors") })
            rowWithText(more, "Neighbors").tap()
            val hood = follow(more)
            assertTrue(await { shows(hood, "Lena O.") })
            (view(hood, "tab_layout") as TabLayout).getTabAt(1)!!.select()
            assertTrue("one marker for the building", await { GoogleMapStandIn.made.lastOrNull()?.markers()?.any { it.title == "21 Maple Court" } == true })
            val map = GoogleMapStandIn.made.last()
            // Three units at one address must give exactly one marker, so a second marker for the
            // street fails here.
            assertEquals(1, map.markers().count { it.title?.contains("Maple") == true })
            val building = map.markers().first { it.title == "21 Maple Court" }
            map.tap(building)
            map.tapInfoWindow(building)
            val residents = follow(hood)
            assertEquals("BuildingResidentsActivity", residents.javaClass.simpleName)
            assertTrue("the residents screen names the building", await { shows(residents, "Neighbors at 21 Maple Court") })
            // Residents appear as first name and last initial, and the occupied unit 1B appears as
            // a line of its own.
            assertTrue("its residents are listed", shows(residents, "Lena O.") && shows(residents, "Sam K.") && shows(residents, "21 Maple Court, unit 1B"))
            assertTrue("the empty unit is offered for an invitation", shows(residents, "Invite your neighbors in these homes") && shows(residents, "21 Maple Court, unit 2A"))
            rowWithText(residents, "Sam K.").tap()
            // awaitStarted yields the intent the residents screen started. Its userId must be the
            // second mover's id, and 0 is returned when the extra is absent.
            assertEquals("a resident opens their profile", 1102L, awaitStarted(residents)!!.getLongExtra("userId", 0))
        } finally {
            units.forEach { backend.state.residences.remove(it.id) }
            // homes is keyed by member id, so each mover's home entry is removed together with the
            // member.
            movers.forEach { backend.state.members.remove(it.id); backend.state.homes.remove(it.id) }
        }
    }
}
