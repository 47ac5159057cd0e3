package com.welrotra.events.flag

import com.welrotra.activity.LoggedInActivity

/**
 * FlagEventActivity is the LoggedInActivity that contains flag event flow
 */
class FlagEventActivity : LoggedInActivity() {

    /**
     * Root fragment shown by this activity for the flag event flow.
     */
    override fun createRootFragment(): FlagEventFragment {
        return FlagEventFragment()
    }
}
