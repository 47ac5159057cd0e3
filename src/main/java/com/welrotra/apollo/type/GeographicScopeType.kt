/*
 * Lists the geographic scope values used with the GraphQL API, each constant tied to its exact raw
 * string.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class GeographicScopeType(
  override val rawValue: String
) : EnumValue {
  HOOD("HOOD"),

  NEARBY("NEARBY"),

  NEARBY_SELECTIVE("NEARBY_SELECTIVE"),

  CITY("CITY"),

  CUSTOM("CUSTOM"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any raw string that matches no constant maps to UNKNOWN__ instead of throwing, found by a
     * linear search over values().
     */
    fun safeValueOf(rawValue: String): GeographicScopeType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
