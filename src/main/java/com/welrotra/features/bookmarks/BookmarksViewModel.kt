/*
 * Holds bookmarks screen state. On creation it records a view event and copies the repository's
 * bookmark stream into state. fetchBookmarks updates a separate request field. The companion
 * factory takes its dependencies from an already-created BookmarksComponent.
 */
package com.welrotra.features.bookmarks

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.bookmark.repository.BookmarksRepository
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.features.bookmarks.dagger.BookmarksComponent

class BookmarksViewModel(initialState: BookmarksState, private val bookmarkRepository: BookmarksRepository, tracking: Tracking) :
  MvRxViewModel<BookmarksState>(initialState) {

  init {
    tracking.trackView(StaticTrackingView.BOOKMARKS)

    // Every value the repository stream emits replaces the bookmarks list, whichever call
    // triggered it.
    bookmarkRepository.bookmarks().subscribeState { bookmarks ->
      copy(bookmarks = bookmarks)
    }
  }

  fun fetchBookmarks() = withState {
    // Skips a new fetch while one is in flight, so repeated calls don't start parallel requests;
    // otherwise request follows the new call from loading to its result.
    if (it.request is Loading) {
      return@withState
    }

    bookmarkRepository.fetchBookmarks().execute { copy(request = it) }
  }

  companion object :
    MvRxViewModelFactory<BookmarksViewModel, BookmarksState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: BookmarksState
    ): BookmarksViewModel {

      val component = BookmarksComponent.injector()

      return BookmarksViewModel(
        state, component.bookmarksRepository(),
        component.tracking()
      )
    }
  }
}
