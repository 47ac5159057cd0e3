package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

/**
 * Enum representing the possible sizes for a Button
 */
enum class ButtonSize(
  override val rawValue: String
) : EnumValue {
  SMALL("SMALL"),

  LARGE("LARGE"),

  FULL_WIDTH("FULL_WIDTH"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact, case-sensitive match on rawValue; any unrecognized value maps to UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): ButtonSize = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
