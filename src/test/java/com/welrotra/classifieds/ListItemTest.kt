package com.welrotra.classifieds

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.facebook.internal.FacebookInitProvider
import com.welrotra.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A5 Classifieds: a member lists an item with a photo and a price from the listings' add button, and shares it. */
class ListItemTest : AppTest() {

    /** The listings, reached from the feed's For Sale tab. */
    private fun forSale(): Activity {
        // Android creates the manifest's content providers as the process starts; Robolectric doesn't.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.welrotra.FacebookInitProvider")
        val feed = signIn()
        click(feed, "bottom_nav_for_sale")
        val grid = start(awaitStarted(feed)!!)
        awaitStarted(grid) // the safety tips it opens on a first visit, which the member closes
        return grid
    }

    /** The new listing's form from the listings' add button: a category, then a photo from the gallery. */
    private fun newListing(photoName: String): Activity {
        val grid = forSale()
        click(grid, "fab")
        val form = follow(grid)
        assertTrue("the form offers the categories", await { shows(form, "Furniture") })
        tapText(form, "Furniture")
        // The gallery tile asks for a photo; the gallery hands back one of its own, as a content address.
        tap(view(form, "sourceIcon"))
        val pick = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).nextStartedActivity
        val app = RuntimeEnvironment.getApplication()
        // Each test has its own files folder; the provider keeps the first test's roots unless told again.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val photo = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photoName)
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.YELLOW) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", photo)))
        assertTrue("the details step opens", await { runCatching { view(form, "title") }.isSuccess })
        return form
    }

    /** Fills the details and posts; returns the confirmation screen that the posted listing opens. */
    private fun post(form: Activity, title: String, price: String, description: String): Activity {
        type(form, "title", title)
        type(form, "price", price)
        type(form, "descriptionDetails", description)
        await(1_000) { false } // the form's state takes what was typed
        click(form, "next")
        val confirmation = start(awaitStarted(form) ?: throw AssertionError("the form opens no confirmation: " + toast()))
        assertTrue("the confirmation shows", await { shows(confirmation, "Your listing is posted") }.also { if (!it) show(confirmation) })
        return confirmation
    }

    @Test
    fun listsAnItemWithAPhotoAndAPrice() {
        val form = newListing("chair.png")
        type(form, "price", "40")
        assertEquals("the price shows once, after its currency", "$ 40", (view(form, "price") as TextView).text.toString())
        post(form, "Rocking chair", "40", "Solid pine, a little worn.")
        val listing = backend.state.listings.values.single { it.title == "Rocking chair" }
        assertEquals(listOf(1001L, 4000L, "Solid pine, a little worn."), listOf(listing.sellerId, listing.priceCents, listing.description))
        assertEquals("the listing holds the uploaded photo", 1, listing.photoIds.size)
        assertTrue("the listings show the new one", await { scrollTo(forSale(), "Rocking chair") })
    }

    @Test
    fun refusesAListingWithoutATitle() {
        val form = newListing("lamp.png")
        val before = backend.state.listings.size
        type(form, "price", "15")
        type(form, "descriptionDetails", "Brass reading lamp.")
        await(1_000) { false }
        click(form, "next")
        assertEquals("the form asks for a title", "Add a title", toast())
        assertEquals("nothing is listed", before, backend.state.listings.size)
    }

    @Test
    fun sharesTheNewListing() {
        val confirmation = post(newListing("bench.png"), "Garden bench", "25", "Teak, seats two.")
        val listing = backend.state.listings.values.single { it.title == "Garden bench" }
        tapText(confirmation, "Copy link")
        val clip = (confirmation.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        assertTrue("the link to the listing is copied", clip?.getItemAt(0)?.text?.contains(listing.id.toString()) == true)
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.welrotra.R.id.toast_message)?.text?.toString()

    private fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        assertTrue("the view takes a click", v?.performClick() == true)
        idle()
    }

    /** Clicks the row or button that holds [text], as a finger on the text does. */
    private fun tapText(activity: Activity, text: String) = tap(viewWithText(activity, text))
}
