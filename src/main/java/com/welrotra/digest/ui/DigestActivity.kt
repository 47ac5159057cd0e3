/*
 * Logged-in screen whose root content is a new digest fragment.
 */
package com.welrotra.digest.ui

import com.welrotra.activity.LoggedInActivity

class DigestActivity : LoggedInActivity() {

    override fun createRootFragment() = DigestFragment()
}
