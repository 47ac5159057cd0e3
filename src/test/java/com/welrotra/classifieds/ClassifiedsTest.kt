/*
 * Drives the classifieds screens end to end under Robolectric, on top of AppTest's helpers. Each
 * test seeds any extra listings straight into backend.state before the screens load. It then signs
 * in, reaches the For Sale grid through browse() and acts through clicks, typing and scrolls.
 * Results are checked on screen through await polls of shows or scrollTo, and in backend.state's
 * listings, chats and snoozes once the app's calls land. viewBike chains browse into the bike's
 * detail screen, and reach scrolls the grid's list until a header view is bound. tapText and
 * chooseOnCard climb from a text view to its nearest clickable ancestor, so a tap lands where a
 * finger would.
 */
package com.welrotra.classifieds

import android.app.Activity
import com.facebook.internal.FacebookInitProvider
import com.welrotra.AppTest
import com.welrotra.R
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import localbackend.Listing

/** Classifieds: browse and search the neighbourhood's listings, view one, those related to it and the seller's others, save it, message its seller, hide and snooze listings in the news feed. */
class ClassifiedsTest : AppTest() {

    /** The listings, reached from the feed's For Sale tab. */
    private fun browse(): Activity {
        // Android creates the manifest's content providers as the process starts; Robolectric doesn't.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.welrotra.FacebookInitProvider")
        // The For Sale tab makes the feed start the grid. awaitStarted yields what the feed
        // started, and start turns that into the running grid activity; the !! fails the test if
        // the tab started nothing.
        val feed = signIn()
        click(feed, "bottom_nav_for_sale")
        val grid = start(awaitStarted(feed)!!)
        awaitStarted(grid) // the safety tips it opens on a first visit, which the member closes
        // Both seeded titles must be reachable by scrolling within await's polling. show(grid)
        // runs only when the wait fails, just before the assertion reports it, the same
        // also-pattern the other checks use.
        assertTrue("the grid lists the neighbourhood's listings", await { scrollTo(grid, "Kids bike, 20 inch") && scrollTo(grid, "Oak dining table") }.also { if (!it) show(grid) })
        return grid
    }

    @Test
    fun browsesTheListings() {
        // Stored before browse() so the grid's first load includes it; a priceCents of 2200 is
        // what the tile shows as $22 further down.
        val chair = Listing(backend.state.nextId(), 1002, "Folding chair", "Light, folds flat.", 2200, System.currentTimeMillis())
        backend.state.listings[chair.id] = chair
        val grid = browse()
        // At the list's top the search field, then the categories, read between the screen's bar and the tab bar at the bottom.
        val search = seen(reach(grid, "search_phrase"))!!
        // The app bar is found by type, not id. seen gives on-screen rectangles whose edges the
        // asserts compare, and each !! fails the test if seen gives null.
        val top = seen(find(grid.window.decorView) { it is com.google.android.material.appbar.AppBarLayout }!!)!!
        val category = seen(viewWithText(grid, "Furniture"))!!
        // seenOrFail is called for its own failure before seen's rectangle is taken.
        val bar = view(grid, "bottom_nav").also { seenOrFail(it) }.let { seen(it)!! }
        assertTrue("the search field reads below the screen's bar, above the categories ($top, $search, $category)", search.top >= top.bottom && search.bottom <= category.top)
        // bar.top past half the window's height puts the tab bar in the lower half: a 1920-pixel
        // window needs bar.top above 960.
        assertTrue("the categories read above the tab bar ($category, bar $bar)", category.bottom <= bar.top && bar.top > grid.window.decorView.height / 2)
        val fab = view(grid, "fab").also { seenOrFail(it) }.let { seen(it)!! }
        // fab.left right of the tab bar's centre places the button in the end half in a
        // left-to-right layout.
        assertTrue("the add button sits at the bottom end above the tab bar ($fab)", fab.bottom <= bar.top && fab.top > category.bottom && fab.left > bar.centerX())
        // The tile's price reads on the shade at its photo's lower edge, though the listing has no photo.
        val price = viewWithText(grid, "$22") as android.widget.TextView
        // The price's parent is taken as the tile, so the shade and photo are looked up only
        // inside that one tile.
        val tile = price.parent as android.view.View
        val shade = find(tile) { it.id == R.id.gradient }?.let { seen(it) }
        // Two containments hold: the price's text rectangle, from textRect rather than the view's
        // bounds, lies inside the shade, and the shade lies inside the photo view.
        assertTrue("the price reads on the photo's shade (${textRect(price)} in $shade)",
            shade != null && shade.contains(textRect(price)!!) && seen(find(tile) { it.id == R.id.photo }!!)!!.contains(shade))
    }

