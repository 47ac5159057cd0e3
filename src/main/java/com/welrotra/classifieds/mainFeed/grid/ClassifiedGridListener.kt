package com.welrotra.classifieds.mainFeed.grid

import io.reactivex.Observable

/**
 * Callbacks of a classified grid: the last cell came into view (the next page may load), and the
 * host's requests to scroll the grid back to its top.
 */
interface ClassifiedGridListener {
  fun onLastItemVisible() {}

  fun scrollTopObservable(): Observable<Boolean> = Observable.empty()
}
