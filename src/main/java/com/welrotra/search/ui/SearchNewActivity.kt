/*
 * Hosts a SearchNewFragment as the root of this logged-in screen.
 */
package com.welrotra.search.ui

import com.welrotra.activity.LoggedInActivity

class SearchNewActivity : LoggedInActivity() {
    override fun createRootFragment(): SearchNewFragment {
        return SearchNewFragment()
    }
}
