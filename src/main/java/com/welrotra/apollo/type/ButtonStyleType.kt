package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

/**
 * Enum representing a predefined style for a button.
 */
enum class ButtonStyleType(
  override val rawValue: String
) : EnumValue {
  BRAND("BRAND"),

  ACCENT("ACCENT"),

  DESTRUCTIVE("DESTRUCTIVE"),

  NEUTRAL("NEUTRAL"),

  ACCENT_BLUE("ACCENT_BLUE"),

  ACCENT_GREEN("ACCENT_GREEN"),

  ACCENT_ORANGE("ACCENT_ORANGE"),

  ACCENT_PURPLE("ACCENT_PURPLE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matches rawValue, not the constant name, so a constant can be renamed only if its rawValue
     * stays the same. Unmatched values become UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ButtonStyleType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
