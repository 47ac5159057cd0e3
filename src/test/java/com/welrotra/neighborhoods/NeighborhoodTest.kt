package com.welrotra.neighborhoods

import android.app.Activity
import android.widget.Spinner
import com.welrotra.groups.SocialAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The neighbourhood (JOBS.md A13): the neighbour directory from the More menu, its search and its filter. */
class NeighborhoodTest : SocialAppTest() {

    private fun directory(): Activity {
        val feed = signIn()
        click(feed, "bottom_nav_more")
        val more = follow(feed)
        assertTrue("the More menu offers the neighbours", await { shows(more, "Neighbors") })
        rowWithText(more, "Neighbors").performClick()
        return follow(more)
    }

    @Test
    fun theDirectoryListsSearchesAndFiltersTheNeighbors() {
        val hood = directory()
        assertTrue("the directory lists the neighbours", await { shows(hood, "Omar L.") && shows(hood, "Priya N.") && shows(hood, "Tom B.") })
        assertTrue("the filter names the neighbourhood", shows(hood, "Alder Grove") && shows(hood, "4 neighbors"))
        click(hood, "search_field")
        type(hood, "search_field", "pri")
        assertTrue("a search by name keeps its match", await { shows(hood, "Priya N.") && !shows(hood, "Omar L.") })
        click(hood, "search_cancel")
        assertTrue(await { shows(hood, "Omar L.") && shows(hood, "Tom B.") })
        val filter = view(hood, "spinnerDirectoryFilter") as Spinner
        filter.setSelection(1)
        assertTrue("the leads filter: no neighbour here is a lead", await { shows(hood, "Leads") && !shows(hood, "Omar L.") })
        assertFalse(shows(hood, "Priya N."))
        filter.setSelection(0)
        assertTrue(await { shows(hood, "Omar L.") })
        rowWithText(hood, "Tom B.").performClick()
        val profile = follow(hood)
        assertTrue("a row opens the neighbour's profile", await { shows(profile, "Tom") })
    }
}
