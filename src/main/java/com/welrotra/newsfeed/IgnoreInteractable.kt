/*
 * No-op callback that accepts a nullable interactable and ignores it, null included.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.Interactable

internal object IgnoreInteractable : (Interactable?) -> Unit {
    override fun invoke(it: Interactable?) {
    }
}
