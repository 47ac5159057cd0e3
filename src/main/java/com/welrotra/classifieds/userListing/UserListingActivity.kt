/*
 * Hosts UserListingFragment as the root of a logged-in activity, copying the source and selected
 * tab from the launching intent into the fragment's arguments along with the fixed tab order.
 */
package com.welrotra.classifieds.userListing

import android.os.Bundle

import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment

/**
 * Container Activity to host [UserListingFragment].
 */
class UserListingActivity : LoggedInActivity() {

  override fun createRootFragment(): LoggedInRootFragment {
    val fragment = UserListingFragment()
    val bundle = Bundle().apply {
      putSerializable(LISTING_TYPE, TAB_ORDER)
      putString(SOURCE_TYPE, intent.getStringExtra(SOURCE_TYPE))
      // Without a SELECTED_TAB extra, the fragment is given AVAILABLE's type, 0.
      putInt(SELECTED_TAB, intent.getIntExtra(SELECTED_TAB, ListingType.AVAILABLE.type))
    }
    fragment.arguments = bundle
    return fragment
  }

  companion object {
    const val LISTING_TYPE = "LISTING_TYPE"
    const val SOURCE_TYPE = "SOURCE_TYPE"
    const val SELECTED_TAB = "SELECTED_TAB"
  }
}
