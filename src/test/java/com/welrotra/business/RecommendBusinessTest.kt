/*
 * Drives the business screens end to end and checks what the in-process backend keeps in
 * backend.state: recommending a business found by search or from the feed's tiles, the New mark on
 * the More menu's Businesses row, tagging and untagging a business on the member's own post or
 * reply, and following a business page through its web view. Each test signs in, walks the UI with
 * helpers that climb from a matching text view up to the nearest clickable ancestor and tap it,
 * and then waits until the backend's businesses, keyed by id, show the change. The sheet helper
 * returns the window of the first DialogFragment that has one, and pick, choose, search and tapIn
 * all look inside that window.
 */
package com.welrotra.business

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.welrotra.AppTest
import com.welrotra.recommendations.activity.SearchBusinessForRecommendationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.R
import com.welrotra.recommendations.activity.BusinessTaggingFlowActivity

class RecommendBusinessTest : AppTest() {

    /** The window of the bottom sheet that [activity] shows. */
    private fun sheet(activity: Activity): View? = (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView }

    /**
     * Climbs from the view that reads text up to the first ancestor with a click listener, because
     * the listener may sit on a row container rather than on the text itself; if the climb passes
     * the root, row becomes null and the assertion fails instead of the tap throwing.
     */
    private fun clickRow(activity: Activity, text: String) {
        var row: View? = viewWithText(activity, text)
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        assertNotNull("the row of \"$text\" takes a click", row)
        row!!.tap()
        idle()
    }

    @Test
    fun recommendsABusinessFoundBySearch() {
        signInWithoutStarting()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The search screen is started straight from its own intent, with an initSource extra,
        // rather than reached from the feed.
        val search = start(SearchBusinessForRecommendationActivity.getIntent(app).putExtra("initSource", "business_section"))
        type(search, "business_input", "green thumb")
        // The result list fills after typing, so the test waits for the business name before it
        // taps that row.
        await { shows(search, "Green Thumb Lawn Care") }
        show(search)
        clickRow(search, "Green Thumb Lawn Care")
        val comment = follow(search)
        var sheet: View? = null
        // Waits until some dialog window exists and holds a TextView mentioning the business; the
        // also keeps that window in sheet, so the later finds run on the same decor view.
        await { sheet(comment)?.also { sheet = it }?.let { find(it) { v -> v is TextView && v.text.contains("Green Thumb") } } != null }
        assertNotNull("the recommendation sheet opens", sheet)
        (find(sheet!!) { idName(it) == "recommendation_comment_body" } as TextView).text = "Mowed our lawn on short notice."
        find(sheet!!) { idName(it) == "recommendation_comment_add_button" }!!.tap()
        // First waits for any recommendation to reach business 7502. The map is keyed by member
        // id, so the text must then sit under 1001, the id the other tests expect for the
        // signed-in member.
        await { backend.state.businesses[7502]!!.recommendations.isNotEmpty() }
        assertEquals("Mowed our lawn on short notice.", backend.state.businesses[7502]!!.recommendations[1001])
    }

    @Test
    fun theOpenFavoritesSurveyMarksBusinessesNewUntilSeen() {
        // The survey is opened before sign-in, so the first feed load already sees it.
        backend.state.favoritesSurveyOpen = true
        val feed = signIn()
        // Each retry inside await calls businessesRow again. The first wait needs the mark to
        // appear, and the second wait needs it gone, which checks that seeing the row once clears
        // it.
        assertTrue("the More menu marks the businesses new", await { businessesRow(feed)?.let { shows(it, "New") } == true })
        assertTrue("once seen, the mark is gone", await { businessesRow(feed)?.let { !shows(it, "New") } == true })
    }

    /** Opens the feed's More tab and returns its Businesses row. */
    private fun businessesRow(feed: Activity): View? {
        click(feed, "bottom_nav_more")
        val more = follow(feed)
        // Returns null when the row never shows, so the caller's let yields null and its await
        // condition stays false.
        if (!await { shows(more, "Businesses") }) return null
        val row = viewWithText(more, "Businesses").parent as View
        // Finishing the More screen lets the next call, from a later await retry, open it afresh
        // from the feed's tab.
        more.finish()
        return row
    }

