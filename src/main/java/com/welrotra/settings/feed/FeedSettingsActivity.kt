/*
 * Screen for logged-in users whose root fragment is a new FeedSettingsFragment on each call.
 */
package com.welrotra.settings.feed

import com.welrotra.activity.LoggedInActivity

class FeedSettingsActivity: LoggedInActivity() {

    override fun createRootFragment(): FeedSettingsFragment {
        return FeedSettingsFragment()
    }
}
