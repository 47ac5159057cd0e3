/*
 * No-op callback that receives an RSVP event wrapper and ignores it.
 */
package com.welrotra.newsfeed

import com.welrotra.model.Event2Wrapper

internal object IgnoreRsvp : (Event2Wrapper) -> Unit {
    override fun invoke(it: Event2Wrapper) {
    }
}