    /**
     * Maps a view's id back to its resource entry name so views can be matched by name. A view
     * without an id, or an id with no entry, gives null instead of an exception.
     */
    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    @Test
    fun aBusinessIsTaggedOnAnOwnPostAndUntagged() {
        // Seeds a post by member 1001 in the RECOMMENDATIONS category, so its menu offers Tag
        // business to the signed-in member.
        val post = backend.state.createPost(backend.state.members.getValue(1001), "Who fixed your fence?",
            "Ours leans after the storm.", "RECOMMENDATIONS", null, emptyList())
        val bakery = backend.state.businesses.getValue(7503)
        val feed = signIn()
        choose(feed, "Tag business", post.subject)
        val flow = follow(feed)
        assertEquals(BusinessTaggingFlowActivity::class.java, flow.javaClass)
        assertTrue("the flow asks which business", await { sheet(flow)?.let { shows(it, "Which business is your post about?") } == true })
        // A name that matches nothing must bring the empty state before a real search runs in the
        // same field.
        search(flow, "zebra stables")
        assertTrue("a name that no business has finds none", await { shows(sheet(flow)!!, "No results found") })
        search(flow, "bakery")
        tapIn(flow, "Corner Bakery")
        // Tapping the result tags the post at once, before any recommendation; taggedPosts holds
        // post ids.
        assertTrue("the stand-in tags the post", await { post.id in bakery.taggedPosts })
        assertTrue("the flow asks for a recommendation", await { sheet(flow)?.let { shows(it, "Would you recommend") } == true })
        find(sheet(flow)!!) { idName(it) == "recommendButton" }!!.tap()
        assertTrue("the member recommends it", await { 1001L in bakery.recommendations })
        // A second feed from launch() builds the post's menu after the tag, so it offers Untag
        // business.
        val again = launch()
        choose(again, "Untag business", post.subject)
        assertTrue("the stand-in untags the post", await { post.id !in bakery.taggedPosts })
    }

    @Test
    fun aBusinessIsTaggedOnAnOwnReply() {
        val plumberPost = backend.state.posts.getValue(2002)
        // Adds a reply by member 1001 to the seeded post 2002, so the reply's menu offers tagging.
        val reply = backend.state.addComment(plumberPost, backend.state.members.getValue(1001), "Ana came the same day for us.", null)
        val plumbing = backend.state.businesses.getValue(7501)
        val detail = replyMenu(signIn(), plumberPost.subject, reply.body)
        pick(detail, "Tag business")
        val flow = follow(detail)
        assertTrue("the flow asks which business", await { sheet(flow)?.let { shows(it, "Which business is your reply about?") } == true })
        search(flow, "plumbing")
        tapIn(flow, "Ana's Plumbing")
        // taggedComments holds pairs of post id and reply id, so a reply counts only together with
        // its post.
        assertTrue("the stand-in tags the reply", await { (plumberPost.id to reply.id) in plumbing.taggedComments })
        pick(replyMenu(launch(), plumberPost.subject, reply.body), "Untag business")
        assertTrue("the stand-in untags the reply", await { (plumberPost.id to reply.id) !in plumbing.taggedComments })
    }

    /** Opens the post's page from the feed and the menu of its reply [body]. */
    private fun replyMenu(feed: Activity, subject: String, body: String): Activity {
        assertTrue(await { scrollTo(feed, subject) })
        clickText(feed, subject)
        val detail = follow(feed)
        assertTrue(await { shows(detail, body) })
        // Takes the direct child of a RecyclerView whose commentBody contains the body. The
        // options button tapped next then belongs to that reply's card and not to another comment.
        val card = find(detail.window.decorView) { c -> c.parent is RecyclerView &&
            find(c) { it.id == R.id.commentBody && (it as TextView).text.contains(body) } != null }!!
        find(card) { it.id == R.id.commentModerationOptions }!!.tap()
        idle()
        return detail
    }

