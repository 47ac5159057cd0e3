/*
 * Enumerates audience scopes for a classified by exact wire string, each rawValue matching its
 * constant's name.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class ClassifiedAudienceType(override val rawValue: String, ) : EnumValue {
  NEIGHBORHOOD("NEIGHBORHOOD"),

  NEARBY("NEARBY"),

  GROUP("GROUP"),

  NEARBY_LEADS("NEARBY_LEADS"),

  SELECTIVE_NEARBY("SELECTIVE_NEARBY"),

  BUILDING("BUILDING"),

  PAGES("PAGES"),

  BROADER_LOCAL_AREA("BROADER_LOCAL_AREA"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Linear, case-sensitive scan over values(); any string not listed, including one with
     * different casing, yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ClassifiedAudienceType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
