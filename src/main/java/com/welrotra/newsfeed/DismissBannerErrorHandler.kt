/*
 * Rx error consumer that logs a failed sticky-banner completion through the shared logger without
 * rethrowing.
 */
package com.welrotra.newsfeed

import com.welrotra.api.common.logger

import io.reactivex.functions.Consumer

class DismissBannerErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        logger.e(e, "Failed to mark sticky banner complete")
    }
}
