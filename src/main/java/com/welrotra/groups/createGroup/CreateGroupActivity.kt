/*
 * Opens a fresh CreateGroupFragment as the root of this logged-in screen.
 */
package com.welrotra.groups.createGroup

import com.welrotra.activity.LoggedInActivity

class CreateGroupActivity : LoggedInActivity() {

    override fun createRootFragment(): CreateGroupFragment {
        return CreateGroupFragment()
    }
}
