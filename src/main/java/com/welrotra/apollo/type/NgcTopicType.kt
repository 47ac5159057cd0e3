/*
 * Lists topic types whose rawValues equal their constant names.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class NgcTopicType(override val rawValue: String) : EnumValue {
  LOCAL_PULSE("LOCAL_PULSE"),
  WEATHER("WEATHER"),
  TOP_NEWS("TOP_NEWS"),
  BUSINESS("BUSINESS"),
  PHOTOS("PHOTOS"),
  RESOURCES("RESOURCES"),
  GIVING_BACK("GIVING_BACK"),
  HAPPENING_NOW("HAPPENING_NOW"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans all constants for an exact, case-sensitive rawValue match; an unmatched string such as
     * "weather" yields UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String) = NgcTopicType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
