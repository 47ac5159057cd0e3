/*
 * Logged-in host activity whose root content is a BookmarksFragment.
 */
package com.welrotra.features.bookmarks

import com.welrotra.activity.LoggedInActivity

class BookmarkActivity : LoggedInActivity() {
  override fun createRootFragment(): BookmarksFragment = BookmarksFragment()
}
