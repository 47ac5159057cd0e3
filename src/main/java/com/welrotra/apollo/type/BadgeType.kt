package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class BadgeType(override val rawValue: String) : EnumValue {
  STATUS("STATUS"),
  ACCENT("ACCENT"),
  NOTIFICATION("NOTIFICATION"),

  /**
   * Fallback returned by [safeValueOf] for a [rawValue] that matches no other value.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
     /**
      * Returns the first value whose rawValue equals the input exactly, else UNKNOWN__; it never
      * throws.
      */
     fun safeValueOf(`rawValue`: String): BadgeType {
     	return values().firstOrNull {
        `rawValue` == it.rawValue
      } ?: UNKNOWN__
    }
  }
}
