package com.welrotra.classifieds

import android.app.Activity
import com.facebook.internal.FacebookInitProvider
import com.welrotra.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** A5 Classifieds: browse the neighbourhood's listings, view one, save it. */
class ClassifiedsTest : AppTest() {

    /** The listings, reached from the feed's For Sale tab. */
    private fun browse(): Activity {
        // Android creates the manifest's content providers as the process starts; Robolectric doesn't.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.welrotra.FacebookInitProvider")
        val feed = signIn()
        click(feed, "bottom_nav_for_sale")
        val grid = start(awaitStarted(feed)!!)
        awaitStarted(grid) // the safety tips it opens on a first visit, which the member closes
        assertTrue("the grid lists the neighbourhood's listings", await { scrollTo(grid, "Kids bike, 20 inch") && shows(grid, "Oak dining table") }.also { if (!it) show(grid) })
        return grid
    }

    @Test
    fun browsesTheListings() {
        browse()
    }

    @Test
    fun viewsAListing() {
        viewBike()
    }

    @Test
    fun savesAListing() {
        val details = viewBike()
        click(details, "save")
        assertTrue("the stand-in holds the listing as saved", await { 1001L in backend.state.listings.getValue(4001).savedBy })
    }

    private fun viewBike(): Activity {
        val grid = browse()
        tapText(grid, "Kids bike, 20 inch")
        val details = follow(grid)
        assertTrue("the listing shows its description", await { shows(details, "new tyres") }.also { if (!it) show(details) })
        return details
    }

    /** Clicks the row or button that holds [text], as a finger on the text does. */
    private fun tapText(activity: Activity, text: String) {
        var v: android.view.View? = viewWithText(activity, text)
        while (v != null && !v.isClickable) v = v.parent as? android.view.View
        assertTrue("\"$text\" takes a click", v?.performClick() == true)
        idle()
    }
}
