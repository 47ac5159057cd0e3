package com.welrotra.classifieds.mainFeed.grid

/**
 * Told when the last cell of a classified grid comes into view, so the next page can load.
 */
interface ClassifiedGridListener {
  fun onLastItemVisible()
}