    @Test
    fun viewsAListing() {
        viewBike()
    }

    @Test
    fun savesAListing() {
        val details = viewBike()
        click(details, "save")
        // The saved listing is read back by its id in backend.state, and savedBy must hold the id
        // of the member who saved it.
        assertTrue("the stand-in holds the listing as saved", await { 1001L in backend.state.listings.getValue(4001).savedBy })
    }

    @Test
    fun searchesAndFiltersTheListings() {
        val grid = browse()
        val phrase = reach(grid, "search_phrase") as EditText
        phrase.setText("table")
        // setText alone does not search; onEditorAction with IME_ACTION_SEARCH starts the search
        // as the keyboard's search key does.
        phrase.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue("the search finds the table alone", await { scrollTo(grid, "Oak dining table") && !scrollTo(grid, "Kids bike, 20 inch") })
        reach(grid, "search_phrase")
        phrase.setText("bike tyres")
        phrase.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The phrase pairs the title's "bike" with the description's "tyres", so only a search
        // that also reads descriptions finds the bike.
        assertTrue("a search of the description finds the bike alone", await { scrollTo(grid, "Kids bike, 20 inch") && !scrollTo(grid, "Oak dining table") })
        // The free filter works on top of the current phrase; neither seeded listing is free, so
        // the grid shows neither.
        reach(grid, "freeFilter").tap()
        assertTrue("no listing is free", await { !scrollTo(grid, "Kids bike, 20 inch") && !scrollTo(grid, "Oak dining table") })
        // The filters outlive the screen: the member clears them again.
        reach(grid, "freeFilter").tap()
        // Tapping searchTerm drops the phrase, which the check that both listings return relies
        // on.
        reach(grid, "searchTerm").tap()
        assertTrue("all listings show again", await { scrollTo(grid, "Kids bike, 20 inch") && scrollTo(grid, "Oak dining table") })
    }

    @Test
    fun opensARelatedListing() {
        val details = viewBike()
        assertTrue("more listings near you show below the bike", await { scrollTo(details, "Oak dining table") }.also { if (!it) show(details) })
        tapText(details, "Oak dining table")
        assertTrue("the related listing opens", await { shows(details, "Seats six") }.also { if (!it) show(details) })
    }

    @Test
    fun showsMoreFromTheSeller() {
        // The helmet has the bike's seller, so it should appear among the seller's other listings
        // on the bike's screen.
        val helmet = Listing(backend.state.nextId(), 1002, "Bike helmet", "Child size, barely worn.", 1500, System.currentTimeMillis())
        backend.state.listings[helmet.id] = helmet
        val details = viewBike()
        assertTrue("the seller's other listing shows below the bike", await { scrollTo(details, "More listings from Omar") && scrollTo(details, "Bike helmet") }.also { if (!it) show(details) })
        tapText(details, "Bike helmet")
        assertTrue("the seller's other listing opens", await { shows(details, "barely worn") }.also { if (!it) show(details) })
    }

    @Test
    fun messagesTheSeller() {
        val details = viewBike()
        click(details, "message")
        val message = follow(details)
        assertTrue("the message is about the listing", await { shows(message, "Re: Kids bike, 20 inch") })
        // Send starts disabled and is enabled only once the body has text.
        assertFalse("an empty message can't be sent", view(message, "send_chat_message_btn").isEnabled)
        type(message, "message_body", "Could you hold it until Saturday?")
        click(message, "send_chat_message_btn")
        assertTrue("the message screen closes", await { message.isFinishing })
        // single fails unless exactly one chat ends with the typed body, which pins down this
        // test's chat.
        val chat = backend.state.chats.values.single { it.messages.last().body == "Could you hold it until Saturday?" }
        // One pair compares the participant ids, in order, and the subject together.
        assertEquals("the chat is with the seller about the listing", listOf(1001L, 1002L) to "Re: Kids bike, 20 inch",
            chat.participantIds to chat.subject)
    }

