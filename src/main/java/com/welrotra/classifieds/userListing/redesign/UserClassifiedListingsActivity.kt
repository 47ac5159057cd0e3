/*
 * Opens the user's classified listings screen by creating a UserListingFragment as its root,
 * passing in the fixed tab order plus the source type and selected tab read from the launching
 * intent.
 */
package com.welrotra.classifieds.userListing.redesign

import android.os.Bundle
import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.classifieds.userListing.ListingType.AVAILABLE
import com.welrotra.classifieds.userListing.ListingType.EXPIRED
import com.welrotra.classifieds.userListing.ListingType.SAVED
import com.welrotra.classifieds.userListing.ListingType.SOLD
import com.welrotra.classifieds.userListing.UserListingFragment

private val TAB_ORDER = arrayListOf(AVAILABLE, EXPIRED, SOLD, SAVED)

class UserClassifiedListingsActivity : LoggedInActivity() {
  override fun createRootFragment(): LoggedInRootFragment {
    return UserListingFragment()
      .apply {
        arguments = Bundle().apply {
          putSerializable("LISTING_TYPE", TAB_ORDER)
          putString("SOURCE_TYPE", intent.getStringExtra("SOURCE_TYPE"))
          // Falls back to the AVAILABLE tab's type when the intent carries no SELECTED_TAB extra.
          putInt("SELECTED_TAB", intent.getIntExtra("SELECTED_TAB", AVAILABLE.type))
        }
      }
  }
}
