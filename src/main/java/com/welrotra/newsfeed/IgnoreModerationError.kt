/*
 * No-op error callback that discards moderation throwables without logging or rethrowing them.
 */
package com.welrotra.newsfeed

internal object IgnoreModerationError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
