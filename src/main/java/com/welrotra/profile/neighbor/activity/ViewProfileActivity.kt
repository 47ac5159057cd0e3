/*
 * Hosts a ViewProfileFragment as its root fragment and passes it the launching intent's extras as
 * arguments. It sends the toolbar's home arrow to the back action and picks the exit animation
 * from an intent flag.
 */
package com.welrotra.profile.neighbor.activity

import android.view.MenuItem
import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.profile.R
import com.welrotra.profile.neighbor.fragment.ViewProfileFragment

class ViewProfileActivity : LoggedInActivity() {
  override fun createRootFragment(): LoggedInRootFragment {
    val fragment = ViewProfileFragment()
    fragment.arguments = intent.extras

    return fragment
  }

  override fun finish() {
    super.finish()
    // With SHOW_BOTTOM_NAV set, the screen closes with no animation. When the flag is absent it
    // defaults to false and the screen slides out to the right.
    if (intent.getBooleanExtra("SHOW_BOTTOM_NAV", false)) {
      overridePendingTransition(0, 0)
    } else {
      overridePendingTransition(
        R.anim.slide_in_from_full_left,
        R.anim.slide_out_to_full_right
      )
    }
  }

  override fun setTitle(title: CharSequence) {
    val actionBar = supportActionBar
    return when {
      actionBar != null -> actionBar.setTitle(title)
      else -> logger.e("Missing action bar when setting title")
    }
  }

  /**
   * If we get a toolbar arrow clicked we want to trigger onBackPressed
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }

    return super.onOptionsItemSelected(item)
  }
}
