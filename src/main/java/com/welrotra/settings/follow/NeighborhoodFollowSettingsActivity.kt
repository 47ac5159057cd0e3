/*
 * Hosts the follow settings fragment as its root and passes unfollow confirmations from the dialog
 * on to that fragment.
 */
package com.welrotra.settings.follow

import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.dialog.UnfollowDialogListener

/**
 * Activity for managing which neighborhoods the user follows.
 */
class NeighborhoodFollowSettingsActivity : LoggedInActivity(), UnfollowDialogListener {

    override fun createRootFragment(): LoggedInRootFragment {
        return NeighborhoodFollowSettingsFragment()
    }

    override fun onUnfollow(id: String, slugName: String) {
        // If no fragment has this tag, or it does not implement the listener, the unfollow is
        // silently dropped.
        val rootFragment = supportFragmentManager.findFragmentByTag("ROOT_FRAGMENT") as? UnfollowDialogListener
        rootFragment?.onUnfollow(id, slugName)
    }
}
