package com.welrotra.classifieds.mainFeed.search

/**
 * The search bar of the classified feed: each edit, and a submitted search.
 */
interface ClassifiedSearchListener {
  fun onSearchTextChanged(s: String)

  fun onSearch(keyword: String)
}
