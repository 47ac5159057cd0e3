/*
 * A logged-in activity whose root screen is a new IntroPostFragment.
 */
package com.welrotra.intropost.ui

import com.welrotra.activity.LoggedInActivity

class IntroPostActivity : LoggedInActivity() {

  override fun createRootFragment(): IntroPostFragment = IntroPostFragment()
}
