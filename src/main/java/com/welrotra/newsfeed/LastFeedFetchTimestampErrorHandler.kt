package com.welrotra.newsfeed

import com.welrotra.api.common.logger

import io.reactivex.functions.Consumer

/**
 * Handle the error that may occur when updating the last feed fetched time
 */
class LastFeedFetchTimestampErrorHandler : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    // Errors are only logged, not rethrown, so the failure does not propagate further.
    logger.e(throwable, "Failed to update last fetched time")
  }
}