    @Test
    fun followsABusinessPageFromTheSearch() {
        val feed = signIn()
        click(feed, "textViewSearchText")
        val search = follow(feed)
        val box = view(search, "search_box") as android.widget.EditText
        box.setText("bakery")
        // The search is submitted by firing the IME search action on the box, as the keyboard's
        // search key would.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertTrue(await { scrollTo(search, "Corner Bakery") })
        var row: View = viewWithText(search, "Corner Bakery")
        // Climbs from the name until the container also holds the result's cta_button.
        while (find(row) { it.id == R.id.cta_button } == null) row = row.parent as View
        find(row) { it.id == R.id.cta_button }!!.tap()
        idle()
        // The search's Browser starts the page from the context that it was made with: the
        // Application of this class's first test, whose instrumentation records the start.
        val context = (search as com.welrotra.search.view.activity.SearchActivity).browser.context as android.content.ContextWrapper
        // Reaches that Application's Instrumentation through the mMainThread field of its base
        // context. Its shadow then yields the intent of the next started activity, which the test
        // starts itself.
        val thread = org.robolectric.util.ReflectionHelpers.getField<Any>(context.baseContext, "mMainThread")
        val instrumentation = org.robolectric.util.ReflectionHelpers.callInstanceMethod<android.app.Instrumentation>(thread, "getInstrumentation")
        val page = start(org.robolectric.util.ReflectionHelpers.callInstanceMethod<android.content.Intent>(
            org.robolectric.shadow.api.Shadow.extract<Any>(instrumentation), "getNextStartedActivity"))
        assertTrue("the page opens in the web view", shows(page, "Business details"))
        // Robolectric's web view loads nothing: the test plays its browser from the web sign-in on.
        val web = view(page, "webview") as android.webkit.WebView
        // The page first loads the backend's web sign-in path.
        assertEquals(backend.baseUrl + "/embedded_webview/session", org.robolectric.Shadows.shadowOf(web).lastLoadedUrl)
        // Calling onPageFinished by hand makes the app run its next step, a script that carries
        // the target page URL and the access token.
        org.robolectric.Shadows.shadowOf(web).webViewClient.onPageFinished(web, backend.baseUrl + "/embedded_webview/session")
        idle()
        // JSON-escaped slashes are turned back into plain ones, so the page URL can be matched as
        // text.
        val script = org.robolectric.Shadows.shadowOf(web).lastEvaluatedJavascript.replace("\\/", "/")
        assertTrue(script, script.contains("127.0.0.1:${backend.port}/pages/7503/\""))
        // The access token from the script becomes the session cookie, so the plain HTTP calls
        // below act as the signed-in member.
        val cookie = "session=" + Regex("\"access_token\": \"([^\"]+)\"").find(script)!!.groupValues[1]
        // Reads a backend page with that cookie, as a POST when post is true. A status of 400 or
        // more makes inputStream throw, which fails the test.
        fun load(path: String, post: Boolean = false): String {
            val connection = java.net.URL(backend.baseUrl + path).openConnection() as java.net.HttpURLConnection
            connection.setRequestProperty("Cookie", cookie)
            if (post) connection.requestMethod = "POST"
            return connection.inputStream.bufferedReader().readText()
        }
        val bakery = backend.state.businesses.getValue(7503)
        // Before following, the page offers the follow form.
        assertTrue(load("/pages/7503/").contains("action=\"/pages/7503/follow\""))
        val followed = load("/pages/7503/follow", post = true)
        assertTrue("the stand-in keeps the follower", 1001L in bakery.followers)
        // The page returned from the follow shows one follower and offers the unfollow form in
        // place of the follow form.
        assertTrue(followed, followed.contains("1 following") && followed.contains("action=\"/pages/7503/unfollow\""))
        load("/pages/7503/unfollow", post = true)
        assertTrue("unfollowed", 1001L !in bakery.followers)
    }

