/*
 * Maps raw image rounding mode strings to enum constants, falling back for unrecognized ones.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class ImageRoundingMode(
  override val rawValue: String
) : EnumValue {
  SQUARE("SQUARE"),

  ROUNDED("ROUNDED"),

  CIRCULAR("CIRCULAR"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unlike valueOf, an unmatched string yields UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): ImageRoundingMode = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
