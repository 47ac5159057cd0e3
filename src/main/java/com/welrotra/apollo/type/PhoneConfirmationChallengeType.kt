/*
 * Two phone confirmation challenge kinds, PHONE_ASK and PHONE_VERIFY, are GraphQL enum values
 * keyed by their raw strings.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class PhoneConfirmationChallengeType(override val rawValue: String) : EnumValue {
  PHONE_ASK("PHONE_ASK"),
  PHONE_VERIFY("PHONE_VERIFY"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * An input that matches neither constant, including one in a different letter case, resolves
     * to UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): PhoneConfirmationChallengeType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
