/*
 * Logs errors raised during a feed prefetch without rethrowing them.
 */
package com.welrotra.newsfeed

import com.welrotra.api.common.logger

import io.reactivex.functions.Consumer

class PrefetchFeedErrorHandler : Consumer<Throwable> {
  override fun accept(e: Throwable?) {
    logger.e(e, "Feed prefetch failed")
  }
}
