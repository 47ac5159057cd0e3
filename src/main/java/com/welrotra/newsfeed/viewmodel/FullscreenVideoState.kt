/*
 * Holds the fullscreen video screen's MvRx state: content and post identifiers, an optional post
 * and ad id, and a request Async starting Uninitialized.
 */
package com.welrotra.newsfeed.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.feedmodel.Interactable

data class FullscreenVideoState(
    val contentId: String,
    val contentType: String,
    val postId: String,
    val post: Interactable? = null,
    val gamAdId: String? = null,
    val isForDetail: Boolean,
    val request: Async<*> = Uninitialized
) : MvRxState
