package com.welrotra.view.recyclerView

/**
 * Loads the next page when a list is scrolled near its end (see [RecyclerViewLinearScrollListener]).
 */
interface EndlessScrollListener {
    fun loadMoreData()
}