    @Test
    fun hidesAndSnoozesListingsInTheFeed() {
        val now = System.currentTimeMillis()
        val hose = Listing(backend.state.nextId(), 1003, "Garden hose, 15 m", "No leaks.", 1000, now, topicId = 103)
        // The scooter's topicId 102 is what the snooze check later looks for as the string "102".
        val scooter = Listing(backend.state.nextId(), 1002, "Kids scooter", "Folds flat.", 2500, now - 60_000, topicId = 102)
        listOf(hose, scooter).forEach { backend.state.listings[it.id] = it }
        val feed = signIn()
        chooseOnCard(feed, "Garden hose, 15 m", "Hide this listing")
        // hiddenBy is read on the same Listing object put into the map, so the hide must land on
        // that stored object.
        assertTrue("the stand-in keeps the listing hidden", await { 1001L in hose.hiddenBy })
        assertTrue("the card leaves the feed", await { !scrollTo(feed, "Garden hose, 15 m") })
        chooseOnCard(feed, "Kids scooter", "Snooze this category for 30 days")
        // listingSnoozes is keyed by member id and holds topic ids as strings; orEmpty keeps a
        // missing entry from throwing while await polls.
        assertTrue("the stand-in keeps the category snoozed", await { "102" in backend.state.listingSnoozes[1001L].orEmpty() })
        // A second signIn reads the feed anew, so the two exclusions must come back from the
        // backend, not from the first feed's local removal.
        val again = signIn()
        // The oak table shows first that the feed has loaded, so an empty feed cannot pass the two
        // absence checks.
        assertTrue("the next feed read leaves both out", await { scrollTo(again, "Oak dining table") }.also { if (!it) show(again) } &&
            !scrollTo(again, "Garden hose, 15 m") && !scrollTo(again, "Kids scooter"))
    }

    /** Opens the menu of the feed's card of the listing titled [title] and picks [option]. */
    private fun chooseOnCard(feed: Activity, title: String, option: String) {
        assertTrue("the feed shows the listing's card", await { scrollTo(feed, title) }.also { if (!it) show(feed) })
        // The card is the first container_layout, in tree order, holding a TextView whose text is
        // exactly the title.
        val card = find(feed.window.decorView) { it.id == R.id.container_layout && find(it) { t -> t is android.widget.TextView && t.text.toString() == title } != null }!!
        // A missing menu button gives null from tap(), which == true turns into a failed assertion
        // instead of a crash.
        assertTrue("the card's menu opens", (find(card) { it.id == R.id.moderationOptions }?.tap() == true).also { if (!it) show(feed) })
        var row: android.view.View? = null
        // The options sheet is a DialogFragment whose dialog window lies outside the activity's
        // view tree. Each poll therefore searches the last dialog's decor view until the option's
        // text appears.
        await {
            (feed as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
                .mapNotNull { it.dialog?.window?.decorView }.lastOrNull()?.let { sheet -> row = find(sheet) { it is android.widget.TextView && it.text.toString() == option } }
            row != null
        }
        assertTrue("the menu offers $option", row != null)
        var target = row
        // The label is not necessarily the clickable view, so parents are climbed until one is
        // clickable; that one is tapped.
        while (target != null && !target.isClickable) target = target.parent as? android.view.View
        assertTrue(target!!.tap())
        // idle lets the choice's work run before the caller checks backend.state.
        idle()
    }

    private fun viewBike(): Activity {
        val grid = browse()
        tapText(grid, "Kids bike, 20 inch")
        val details = follow(grid)
        // "new tyres" appears in the bike's description, so seeing it proves the details screen
        // holds the bike.
        assertTrue("the listing shows its description", await { shows(details, "new tyres") }.also { if (!it) show(details) })
        return details
    }

    /** Scrolls the listings, row by row from the top, to the search field, the categories or the filters above them, once the list has them. */
    private fun reach(grid: Activity, idName: String): android.view.View {
        // The first RecyclerView in the decor is taken as the listings list; header views live in
        // its items and exist only while bound.
        val list = find(grid.window.decorView) { it is androidx.recyclerview.widget.RecyclerView } as androidx.recyclerview.widget.RecyclerView
        var found: android.view.View? = null
        await {
            // Each position is scrolled to and idled so its holder binds, stopping at the first
            // where the id resolves. An empty adapter runs no loop, and found stays null until
            // await gives up.
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                idle()
                found = runCatching { view(grid, idName) }.getOrNull() ?: continue
                break
            }
            found != null
        }
        // After a timeout view(grid, idName) runs once more, so its own failure names the missing
        // id.
        return found ?: view(grid, idName)
    }

    /** Clicks the row or button that holds [text], as a finger on the text does. */
    private fun tapText(activity: Activity, text: String) {
        var v: android.view.View? = viewWithText(activity, text)
        while (v != null && !v.isClickable) v = v.parent as? android.view.View
        // A null or refused tap fails with the quoted text.
        assertTrue("\"$text\" takes a click", v?.tap() == true)
        idle()
    }
}
