/*
 * Exercises the two search screens against the backend's seeded businesses, posts and neighbours.
 * The new search is started directly, or from the feed while launch controls are on. The feed
 * opens the sectioned search otherwise. Queries go in through submit, which sets the box's text
 * and fires the IME search action. The last test follows a result into a business page and drives
 * its web view by hand.
 */
package com.welrotra.search

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.welrotra.AppTest
import com.welrotra.search.R
import com.welrotra.search.ui.SearchNewActivity
import com.welrotra.search.view.activity.SearchActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class SearchTest : AppTest() {

    /** The new search, started directly: the feed's search box opens it only while the backend's launch control new_search_ui is on. */
    private fun openNewSearch(): Activity {
        signInWithoutStarting()
        return start(Intent(RuntimeEnvironment.getApplication(), SearchNewActivity::class.java))
    }

    private fun submit(activity: Activity, text: String) {
        // setText alone runs no search. The IME_ACTION_SEARCH editor action is what submits the
        // query.
        val box = view(activity, "search_box") as EditText
        box.setText(text)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    @Test
    fun newSearchFindsPostsBusinessesAndNeighbors() {
        val search = openNewSearch()
        show(search)
        submit(search, "plumb")
        // The await's result is unused; the scrollTo assertions below are the checks.
        await { shows(search, "Ana's Plumbing") }
        assertTrue("the business shows", scrollTo(search, "Ana's Plumbing"))
        assertTrue("the post shows", scrollTo(search, "Plumber recommendations?"))
    }

    @Test
    fun sectionedSearchFindsContentBusinessesAndNeighbors() {
        val feed = signIn()
        // With new_search_ui off, the feed's box leads to the sectioned SearchActivity.
        click(feed, "textViewSearchText")
        val search = follow(feed)
        assertTrue("the feed's search box opens the sectioned search", search is SearchActivity)
        submit(search, "priya")
        await { scrollTo(search, "Priya N.") }
        show(search)
        assertTrue("the neighbour shows", scrollTo(search, "Priya N."))
    }

    @Test
    fun aSearchWithNoResultsOffersToAskTheNeighbours() {
        val search = openNewSearch()
        submit(search, "zzyzx")
        assertTrue("the empty state shows", await { shows(search, "No results. Ask your neighbours for help?") })
        clickText(search, "Ask your neighbours")
        // The started intent is read without being launched. Its class is matched on the substring
        // "omposition", which ignores the case of the first letter.
        val composer = org.robolectric.Shadows.shadowOf(search).nextStartedActivity
        assertTrue("the composer opens to ask about the search", composer?.component?.className?.contains("omposition") == true)
    }

    /** Taps the row that reads [text]: the nearest of its parents that takes a click. */
    private fun tap(activity: Activity, text: String) {
        var row: android.view.View? = viewWithText(activity, text)
        // Same climb as clickRow in the leads tests: from the label up to the first parent with a
        // click listener.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? android.view.View
        assertTrue("the row of \"$text\" takes a click", row?.tap() == true)
        idle()
    }

    @Test
    fun theFeedsSearchFindsBusinessesByCategoryAndByName() {
        // The feed's search box opens the new search under the launch control new_search_ui.
        backend.state.launchControls += listOf("new_search_ui", "search_m2")
        // try/finally puts the launch controls back even when an assertion fails, since they live
        // in the shared backend state.
        try {
            val feed = signIn()
            click(feed, "textViewSearchText")
            val search = follow(feed)
            assertTrue("the new search opens", search is SearchNewActivity)
            // An empty query is submitted to show that it keeps the category list.
            submit(search, "")
            assertTrue("an empty search keeps the categories", await { shows(search, "Lawn service") })
            tap(search, "Plumber")
            assertTrue("the category finds its business", await { shows(search, "Ana's Plumbing") })
            val tabs = view(search, "search_category_tabs") as com.google.android.material.tabs.TabLayout
            assertTrue("the results offer tabs", await { tabs.isShown })
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Business" }.view.tap()
            // The Business tab is found by its text, not its index. Tapping it reruns the search,
            // which is done once progressBar is hidden.
            assertTrue("the business tab searches again", await { !search.findViewById<android.view.View>(R.id.progressBar).isShown })
            submit(search, "bakery")
            assertTrue("the name finds its business", await { shows(search, "Corner Bakery") })
            tap(search, "Corner Bakery")
            val page = follow(search)
            assertTrue("the business page opens", shows(page, "Business details"))
            // Robolectric's web view loads nothing: the test plays its browser past the web sign-in.
            val web = org.robolectric.Shadows.shadowOf(view(page, "webview") as android.webkit.WebView)
            // onPageFinished is called by hand with the last loaded URL, so the page's client runs
            // its next step: the JavaScript checked below.
            web.webViewClient.onPageFinished(view(page, "webview") as android.webkit.WebView, web.lastLoadedUrl)
            idle()
            // The script may escape slashes as "\/", so they are unescaped before matching the
            // path. The script itself is the failure message.
            assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.replace("\\/", "/").contains("/pages/corner-bakery-7503/"))
        } finally {
            backend.state.launchControls -= listOf("new_search_ui", "search_m2")
        }
    }
}
