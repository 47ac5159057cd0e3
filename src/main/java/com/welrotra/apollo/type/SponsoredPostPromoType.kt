package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class SponsoredPostPromoType(override val rawValue: String) : EnumValue {
  /**
   * A regular ad.
   */
  REGULAR("REGULAR"),

  /**
   * A click-to-recommend ad.
   */
  CLICK_TO_RECOMMEND("CLICK_TO_RECOMMEND"),

  /**
   * An ad in the highlighted recommendations format.
   */
  HIGHLIGHTED_RECOMMENDATIONS("HIGHLIGHTED_RECOMMENDATIONS"),

  /**
   * An ad of type OTHER.
   */
  OTHER("OTHER"),

  /**
   * Generated catch-all, in case of the server adding values without us regenerating.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact, case-sensitive match on rawValue; unmatched strings map to UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): SponsoredPostPromoType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
