/*
 * Maps raw invite channel strings, SMS or email, to enum constants with a fallback for unknown
 * ones.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class InviteActionType(
  override val rawValue: String
) : EnumValue {
  SMS("SMS"),

  EMAIL("EMAIL"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive.
     */
    fun safeValueOf(rawValue: String): InviteActionType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
