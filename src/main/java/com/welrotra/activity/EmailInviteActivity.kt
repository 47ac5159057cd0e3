/*
 * Hosts the email invite screen as the root of a logged-in activity.
 */
package com.welrotra.activity

import com.welrotra.fragment.EmailInviteFragment

class EmailInviteActivity : LoggedInActivity() {
    override fun createRootFragment(): LoggedInRootFragment {
        return EmailInviteFragment()
    }
}
