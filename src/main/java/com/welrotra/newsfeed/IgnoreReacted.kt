/*
 * No-op callback with no arguments and no effect, for reaction completion.
 */
package com.welrotra.newsfeed

internal object IgnoreReacted : () -> Unit {
    override fun invoke() {
    }
}
