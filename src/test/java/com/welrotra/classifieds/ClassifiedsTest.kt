package com.welrotra.classifieds

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.facebook.internal.FacebookInitProvider
import com.welrotra.AppTest
import com.welrotra.activity.DeepLinkActivity
import com.welrotra.classifieds.grid.ClassifiedGridActivity
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionActivity
import localbackend.BackendState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** A5 Classifieds: browse the neighbourhood's listings, view one, save it. */
class ClassifiedsTest : AppTest() {

    /** The listings grid, reached from the For Sale section ("browse all listings"). */
    private fun browse(): Activity {
        val section = follow(start(ClassifiedSectionActivity.getIntent(signInOnly(), "tab_bar")))
        val grid = follow(start(ClassifiedGridActivity.getIntent(section, "browse_all_listings")))
        assertTrue("the grid lists the neighbourhood's listings", await { shows(grid, "Kids bike, 20 inch") && shows(grid, "Oak dining table") }.also { if (!it) show(grid) })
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

    /** Signs the seeded member in from the emailed link, without opening the feed it hands on to. */
    private fun signInOnly(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Android creates the manifest's content providers as the process starts; Robolectric doesn't.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.welrotra.FacebookInitProvider")
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5e1f0c2a9b3d4e67")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(backend.signInLink(BackendState.SEEDED_EMAIL)))
            .setClass(app, DeepLinkActivity::class.java)
        val deepLink = start(link)
        awaitStarted(deepLink)
        return deepLink
    }

    /** Clicks the row or button that holds [text], as a finger on the text does. */
    private fun tapText(activity: Activity, text: String) {
        var v: android.view.View? = viewWithText(activity, text)
        while (v != null && !v.isClickable) v = v.parent as? android.view.View
        assertTrue("\"$text\" takes a click", v?.performClick() == true)
        idle()
    }
}
