/*
 * Logs any Throwable from a failed user-session fetch, acting as an RxJava error consumer.
 */
package com.welrotra.newsfeed

import com.welrotra.api.common.logger

import io.reactivex.functions.Consumer

class FetchUserSessionErrorConsumer : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    logger.e(e, "Failed to fetch user session.")
  }
}
