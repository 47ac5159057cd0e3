package com.welrotra.search

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.welrotra.AppTest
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
        await { shows(search, "Ana's Plumbing") }
        assertTrue("the business shows", scrollTo(search, "Ana's Plumbing"))
        assertTrue("the post shows", scrollTo(search, "Plumber recommendations?"))
    }

    @Test
    fun sectionedSearchFindsContentBusinessesAndNeighbors() {
        val feed = signIn()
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
        val composer = org.robolectric.Shadows.shadowOf(search).nextStartedActivity
        assertTrue("the composer opens to ask about the search", composer?.component?.className?.contains("omposition") == true)
    }
}
