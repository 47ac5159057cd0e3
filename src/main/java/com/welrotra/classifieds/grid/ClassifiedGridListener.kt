package com.welrotra.classifieds.grid

import io.reactivex.Observable

/**
 * The grid screen as its result list sees it: a stream of requests to scroll back to the top.
 */
interface ClassifiedGridListener {
  fun scrollTopObservable(): Observable<Boolean>
}
