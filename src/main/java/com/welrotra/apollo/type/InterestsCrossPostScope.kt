/*
 * Maps raw cross-post scope strings, neighborhood or nearby, to enum constants, with a fallback
 * for unrecognized values.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class InterestsCrossPostScope(
  override val rawValue: String
) : EnumValue {
  NEIGHBORHOOD("NEIGHBORHOOD"),

  NEARBY("NEARBY"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unmatched strings yield UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InterestsCrossPostScope = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
