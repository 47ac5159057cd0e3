/*
 * Rx error consumer that logs a failure to mark share nux complete and swallows the error instead
 * of rethrowing it.
 */
package com.welrotra.newsfeed

import com.welrotra.api.common.logger

import io.reactivex.functions.Consumer

class ShareNuxCompleteErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        logger.e(e, "Failed to mark share nux as complete")
    }
}
