package com.welrotra.thirdparty.flurry

import com.welrotra.thirdparty.ThirdPartyPromoStoryState
import java.util.UUID

/**
 * Flurry context object to represent the current state of the Flurry promo story
 */
class FlurryContext (
  var nativeAd: FlurryAd? = null,
  var state: ThirdPartyPromoStoryState = ThirdPartyPromoStoryState.NOT_LOADED,
  var flurryRequestId: UUID = UUID.randomUUID()
)
