/*
 * No-op error callback that swallows any throwable without logging or rethrowing it.
 */
package com.welrotra.newsfeed

internal object IgnoreThrowable : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
