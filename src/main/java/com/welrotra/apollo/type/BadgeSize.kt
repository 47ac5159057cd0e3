package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class BadgeSize(override val rawValue: String) : EnumValue {
  SMALL("SMALL"),
  MEDIUM("MEDIUM"),

  /**
   * Fallback returned by [safeValueOf] for a [rawValue] that matches no other value.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
     /**
      * Comparison is case-sensitive, so "small" does not match SMALL and returns UNKNOWN__.
      */
     fun safeValueOf(`rawValue`: String): BadgeSize {
     	return values().firstOrNull {
        `rawValue` == it.rawValue
      } ?: UNKNOWN__
    }
  }
}
