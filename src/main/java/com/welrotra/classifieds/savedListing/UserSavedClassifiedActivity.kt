package com.welrotra.classifieds.savedListing

import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment

/**
 * The activity responsible for showing the "Classifieds Saved Listings" view.
 */
class UserSavedClassifiedActivity : LoggedInActivity() {
  /**
   * Supplies the saved-listings fragment as this screen's root, creating a new instance on each
   * call.
   */
  override fun createRootFragment(): LoggedInRootFragment {
    return UserSavedClassifiedFragment()
  }
}