    @Test
    fun recommendsABusinessFromTheFeedsTiles() {
        val plumbing = backend.state.businesses.getValue(7501)
        // The count is taken before sign-in, so the tile labels can be checked both before and
        // after one more recommendation.
        val count = plumbing.recommendations.size
        val feed = signIn()
        assertTrue("the feed shows the businesses' tiles", await { scrollTo(feed, "Businesses your neighbours recommend") })
        val tiles = find(feed.window.decorView) { it is com.welrotra.blocks.rollup.ListRollupView }!!
        assertTrue(await { shows(tiles, "Plumber · Recommended by $count neighbor") })
        var tile: View = find(tiles) { it is TextView && it.text.toString() == "Ana's Plumbing" }!!
        // Climbs from the business name until the tile also holds a Recommend text, and then
        // climbs from that text to its clickable ancestor.
        while (find(tile) { it is TextView && it.text.toString() == "Recommend" } == null) tile = tile.parent as View
        var button: View = find(tile) { it is TextView && it.text.toString() == "Recommend" }!!
        while (!button.hasOnClickListeners()) button = button.parent as View
        button.tap()
        // The tap alone stores a recommendation for member 1001; the sheet then adds words to that
        // same entry.
        assertTrue("the stand-in keeps the recommendation", await { 1001L in plumbing.recommendations })
        assertTrue("a sheet asks for a few words", await { sheet(feed)?.let { shows(it, "Recommend Ana's Plumbing to your neighbors?") } == true })
        (find(sheet(feed)!!) { idName(it) == "recommendation_bottom_modal_input_edit_text" } as TextView).text = "Came the same day."
        find(sheet(feed)!!) { idName(it) == "recommendation_bottom_modal_submit" }!!.tap()
        assertTrue("the stand-in keeps the words", await { plumbing.recommendations[1001L] == "Came the same day." })
        val again = launch()
        // A fresh feed reads the count plus one, with the plural label.
        assertTrue("the next read counts it", await { scrollTo(again, "Plumber · Recommended by ${count + 1} neighbors") })
    }

    /** Types [text] into the flow's search field and picks the full search of it. */
    private fun search(flow: Activity, text: String) {
        (find(sheet(flow)!!) { idName(it) == "integratedBusinessSearchField" } as TextView).text = text
        // The full-search entry quotes the typed text, and tapIn climbs to its clickable row.
        tapIn(flow, "Search all businesses for \"$text\"")
    }

    /**
     * Gives readable's result as a Boolean for use in await conditions.
     */
    private fun shows(root: View, text: String) = readable(root, text) != null

    /** Taps the row of the flow's dialog that reads [text], once it shows. */
    private fun tapIn(flow: Activity, text: String) {
        assertTrue("the flow shows \"$text\"", await { sheet(flow)?.let { shows(it, text) } == true })
        // Matches by contains, so the first TextView whose text includes the label is taken. If no
        // ancestor has a listener, row ends as null and the !! throws.
        var row: View? = find(sheet(flow)!!) { it is TextView && it.text.contains(text) }
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.tap()
        idle()
    }

    /** Opens the menu of the feed's post titled [post] and picks [option]. */
    private fun choose(feed: Activity, option: String, post: String) {
        assertTrue(await { scrollTo(feed, post) })
        // The card is a container_layout with a TextView that starts with the subject; startsWith
        // lets the card add text after the subject.
        val card = find(feed.window.decorView) { c -> c.id == R.id.container_layout &&
            find(c) { it is TextView && it.text.toString().startsWith(post) } != null }!!
        find(card) { it.id == R.id.moderationOptions }!!.tap()
        idle()
        pick(feed, option)
    }

    /** Picks [option] in the menu sheet that [activity] shows. */
    private fun pick(activity: Activity, option: String) {
        var found: View? = null
        // The options list recycles its rows, so each position is scrolled in and laid out before
        // its titles are searched. The scan stops at the first match, and await repeats the whole
        // scan while the sheet or the list is missing.
        await {
            sheet(activity)?.findViewById<RecyclerView>(R.id.options_layout)?.let { list ->
                for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                    if (found != null) break
                    list.scrollToPosition(i)
                    idle()
                    // endsWith lets a title that carries text before the option still match.
                    found = find(list) { it is TextView && it.id == R.id.title && it.text.toString().endsWith(option) }
                }
            }
            found != null
        }
        assertNotNull("the menu offers $option", found)
        // The title view may not take clicks itself, so the climb goes up to the first clickable
        // ancestor.
        while (!found!!.isClickable) found = found!!.parent as View
        found!!.tap()
        idle()
    }
}
