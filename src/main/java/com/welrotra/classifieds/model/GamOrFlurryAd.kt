/*
 * Classified ad carrying targeting info, identified by its ad context's Google request ID as a
 * string.
 */
package com.welrotra.classifieds.model

import com.welrotra.thirdparty.ad.AdContext

data class GamOrFlurryAd(
  val targetingInfo: ClassifiedsTargetingInfo,
  val adContext: AdContext = AdContext()
) : ClassifiedAd() {
  override fun id(): String = adContext.googleRequestId.toString()
}
