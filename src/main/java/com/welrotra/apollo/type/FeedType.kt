package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class FeedType(override val rawValue: String) : EnumValue {
  RECOMMENDATIONS("RECOMMENDATIONS"),
  CLASSIFIEDS("CLASSIFIEDS"),
  DOCUMENTS("DOCUMENTS"),
  CRIME_AND_SAFETY("CRIME_AND_SAFETY"),
  LOST_AND_FOUND("LOST_AND_FOUND"),
  FREE("FREE"),
  GENERAL("GENERAL"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Safely create an enum value from the given [rawValue]. If no enum value matches the rawValue, [UNKNOWN__] is returned.
     */
    fun safeValueOf(rawValue: String): FeedType {
      // Matching is exact and case-sensitive, so "recommendations" or any value added to the
      // schema later returns UNKNOWN__ instead of throwing.
      for (__v in values()) {
        if (__v.rawValue == rawValue) {
          return __v
        }
      }
      return UNKNOWN__
    }
  }
}
