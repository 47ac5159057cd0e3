package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

/**
 * The status of a WelcomeMessage
 */
enum class WelcomeMessageStatus(override val rawValue: String) : EnumValue {
  ACTIVE("ACTIVE"),

  INACTIVE("INACTIVE"),

  /**
   * Fallback for raw values that match no other constant
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unlike valueOf, this never throws: any unmatched or differently-cased raw value maps to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): WelcomeMessageStatus {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
