/*
 * Maps home navigation tab kinds to their raw GraphQL strings: two known tabs plus an UNKNOWN__
 * fallback.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class HomeNavigationTabType(
  override val rawValue: String
) : EnumValue {
  PERSONALIZED_FEED("PERSONALIZED_FEED"),

  POPULAR_POSTS("POPULAR_POSTS"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Compares raw strings exactly; any other string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HomeNavigationTabType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
