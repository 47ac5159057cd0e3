package com.welrotra.navigation

import android.content.Context

/**
 * Bookmarks2 navigator interface.
 */
interface Bookmarks2Navigator {

  /**
   * Starts the bookmarks v2 activity
   */
  fun launch(context: Context) {
    // The default body throws NotImplementedError, so implementations must override it.
    TODO()
  }
}
