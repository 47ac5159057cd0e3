/*
 * Screen state for neighborhood follow settings: the loaded neighborhoods and the latest follow or
 * unfollow request.
 */
package com.welrotra.settings.follow

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.welrotra.feedmodel.FollowedNeighborhoods
import com.welrotra.feedmodel.NeighborhoodInfo

/**
 * Both start null, meaning no request has been made yet.
 */
data class FollowSettingsState(
    val loading: Async<FollowedNeighborhoods>? = null,
    val following: Async<NeighborhoodInfo>? = null
) : MvRxState
