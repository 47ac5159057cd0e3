package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.filter

/**
 * A cause category chip was tapped; the "for you" chip reports an empty name.
 */
interface CauseFilterListener {
  fun onCauseFilterClicked(name: String)
}
