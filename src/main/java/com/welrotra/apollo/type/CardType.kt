/*
 * Enumerates card types by their exact wire strings, each rawValue matching its constant's name.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class CardType(override val rawValue: String, ) : EnumValue {
  MADLIB("MADLIB"),

  MEDIA("MEDIA"),

  FREEFORM("FREEFORM"),

  ICEBREAKER("ICEBREAKER"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact, case-sensitive scan, so "media" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CardType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
