package com.welrotra.view.recyclerView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener for RecyclerViews which use a [LinearLayoutManager].
 *
 * @property listener The listener to be called when the offset is reached.
 * @property bottomOffset Number of items from the last item in the list at which to call the listener.
 */
open class RecyclerViewLinearScrollListener(
    private val listener: EndlessScrollListener,
    private val bottomOffset: Int = DEFAULT_BOTTOM_OFFSET
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val count = layoutManager.itemCount
        // Index plus one gives the number of items up to the last visible one. With an empty list
        // this is -1 + 1 = 0.
        val visibleItemCount = layoutManager.findLastVisibleItemPosition() + 1

        // For example, 50 items with 43 last visible leaves 6, which triggers the listener. This
        // runs on every scroll event in range, and with an empty list.
        if (count - visibleItemCount <= bottomOffset) {
            listener.loadMoreData()
        }

        super.onScrolled(recyclerView, dx, dy)
    }

    companion object {
        /** Default number of items from the end to trigger the listener. */
        private const val DEFAULT_BOTTOM_OFFSET = 6
    }
}
