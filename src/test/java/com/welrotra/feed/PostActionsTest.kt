/*
 * Exercises what a member does to a post and its comments through Robolectric, asserting each
 * effect first in backend.state (reactions, bookmarks, mutes, subscribers, reports, chats, media,
 * polls) and then on screen. openFeed signs in and scrolls to the seeded post 2001; card finds a
 * post's row by the start of its title; choose opens that row's moderation menu; awaitSheetRow
 * scrolls the newest sheet's options list row by row until the wanted row is laid out. reportPage
 * plays the browser for the report web page, because the web view under test loads nothing. Some
 * tests add posts or media to backend.state; only the comments test removes its post afterwards.
 */
package com.welrotra.feed

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.activity.ReactionsActivity
import com.welrotra.core.view.NetworkImageView
import com.welrotra.newsfeed.activities.FullscreenPhotoViewActivity
import com.welrotra.newsfeed.reactions.RichReactionsPopup
import com.welrotra.web.javascriptinterfaces.ModerationInterface
import localbackend.Media
import localbackend.Poll
import localbackend.Post
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

/** What a member does to a post from the feed: react to it and its comments, change and take back a reaction, see who reacted, save, hide, follow, report and share it, open its photo full screen, download its document and vote in its poll. */
class PostActionsTest : AppTest() {
    @Test
    fun aPostTakesAReaction() {
        val feed = openFeed()
        val lostCat = card(feed, "Lost cat near the park")
        tap(find(lostCat) { it.id == R.id.reactButton }!!)
        // Member 1001 is the one signed in; a single tap on a post without a reaction from them
        // stores a like.
        assertTrue("the stand-in keeps the like", await { backend.state.posts.getValue(2001).reactions[1001] == "like" })
        // The count reads 2 only if one reaction was already on the post before this like was
        // added.
        assertTrue("the post counts two reactions", await { (find(lostCat) { it.id == R.id.reaction_count } as TextView).text.toString() == "2" })
    }

