/*
 * Post sources as GraphQL enum values; each rawValue is the exact wire string, and UNKNOWN__
 * covers any value not listed.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class PostSource(override val rawValue: String) : EnumValue {
  WEBSITE("WEBSITE"),
  EMAIL("EMAIL"),
  MOBILE("MOBILE"),
  ALL_ACTIVITY("ALL_ACTIVITY"),
  NEIGHBORHOOD("NEIGHBORHOOD"),
  NEARBY_NEIGHBORHOODS("NEARBY_NEIGHBORHOODS"),
  GROUP("GROUP"),
  CLASSIFIEDS("CLASSIFIEDS"),
  FREE("FREE"),
  CRIME_AND_SAFETY("CRIME_AND_SAFETY"),
  GENERAL("GENERAL"),
  LOST_AND_FOUND("LOST_AND_FOUND"),
  RECOMMENDATIONS("RECOMMENDATIONS"),
  RESOURCES("RESOURCES"),
  CITY("CITY"),
  LEADS("LEADS"),
  MOBILE_ANDROID("MOBILE_ANDROID"),
  BUILDING("BUILDING"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans values() in order; an unmatched string returns UNKNOWN__ instead of throwing as
     * valueOf would.
     */
    fun safeValueOf(rawValue: String): PostSource = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
