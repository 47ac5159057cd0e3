/*
 * Extends the shared grid listener with a paging callback, and the three inherited callbacks are
 * declared again unchanged.
 */
package com.welrotra.classifieds.savedListing

import com.welrotra.classifieds.mainFeed.grid.ClassifiedListener

interface UserSavedClassifiedListener : ClassifiedListener {
  fun loadMoreListing()

  override fun onClassifiedClick(classifiedId: String, fromSellerItems: Boolean)

  override fun onClassifiedShareClick(classifiedId: String, fromSellerItems: Boolean)

  override fun onClassifiedVisible(classifiedId: String, position: Int, fromSellerItems: Boolean)
}
