/*
 * Maps raw link action strings to enum constants: open in an external browser or follow a
 * deeplink.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class LinkActionType(
  override val rawValue: String
) : EnumValue {
  EXTERNAL_BROWSER("EXTERNAL_BROWSER"),

  DEEPLINK("DEEPLINK"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unmatched values become UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LinkActionType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
