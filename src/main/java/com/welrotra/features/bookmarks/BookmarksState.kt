/*
 * Bookmarks screen state: the bookmarks, which stay null until fetched, plus the progress of the
 * fetch request.
 */
package com.welrotra.features.bookmarks

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.bookmark.model.Bookmark

data class BookmarksState(
  val bookmarks: List<Bookmark>? = null,
  val request: Async<Unit> = Uninitialized
) : MvRxState
