/*
 * Implements Bookmarks2Navigator by starting BookmarkActivity from the given context with a plain
 * explicit intent.
 */
package com.welrotra.features.bookmarks

import android.content.Context
import android.content.Intent
import com.welrotra.navigation.Bookmarks2Navigator
import javax.inject.Inject

class BookmarksNavigatorImpl @Inject constructor() : Bookmarks2Navigator {
  override fun launch(context: Context) {
    context.startActivity(Intent(context, BookmarkActivity::class.java))
  }
}
