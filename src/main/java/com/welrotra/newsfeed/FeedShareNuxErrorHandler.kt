/*
 * Rx error consumer that logs a failure to fire the share-nux event and swallows the error.
 */
package com.welrotra.newsfeed

import com.welrotra.api.common.logger

import io.reactivex.functions.Consumer

class FeedShareNuxErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        logger.e(e, "Failed to fire up the SHOW_SHARE_NUX event")
    }
}
