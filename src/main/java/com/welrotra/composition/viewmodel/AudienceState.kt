/*
 * Immutable MvRx state for choosing an audience: the chosen and offered audiences, both null by
 * default, plus two flags.
 */
package com.welrotra.composition.viewmodel

import com.airbnb.mvrx.MvRxState
import com.welrotra.feedmodel.AvailableAudienceModel

data class AudienceState(
  val selectedAudience: AvailableAudienceModel? = null,
  val availableAudiences: List<AvailableAudienceModel>? = null,
  val showNearbyNeighborhoods: Boolean = false,
  val finish: Boolean = false
): MvRxState
