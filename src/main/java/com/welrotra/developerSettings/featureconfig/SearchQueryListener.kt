package com.welrotra.developersettings.featureconfig

import androidx.appcompat.widget.SearchView
import com.welrotra.core.extension.view.hideKeyboard

/**
 * Searches the list as the text changes; a submit only closes the keyboard, as the launch control
 * screen's search does.
 */
internal class SearchQueryListener(
    private val searchView: SearchView,
    private val fragment: FeatureConfigFragment
) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        searchView.hideKeyboard()
        searchView.clearFocus()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.viewModel.search(newText)
        return false
    }
}
