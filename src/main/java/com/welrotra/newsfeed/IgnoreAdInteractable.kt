/*
 * No-op callback that takes an ad interactable and does nothing with it.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.Interactable

internal object IgnoreAdInteractable : (Interactable) -> Unit {
    override fun invoke(it: Interactable) {}
}
