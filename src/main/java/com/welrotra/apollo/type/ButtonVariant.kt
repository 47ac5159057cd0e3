/*
 * Enumerates button variants by their exact wire strings, so each rawValue matches its constant's
 * name.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class ButtonVariant(override val rawValue: String, ) : EnumValue {
  FILLED("FILLED"),

  OUTLINED("OUTLINED"),

  TEXT("TEXT"),

  ICON("ICON"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Case-sensitive match, so "filled" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ButtonVariant = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
