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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.withState
import com.facebook.internal.FacebookInitProvider
import com.welrotra.AppTest
import com.welrotra.classifieds.postClassified.PostClassifiedFragment
import com.welrotra.classifieds.postClassified.PostClassifiedViewModel
import com.welrotra.web.WebviewConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Classifieds: a member lists an item with a photo and a price from the listings' add button (where Sell for Good first asks for PayPal), and shares it. */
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

    /**
     * The new listing's form from the listings' add button: a category, then a photo from the gallery.
     * With [nonprofit], the member leaves the photo step once the recommended nonprofit has come back,
     * as leaving it cancels that call.
     */
    private fun newListing(photoName: String, nonprofit: Boolean = false): Activity {
        val grid = forSale()
        click(grid, "fab")
        val form = follow(grid)
        // Sell for Good introduces itself on the member's first listing; the member passes it by.
        assertTrue("the form opens", await { shows(form, "Furniture") || shows(form, "Not interested in donating") })
        if (shows(form, "Not interested in donating")) click(form, "no_thanks")
        assertTrue("the form offers the categories", await { shows(form, "Furniture") })
        tapText(form, "Furniture")
        if (nonprofit) assertTrue("the recommended nonprofit comes back", await(30_000) { recommendationAnswered(form) })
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

    /** Whether the listing flow's call for the recommended nonprofit has come back. */
    private fun recommendationAnswered(form: Activity): Boolean {
        val flow = (form as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PostClassifiedFragment>().single()
        val model = PostClassifiedFragment::class.java.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(flow)
        return withState(model as PostClassifiedViewModel) { it.sellForGoodPreferenceRequest.complete }
    }

    /** Fills the details and posts; returns the confirmation screen that the posted listing opens. */
    private fun post(form: Activity, title: String, price: String, description: String): Activity {
        fill(form, title, price, description)
        click(form, "next")
        val confirmation = start(awaitStarted(form) ?: throw AssertionError("the form opens no confirmation: " + toast()))
        assertTrue("the confirmation shows", await { shows(confirmation, "Your listing is posted") }.also { if (!it) show(confirmation) })
        return confirmation
    }

    /** Types each field as a member does, giving the form's state time to take one before the next: a form redrawn from a state that has not yet taken a field empties it. */
    private fun fill(form: Activity, title: String, price: String, description: String) {
        for ((field, text) in listOf("title" to title, "price" to price, "descriptionDetails" to description)) {
            type(form, field, text)
            await(1_000) { false }
        }
    }

    @Test
    fun listsAnItemWithAPhotoAndAPrice() {
        val form = newListing("chair.png")
        type(form, "price", "40")
        assertTrue("the price shows once, after its currency", await { (view(form, "price") as TextView).text.toString() == "$ 40" })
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
    fun asksToConnectPayPalBeforeDonatingPartOfTheSale() {
        val form = newListing("vase.png", nonprofit = true)
        assertTrue("the form offers the default nonprofit", await { shows(form, "Donate part of the sale to Hillside Food Bank.") })
        val before = backend.state.listings.size
        click(form, "option10")
        fill(form, "Glass vase", "20", "Blue, hand blown.")
        val donation = { (view(form, "donation_amount") as TextView).text.toString() }
        assertTrue("a tenth of the price goes to the nonprofit: ${donation()}", await { donation() == "$2 donation" })
        click(form, "next")
        // The member has no billing agreement: the listing waits for PayPal to be connected.
        val paypal = shadowOf(form).nextStartedActivity?.getParcelableExtra<WebviewConfig>("extra_config")?.pathSegment.orEmpty()
        assertTrue("the PayPal connection opens for the nonprofit: $paypal", "paypal_sdk" in paypal && "nonprofitId=charity_1" in paypal)
        assertEquals("nothing is listed", before, backend.state.listings.size)
    }

    @Test
    fun sharesTheNewListing() {
        val confirmation = post(newListing("bench.png"), "Garden bench", "25", "Teak, seats two.")
        val listing = backend.state.listings.values.single { it.title == "Garden bench" }
        assertTrue("the confirmation offers its ways to share", await { shows(confirmation, "Copy link") })
        tapText(confirmation, "Copy link")
        val clip = (confirmation.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        assertTrue("the link to the listing is copied", clip?.getItemAt(0)?.text?.contains(listing.id.toString()) == true)
    }

    @Test
    fun editsAnOwnListing() {
        val details = ownListing("shelf.png", "Book shelf", "30")
        menu(details, "Edit listing")
        val form = follow(details)
        assertTrue("the form holds the listing", await { shows(form, "Book shelf") })
        type(form, "title", "Walnut book shelf")
        await(1_000) { false } // the form's state takes each field before the next, as in fill
        type(form, "price", "22")
        await(1_000) { false }
        click(form, "next")
        val listing = backend.state.listings.values.single { it.description == "Five shelves, fits a hallway." }
        assertTrue("the stand-in holds the new title and price", await { listing.title == "Walnut book shelf" && listing.priceCents == 2200L })
        assertTrue("the form closes on the confirmation", await { form.isFinishing && shadowOf(form).peekNextStartedActivity() != null })
        shadowOf(form).nextStartedActivity // the confirmation, which the member closes
        val grid = forSale()
        assertTrue("the listings show the new title", await { scrollTo(grid, "Walnut book shelf") })
        tapText(grid, "Walnut book shelf")
        val edited = follow(grid)
        assertTrue("the listing's screen shows the new title", await { shows(edited, "Walnut book shelf") }.also { if (!it) show(edited) })
    }

    @Test
    fun marksAnOwnListingSoldAndAvailableAgain() {
        val details = ownListing("kettle.png", "Copper kettle", "18")
        val listing = backend.state.listings.values.single { it.title == "Copper kettle" }
        click(details, "markSoldOrAvailable")
        // Nobody wrote about the kettle: the seller says where it sold.
        val buyers = follow(details)
        assertTrue("the seller is asked where it sold", await { scrollTo(buyers, "Somewhere else") }.also { if (!it) show(buyers) })
        tapText(buyers, "Somewhere else")
        assertTrue("the listing is sold", await { listing.sold && listing.buyerId == null && buyers.isFinishing })
        // The seller's own listings offer it for sale again.
        val mine = myListings()
        tapText(mine, "Sold")
        assertTrue("the sold listing offers to be made available", await { shows(mine, "Copper kettle") && shows(mine, "Mark available") }.also { if (!it) show(mine) })
        tapText(mine, "Mark available")
        assertTrue("the listing is for sale again", await { !listing.sold })
    }

    @Test
    fun marksAnOwnListingSoldToTheNeighbourWhoBoughtIt() {
        val details = ownListing("lamp2.png", "Floor lamp", "16")
        val listing = backend.state.listings.values.single { it.title == "Floor lamp" }
        // Priya writes to the seller about the lamp.
        val chatId = backend.state.nextId()
        backend.state.chats[chatId] = localbackend.Chat(chatId, "Re: Floor lamp", listOf(1003, 1001), null, "classified_${listing.id}")
        click(details, "markSoldOrAvailable")
        val buyers = follow(details)
        assertTrue("the neighbours who wrote about it are offered", await { shows(buyers, "Priya N.") }.also { if (!it) show(buyers) })
        tapText(buyers, "Priya N.")
        assertTrue("the listing is sold to Priya", await { listing.sold && listing.buyerId == 1003L && buyers.isFinishing })
    }

    @Test
    fun removesAnOwnListing() {
        val details = ownListing("rug.png", "Wool rug", "35")
        val listing = backend.state.listings.values.single { it.title == "Wool rug" }
        menu(details, "Remove listing")
        assertTrue("the listing is removed and its screen closes", await { listing.id !in backend.state.listings && details.isFinishing })
    }

    @Test
    fun undoesTheRemovalOfAnOwnListing() {
        val details = ownListing("mirror.png", "Hall mirror", "20")
        val listing = backend.state.listings.values.single { it.title == "Hall mirror" }
        menu(details, "Remove listing")
        tapText(details, "Undo")
        await(6_500) { false } // past the time the removal waits for an undo
        assertTrue("the listing stays", listing.id in backend.state.listings && !details.isFinishing)
        menu(details, "Remove listing")
        assertTrue("a second removal goes through", await { listing.id !in backend.state.listings && details.isFinishing })
    }

    @Test
    fun cutsThePriceOfAnOwnListing() {
        val details = ownListing("vase.png", "Glass vase", "20")
        val listing = backend.state.listings.values.single { it.title == "Glass vase" }
        assertTrue("its seller may cut the price", await { shows(details, "Discount to boost") })
        click(details, "discountOrRenew")
        val confirmation = start(awaitStarted(details) ?: throw AssertionError("the cut opens no confirmation"))
        assertTrue("the confirmation offers the lower price", await { shows(confirmation, "Lower the price to $15") }.also { if (!it) show(confirmation) })
        click(confirmation, "discount")
        assertTrue("the listing's price is cut and the confirmation closes", await { listing.priceCents == 1500L && confirmation.isFinishing })
        // A dollar is as low as a price goes: the next cut gives the item away.
        val cheap = ownListing("cones.png", "Pine cones", "1")
        click(cheap, "discountOrRenew")
        val free = start(awaitStarted(cheap) ?: throw AssertionError("the cut opens no confirmation"))
        assertTrue("the confirmation offers to make it free", await { shows(free, "Make it free?") && shows(free, "Make it free") }.also { if (!it) show(free) })
        click(free, "discount")
        val pineCones = backend.state.listings.values.single { it.title == "Pine cones" }
        assertTrue("the listing is free and the confirmation closes", await { pineCones.priceCents == 0L && free.isFinishing })
    }

    @Test
    fun listsOwnListingsInMyListings() {
        post(newListing("clock.png"), "Wall clock", "12", "In good order.")
        val listing = backend.state.listings.values.single { it.title == "Wall clock" }
        val mine = myListings()
        assertTrue("the own listing is for sale", await { shows(mine, "Wall clock") }.also { if (!it) show(mine) })
        val sold = backend.state.listings.values.filter { it.sold && it.sellerId == listing.sellerId }
        tapText(mine, "Sold")
        assertTrue("the sold tab lists what is sold, or says in plain words that nothing is",
            await { !shows(mine, "Wall clock") && if (sold.isEmpty()) shows(mine, "No sold listings") else sold.all { shows(mine, it.title) } }.also { if (!it) show(mine) })
    }

    @Test
    fun renewsAnExpiredListing() {
        post(newListing("tent.png"), "Two-person tent", "30", "In good order.")
        val listing = backend.state.listings.values.single { it.title == "Two-person tent" }
        listing.createdAt -= 40L * 24 * 3600 * 1000 // forty days on, the listing has expired
        val mine = myListings()
        tapText(mine, "Expired")
        assertTrue("the expired listing offers renewal", await { shows(mine, "Two-person tent") && shows(mine, "Renew listing") }.also { if (!it) show(mine) })
        tapText(mine, "Renew listing")
        assertTrue("the listing is listed anew", await { System.currentTimeMillis() - listing.createdAt < 60_000 })
        assertTrue("the listings show it again", await { scrollTo(forSale(), "Two-person tent") })
    }

    /** The member's own listings, from the category row's Your listings above the listings. */
    private fun myListings(): Activity {
        val grid = forSale()
        assertTrue("the listings offer the member's own", await { scrollTo(grid, "Your listings") })
        tapText(grid, "Your listings")
        return follow(grid)
    }

    /** Lists an item from the form, then opens it from the listings as its seller. */
    private fun ownListing(photoName: String, title: String, price: String): Activity {
        post(newListing(photoName), title, price, "Five shelves, fits a hallway.".takeIf { title == "Book shelf" } ?: "In good order.")
        val grid = forSale()
        assertTrue("the listings show the new one", await { scrollTo(grid, title) })
        tapText(grid, title)
        val details = follow(grid)
        assertTrue("its seller may mark it sold", await { shows(details, "Mark sold") }.also { if (!it) show(details) })
        return details
    }

    /** Picks [option] from the listing's menu sheet. */
    private fun menu(details: Activity, option: String) {
        click(details, "moreMenu")
        val sheet = (details as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        tap(find(sheet.dialog!!.window!!.decorView) { it is TextView && it.text.toString() == option }
            ?: throw AssertionError("the menu offers \"$option\""))
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.welrotra.R.id.toast_message)?.text?.toString()

    private fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        assertTrue("the view takes a click", v?.tap() == true)
        idle()
    }

    /** Clicks the row or button that holds [text], as a finger on the text does. */
    private fun tapText(activity: Activity, text: String) = tap(viewWithText(activity, text))
}
