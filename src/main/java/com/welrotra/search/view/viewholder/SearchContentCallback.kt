package com.welrotra.search.view.viewholder

/**
 * Told when a content search result is shown or clicked.
 */
interface SearchContentCallback {
  fun onItemClick(id: String, position: Int)

  fun onItemView(id: String, position: Int)
}
