package com.welrotra.classifieds.postClassified

/**
 * Adding a constant makes every exhaustive when over this enum fail to compile.
 */
enum class SellForGoodStatus {
  /** Sell for Good is turned off */
  DISABLED,

  /** Sell for Good is turned on */
  ENABLED
}
