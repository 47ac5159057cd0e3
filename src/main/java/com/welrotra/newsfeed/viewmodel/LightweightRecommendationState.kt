/*
 * Single boolean that the recommendation view model toggles to trigger state changes.
 */
package com.welrotra.newsfeed.viewmodel

import com.airbnb.mvrx.MvRxState

data class LightweightRecommendationState(
  val flag: Boolean = false,
) : MvRxState
