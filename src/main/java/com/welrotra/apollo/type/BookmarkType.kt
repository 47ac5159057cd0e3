package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class BookmarkType(override val rawValue: String) : EnumValue {
  POST("POST"),
  COMMENT("COMMENT"),
  EVENT("EVENT"),
  PHOTO("PHOTO"),

  /**
   * Fallback returned by [safeValueOf] for a [rawValue] that matches no other value.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
     /**
      * rawValue strings are unique here, so firstOrNull finds at most one match; no match gives
      * UNKNOWN__.
      */
     fun safeValueOf(`rawValue`: String): BookmarkType {
     	return values().firstOrNull {
        `rawValue` == it.rawValue
      } ?: UNKNOWN__
    }
  }
}
