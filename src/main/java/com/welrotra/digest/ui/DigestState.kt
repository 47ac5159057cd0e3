/*
 * Immutable digest screen state holding the request status, the feed data (null by default) and
 * the latest ad event.
 */
package com.welrotra.digest.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.ads.model.AdEvent
import com.welrotra.networking.digest.model.DigestFeedData

data class DigestState(val request: Async<Unit> = Uninitialized,
                       val digestFeedData: DigestFeedData? = null,
                       val adEvent: Async<AdEvent> = Uninitialized) : MvRxState
