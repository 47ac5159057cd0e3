/*
 * Post categories as GraphQL enum values; each rawValue is the exact wire string, and UNKNOWN__
 * covers any value not listed.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class PostCategory(override val rawValue: String) : EnumValue {
  RECOMMENDATIONS("RECOMMENDATIONS"),
  CLASSIFIEDS("CLASSIFIEDS"),
  DOCUMENTS("DOCUMENTS"),
  CRIME_AND_SAFETY("CRIME_AND_SAFETY"),
  FREE("FREE"),
  LOST_AND_FOUND("LOST_AND_FOUND"),
  GENERAL("GENERAL"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The match is exact and case-sensitive, so "general" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PostCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
