/*
 * Bookmarks screen. The view model's state feeds an Epoxy controller in the recycler view, and
 * bookmarks are fetched again on every start and on swipe-to-refresh.
 */
package com.welrotra.features.bookmarks

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.features.bookmarks.databinding.BookmarkFragmentBinding

class BookmarksFragment : LoggedInRootFragment(R.layout.bookmark_fragment) {
  private val binding by viewBinding(BookmarkFragmentBinding::bind)
  private val viewModel: BookmarksViewModel by fragmentViewModel()

  /**
   * This is not set in this class, so it must be injected before onViewCreated hands it to the
   * recycler view.
   */
  lateinit var bookmarkController: BookmarkEpoxyController

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // UniqueOnly with a fixed id stops this subscription from being registered twice when the view
    // is recreated; a failed request shows a connectivity toast.
    viewModel.asyncSubscribe(
      BookmarksState::request,
      UniqueOnly("onViewCreated"),
      onFail = {
        Toast(requireContext(), getString(R.string.error_no_connectivity)).show()
      }
    )

    binding.recyclerView.setController(bookmarkController)
    binding.recyclerView.addItemDecoration(
      DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    )

    binding.toolbar.setNavigationOnClickListener { lifecycleActivity?.onBackPressed() }
    binding.swipeRefreshLayout.setOnRefreshListener { viewModel.fetchBookmarks() }
  }

  override fun onStart() {
    super.onStart()
    // Fetching in onStart reloads bookmarks each time the screen becomes visible, for example
    // after returning from a detail screen.
    viewModel.fetchBookmarks()
  }

  override fun invalidate() {
    withState(viewModel) { state ->
      bookmarkController.setData(state)
      // The refresh spinner follows the request: on while it is Loading, and off once it succeeds
      // or fails.
      binding.swipeRefreshLayout.isRefreshing = (state.request is Loading<*>)
    }
  }
}