    @Test
    fun aReactionIsChangedAndTakenBack() {
        val feed = openFeed()
        // A function, not a value: the card is looked up again on each use, since the list may
        // bind a different view once the reaction changes.
        val plumber = { card(feed, "Plumber recommendations") }
        // The member likes this post already: a long press opens the reactions to pick another from.
        val button = find(plumber()) { it.id == R.id.reactButton }!!
        // A long press made by hand: ACTION_DOWN, the main looper moved on 400 ms so the press's
        // delayed work can run, then ACTION_UP at down + 400, all at (5, 5) inside the button.
        val down = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, 5f, 5f, 0))
        idle()
        // The reactions picker shows as a PopupWindow, and Robolectric keeps the latest one on the
        // application's shadow.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as RichReactionsPopup
        // Each reaction's icon loads from the stand-in: a disc of its own colour.
        val icon = { name: String -> ((find(popup.reactionViews.first { it.reaction.name == name }) { it.id == R.id.reaction_image } as ImageView).drawable
            .let { (it as? android.graphics.drawable.TransitionDrawable)?.run { getDrawable(numberOfLayers - 1) } ?: it } as? android.graphics.drawable.BitmapDrawable)?.bitmap }
        // icon unwraps a TransitionDrawable to its last layer, the image faded in, and yields its
        // bitmap, or null while the image is still loading, so the await retries.
        assertTrue("the reactions' icons load", await { popup.reactionViews.all { icon(it.reaction.name) != null } })
        // Samples the centre pixel of each icon; for a 64 by 64 bitmap that is pixel (32, 32).
        val colours = popup.reactionViews.map { icon(it.reaction.name)!!.let { b -> b.getPixel(b.width / 2, b.height / 2) } }
        // As many distinct colours as reactions means no two reactions share an icon.
        assertEquals("each icon has a colour of its own: $colours", popup.reactionViews.size, colours.toSet().size)
        tap(popup.reactionViews.first { it.reaction.name == "love" })
        assertTrue("the stand-in keeps the new reaction", await { backend.state.posts.getValue(2002).reactions[1001] == "love" })
        // Tapping the button of a post that already carries the member's reaction removes it
        // instead of adding a like.
        tap(find(plumber()) { it.id == R.id.reactButton }!!)
        assertTrue("the reaction is taken back", await { 1001L !in backend.state.posts.getValue(2002).reactions })
        // With no reactions left the card drops its count view, so find returns null.
        assertTrue("no reaction is counted", await { find(plumber()) { it.id == R.id.reaction_count } == null })
    }

    @Test
    fun whoReactedOpensFromTheCount() {
        val feed = openFeed()
        // Tapping the reaction count, not the button, opens the list of who reacted.
        tap(find(card(feed, "Lost cat near the park")) { it.id == R.id.reaction_count }!!)
        val reactors = follow(feed)
        assertEquals(ReactionsActivity::class.java, reactors.javaClass)
        assertTrue("the reactor is listed", await { shows(reactors, "Tom B.") })
    }

    @Test
    fun aSavedPostShowsInTheBookmarks() {
        val feed = openFeed()
        // With no post given, choose works on the seeded post 2001.
        choose(feed, "Save post")
        assertTrue("the stand-in keeps the bookmark", await { 1001L in backend.state.posts.getValue(2001).bookmarkedBy })
        // The bookmarks are two screens away: the More tab, then Bookmarks.
        click(feed, "bottom_nav_more")
        val more = follow(feed)
        assertTrue(await { shows(more, "Bookmarks") })
        tap(viewWithText(more, "Bookmarks"))
        val bookmarks = follow(more)
        assertTrue("the saved post is listed", await { shows(bookmarks, "Lost cat near the park") })
        // The stand-in sends the time in seconds: the post, 45 minutes old, reads so (not a day of 1970).
        assertTrue("it reads when it was added", shows(bookmarks, "minutes ago"))
        // Post 2002 is not bookmarked by member 1001 here, so it must be missing from the list.
        assertFalse(shows(bookmarks, "Plumber recommendations"))
    }

    @Test
    fun aPostsPageShowsItsAuthorAndSavesThePostFromItsMenu() {
        val post = backend.state.posts.getValue(2002)
        // Clears any bookmark member 1001 holds on post 2002, so the page's menu starts by
        // offering Save post.
        post.bookmarkedBy -= 1001L
        val feed = openFeed()
        // card scrolls the feed to the post so that its title can be clicked.
        card(feed, "Plumber recommendations")
        clickText(feed, "Plumber recommendations")
        val detail = follow(feed)
        // The author's name must show inside author_description_layout, the page's top, not just
        // anywhere on the page.
        assertTrue("the page's top names the author", await { find(view(detail, "author_description_layout")) {
            it.id == R.id.authorDescription && (it as TextView).text.toString() == "Priya N." } != null })
        choosePostOption(detail, "Save post")
        assertTrue("the stand-in keeps the bookmark", await { 1001L in post.bookmarkedBy })
        // Opened again, the page reads the post afresh: its menu takes the bookmark off.
        card(feed, "Plumber recommendations")
        clickText(feed, "Plumber recommendations")
        // The newly opened page reads the bookmark, so its menu offers Remove from saved where
        // Save post was.
        choosePostOption(follow(feed), "Remove from saved")
        assertTrue("the stand-in drops the bookmark", await { 1001L !in post.bookmarkedBy })
    }

    @Test
    fun aHiddenPostLeavesTheFeed() {
        val feed = openFeed()
        // Post 2003's menu is opened, found by its title.
        choose(feed, "Hide post", "Farmers market is back")
        assertTrue("the stand-in keeps it hidden", await { 1001L in backend.state.posts.getValue(2003).mutedBy })
        // Once hidden, the post can no longer be scrolled to.
        assertTrue("the feed drops it", await { !scrollTo(feed, "Farmers market is back") })
    }

    @Test
    fun notificationsAreTurnedOnAndOff() {
        val feed = openFeed()
        // The same menu offers Turn on or Turn off notifications, depending on whether member 1001
        // is in the post's subscriberIds.
        choose(feed, "Turn on notifications")
        assertTrue(await { 1001L in backend.state.posts.getValue(2001).subscriberIds })
        choose(feed, "Turn off notifications")
        assertTrue(await { 1001L !in backend.state.posts.getValue(2001).subscriberIds })
    }

    @Test
    fun reportOpensTheReportPage() {
        val feed = openFeed()
        choose(feed, "Report")
        val page = follow(feed)
        assertTrue("the page is titled", shows(page, "Report"))
        // The report page is a WebView inside the new activity.
        val web = find(page.window.decorView) { it is WebView } as WebView
        // The web view signs in first and then goes on to the report page.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        // onPageFinished is called by hand, since the shadow web view loads no page; it makes the
        // app evaluate its follow-on script.
        idle()
        // The script text carries the destination and the token, with each / written as \/, which
        // the replace undoes before the path is searched.
        val address = shadowOf(web).lastEvaluatedJavascript.orEmpty().replace("\\/", "/")
        // The report form's path for post 2001.
        val path = "/moderation/REPORT_CONTENT/0/2001/"
        assertTrue("the report page opens in the web view: $address", address.contains(path))
        // Robolectric's web view loads nothing: the test plays its browser with the cookie that the sign-in page sets.
        val cookie = "session=" + Regex("\"access_token\": \"([^\"]+)\"").find(address)!!.groupValues[1]
        // A GET without a form returns the page with its list of reasons.
        assertTrue("the page offers the reasons", reportPage(cookie, path, null).contains("Selling or advertising"))
        // A form with a detail but no reason field is turned back with an error text, and the next
        // check confirms no report was stored.
        assertTrue("a report without a reason is refused", reportPage(cookie, path, "detail=Sells+phone+cases").contains("Choose a reason."))
        assertTrue(backend.state.reports.none { it.postId == 2001L })
        // Form fields are URL-encoded, + standing for a space, so the reason arrives as "Selling
        // or advertising".
        val thanks = reportPage(cookie, path, "reason=Selling+or+advertising&detail=Sells+phone+cases")
        assertTrue(thanks, thanks.contains("Thanks, your report was sent."))
        // single: exactly one report on post 2001 may exist, the one just sent.
        val report = backend.state.reports.single { it.postId == 2001L }
        assertEquals("the stand-in keeps the report", "1001 Selling or advertising: Sells phone cases", "${report.reporterId} ${report.reason}: ${report.detail}")
        // The page's script then offers Done in the app, which closes the page.
        assertTrue(thanks.contains("androidModerationInterface.setNavItemState('', 'done', '', '');"))
        (shadowOf(web).getJavascriptInterface("androidModerationInterface") as ModerationInterface).setNavItemState("", "done", "", "")
        // The test calls the script interface itself, as the page's script would; idle then lets
        // the app show its Done button.
        idle()
        clickText(page, "Done")
        // Done finishes the page; the await allows for the click's queued work.
        assertTrue("the page closes", await { page.isFinishing })
    }

    /** The stand-in's page at [path] (its form posted with [form]), as the web view's browser loads it. */
    private fun reportPage(cookie: String, path: String, form: String?): String {
        // Each call opens its own connection to the backend's base URL plus path and sends the
        // session cookie as a browser would.
        val connection = java.net.URL(backend.baseUrl + path).openConnection() as java.net.HttpURLConnection
        connection.setRequestProperty("Cookie", cookie)
        // Given a form, the request becomes a POST with a URL-encoded body; without one it stays a
        // GET.
        if (form != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        // HttpURLConnection throws from inputStream on a 4xx or 5xx status, so those bodies are
        // read from errorStream instead.
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
    }

    @Test
    fun shareCopiesThePostsLink() {
        val feed = openFeed()
        choose(feed, "Share post")
        // A neighbourhood post's share sheet: copy link and private message.
        tap(awaitSheetRow(feed, "Copy link")!!)
        // The system clipboard, which Robolectric keeps in memory.
        val clipboard = feed.getSystemService(ClipboardManager::class.java)
        // The text of the clip's first item, or null if nothing was copied, which fails the check
        // below.
        val copied = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
        assertTrue("the link copied is the post's: $copied", copied?.contains("/p/2001") == true || copied?.contains("2001") == true)
    }

    @Test
    fun aPostsLinkIsSentToANeighbourInAPrivateMessage() {
        val feed = openFeed()
        choose(feed, "Share post")
        // Private message opens a screen listing the neighbours to send the link to.
        tap(awaitSheetRow(feed, "Private message")!!)
        val message = follow(feed)
        assertTrue("the neighbours to send it to are listed", await { shows(message, "Omar L.") })
        // Taps the neighbour row whose text view reads exactly the neighbour's name.
        tap(find(message.window.decorView) { it.id == R.id.neighbor_row && find(it) { t -> t is TextView && t.text.toString() == "Omar L." } != null }!!)
        assertTrue(await { shows(message, "Send private message to Omar") })
        tap(view(message, "send_chat_message_btn"))
        // Looked up anew on each call: the chat that includes member 1002 and holds a message
        // carrying the post's path.
        val chat = { backend.state.chats.values.firstOrNull { 1002L in it.participantIds && it.messages.any { m -> "/p/2001" in m.body } } }
        assertTrue("the stand-in holds the message with the post's link", await { chat() != null })
        // single: the new chat holds only this one message, and it begins with the link to post
        // 2001.
        assertTrue(chat()!!.messages.single().body.startsWith("https://neighbors.example/p/2001"))
    }

    @Test
    fun aCommentTakesAReaction() {
        val detail = openLostCat()
        // commentCard is the card with a comment body, here the post's one seeded comment.
        tap(find(commentCard(detail)) { it.id == R.id.reactButton }!!)
        assertTrue("the stand-in keeps the comment's like", await { backend.state.posts.getValue(2001).comments.first().reactions[1001] == "like" })
    }

    @Test
    fun aCommentsReactionIsTakenBack() {
        val feed = openFeed()
        assertTrue(scrollTo(feed, "Plumber recommendations"))
        clickText(feed, "Plumber recommendations")
        val detail = follow(feed)
        assertTrue(await { shows(detail, "Call Ana's Plumbing") })
        // Kept as an object so the checks below see the backend's changes to this comment's
        // reactions.
        val comment = backend.state.posts.getValue(2002).comments.first()
        tap(find(commentCard(detail)) { it.id == R.id.reactButton }!!)
        assertTrue(await { comment.reactions[1001] == "like" })
        // The predicate never holds, so the call only waits out its 500 ms limit; its result is
        // ignored.
        await(500) { false } // the like's answer, which carries its id, comes back
        // A second tap on the same button takes the like back.
        tap(find(commentCard(detail)) { it.id == R.id.reactButton }!!)
        assertTrue("the stand-in drops the comment's like", await { 1001L !in comment.reactions })
    }

    @Test
    fun anOwnPostIsDeletedFromItsMenu() {
        // Written by member 1001, so the post's menu offers the owner's actions.
        val post = ownPost("Ladder to lend", "A tall ladder, free to borrow this week.")
        val feed = openFeed()
        choose(feed, "Delete post", "Ladder to lend")
        // Delete post asks again in a second sheet; its Delete row is awaited once it lays out.
        tap(awaitSheetRow(feed, "Delete")!!)
        // posts is keyed by id, so in checks for the key.
        assertTrue("the stand-in drops the post", await { post.id !in backend.state.posts })
        assertTrue("the feed drops it", await { !scrollTo(feed, "Ladder to lend") })
    }

    @Test
    fun commentsAreTurnedOffAndOnAgainOnAnOwnPost() {
        val post = ownPost("Garage sale Saturday", "Books, toys and a bike, from nine.")
        try {
            val feed = openFeed()
            choose(feed, "Turn off comments", "Garage sale Saturday")
            assertTrue("the stand-in closes the comments", await { post.commentsClosed })
            // Another wait with a predicate that never holds, this one for a full second.
            await(1000) { false } // the post's new actions come back to the feed
            choose(feed, "Turn on comments", "Garage sale Saturday")
            assertTrue("the stand-in opens them again", await { !post.commentsClosed })
        } finally {
            // Removed even when an assertion fails, so later tests' feeds do not show it.
            backend.state.posts.remove(post.id)
        }
    }

    @Test
    fun aPostsPhotoOpensFullScreen() {
        // Two solid JPEGs, blue and red, 64 by 48 pixels at quality 90, each stored under a fresh
        // id; the list collects those ids.
        val photos = listOf(Color.BLUE, Color.RED).map { colour ->
            val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
                .apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            backend.state.nextId().also { backend.state.media[it] = Media(it, "image/jpeg", jpeg, "photo.jpg") }
        }
        // A post by member 1002 with both photos attached through their media ids.
        backend.state.createPost(backend.state.members.getValue(1002), "Sunset over the pond", "Two from last night.", "GENERAL", null, photos)
        val feed = openFeed()
        val photo = find(card(feed, "Sunset over the pond")) { it is NetworkImageView }!!
        // Checked once: card has already scrolled the post into view, so its photo is laid out.
        assertTrue("the photo lays out", photo.height > 0)
        tap(photo)
        val full = follow(feed)
        assertEquals(FullscreenPhotoViewActivity::class.java, full.javaClass)
        // A function so the image view is looked up again on each poll.
        val image = { find(full.window.decorView) { it.id == R.id.imageViewTouchFullScreenImage } as ImageView }
        assertTrue("the photo loads full screen", await { image().drawable != null && image().height > 0 })
        tap(viewWithText(full, "Close"))
        // Close finishes the activity at once, so isFinishing is read without await.
        assertTrue(full.isFinishing)
    }

    @Test
    fun aPostsDocumentIsDownloadedAndOpened() {
        // The second of two documents is tapped, so the file that opens must be that one: its
        // bytes read "%PDF agenda.pdf", not those of minutes.pdf.
        val feed = openFeed(documentPost("Meeting minutes", "minutes.pdf", "agenda.pdf"))
        tap(viewWithText(feed, "agenda.pdf"))
        // awaitStarted yields the intent the feed started once the download is done, or null.
        val opened = awaitStarted(feed)
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        // The intent's data is a URI that contentResolver opens; the bytes read back are what
        // documentPost stored, "%PDF " plus the name.
        assertEquals("the download holds the document", "%PDF agenda.pdf", feed.contentResolver.openInputStream(opened!!.data!!)!!.reader().readText())
    }

    @Test
    fun aDocumentGoneFromTheServerIsNotOpened() {
        val post = documentPost("Budget draft", "budget.pdf")
        val feed = openFeed(post)
        // The post still lists the media id, but the backend no longer holds the file behind it.
        backend.state.media.remove(post.mediaIds.single())
        tap(viewWithText(feed, "budget.pdf"))
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString() }
        assertTrue("the member is told it failed", await { toast() == "Could not connect" })
        // nextStartedActivity is null, so the failed download started nothing.
        assertEquals(null, shadowOf(feed).nextStartedActivity)
    }

    @Test
    fun aVoteInAPollShowsTheResult() {
        // The poll post has an empty body; its poll is attached below.
        val post = backend.state.createPost(backend.state.members.getValue(1002), "Best day for the street party?", "", "GENERAL", null, emptyList())
        val poll = Poll(backend.state.nextId(), listOf("Saturday", "Sunday"))
        // Member 1003 has voted for option 0, Saturday, so the card starts at one vote.
        poll.votes[1003L] = 0
        post.poll = poll
        val feed = openFeed(post)
        // Finds the CheckBox with id option whose sibling optionText reads label; looked up again
        // each call, since the card is bound anew after the vote.
        val option = { label: String -> find(card(feed, post.subject)) { it.id == R.id.option && (it.parent as View).findViewById<TextView>(R.id.optionText).text == label } as CheckBox }
        assertTrue("the poll counts one vote", shows(feed, "1 vote"))
        tap(option("Sunday"))
        // Waits until member 1001 has a vote, then reads it: 1 is the index of Sunday.
        assertEquals("the stand-in keeps the vote", 1, await { 1001L in poll.votes }.let { poll.votes[1001L] })
        assertTrue("the result shows", await { shows(feed, "2 votes") && option("Sunday").isChecked })
        val percent = { label: String -> (option(label).parent as View).findViewById<TextView>(R.id.percentage).text.toString() }
        // One vote each out of two gives 50% to both choices.
        assertEquals("50%" to "50%", percent("Saturday") to percent("Sunday"))
        // Once the member has voted, the other choice's box is disabled.
        assertFalse("a second vote is not offered", option("Saturday").isEnabled)
    }

    /** A neighbour's post with a document of each of [names] attached. */
    private fun documentPost(subject: String, vararg names: String) = backend.state.createPost(backend.state.members.getValue(1002),
        subject, "Attached.", "GENERAL", null, names.map { name ->
            backend.state.nextId().also { backend.state.media[it] = Media(it, "application/pdf", "%PDF $name".toByteArray(), name) }
        })

    private fun openFeed(post: Post): Activity {
        val feed = openFeed()
        // card asserts the post can be scrolled to; the view it returns is not needed.
        card(feed, post.subject)
        return feed
    }

    /**
     * A post by member 1001, the signed-in member, so its menu offers the owner's actions.
     */
    private fun ownPost(subject: String, body: String) =
        backend.state.createPost(backend.state.members.getValue(1001), subject, body, "GENERAL", null, emptyList())

    private fun openLostCat(): Activity {
        val feed = openFeed()
        // The seeded post is already in view, since openFeed scrolled to it.
        clickText(feed, "Lost cat near the park")
        val detail = follow(feed)
        assertTrue(await { shows(detail, "I saw a grey cat by the playground") })
        return detail
    }

    /** The seeded comment's card on the post's page. */
    private fun commentCard(detail: Activity): View = find(detail.window.decorView) { card ->
        card.parent is RecyclerView && card.findViewById<View>(R.id.commentBody) != null
    }!!

    /**
     * Signs in and leaves the feed scrolled to post 2001, the post most tests act on.
     */
    private fun openFeed(): Activity {
        val feed = signIn()
        // Posts that other tests add come first: scroll to the seeded one.
        assertTrue(await { scrollTo(feed, "Lost cat near the park") })
        return feed
    }

    /** Opens the menu of the post titled [post] and picks [option] from its sheet. */
    private fun choose(feed: Activity, option: String, post: String = "Lost cat near the park") {
        // The tap's Boolean result must be true, or the menu never opened.
        assertTrue(find(card(feed, post)) { it.id == R.id.moderationOptions }!!.tap())
        idle()
        // The sheet slides in after the tap, so its row is awaited, not looked up once.
        val row = awaitSheetRow(feed, option)
        assertTrue("the menu offers $option", row != null)
        tap(row!!)
    }

    /** Opens the menu at the top of the post's page and picks [option] from its sheet. */
    private fun choosePostOption(detail: Activity, option: String) {
        // The caret is in the page's top, found inside author_description_layout once it is drawn.
        var caret: View? = null
        assertTrue("the page's top offers the post's menu", await {
            caret = find(view(detail, "author_description_layout")) { it.id == R.id.moderationOptions }; caret != null })
        assertTrue(caret!!.tap())
        idle()
        // A missing row fails the test here with the option's name in the message.
        tap(awaitSheetRow(detail, option) ?: throw AssertionError("the menu offers $option"))
    }

    /** The feed's card of the post titled [post]. */
    private fun card(feed: Activity, post: String): View {
        // scrollTo brings the post on screen before its card is searched for.
        assertTrue(scrollTo(feed, post))
        // A card is a container_layout with a text view that starts with the title, so a body that
        // merely mentions the title does not match.
        return find(feed.window.decorView) { card -> card.id == R.id.container_layout &&
            find(card) { it is TextView && it.text.toString().startsWith(post) } != null }!!
    }

    /** The sheet's list lays out one row at a time here: scrolls the newest sheet row by row to [text] (or to row [index]). */
    private fun awaitSheetRow(activity: Activity, text: String, index: Int? = null): View? {
        // Within one await pass each row index in turn is scrolled into place and searched; once
        // found is set, the rest are skipped.
        var found: View? = null
        // lastOrNull takes the options list of the last DialogFragment attached, the newest sheet.
        await {
            (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .mapNotNull { it.dialog?.window?.decorView?.findViewById<RecyclerView>(R.id.options_layout) }.lastOrNull()
                ?.let { list ->
                    for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                        // With index given, only that position is visited and its view is returned
                        // whatever its text.
                        if (found != null || (index != null && i != index)) continue
                        list.scrollToPosition(i)
                        // idle lets the list lay out the row it has just scrolled to.
                        idle()
                        found = if (index != null) list.layoutManager?.findViewByPosition(i)
                            else find(list) { it is TextView && it.id == R.id.title && it.text?.toString()?.endsWith(text) == true }
                    }
                }
            // An empty or missing list leaves found null, so the await tries again.
            found != null
        }
        // Returns null if the row never appeared; callers fail on that.
        return found
    }

    /** Taps [view] as a finger does: the nearest view that takes clicks, itself or a parent. */
    private fun tap(view: View) {
        // Walks from view up through its parents to the first clickable one, which may be view
        // itself.
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        // If no view in the chain takes clicks, target is null and the !! fails the test; the
        // message names the text of the view asked for.
        assertTrue("${(view as? TextView)?.text} takes a tap", target!!.tap())
        idle()
    }
}
