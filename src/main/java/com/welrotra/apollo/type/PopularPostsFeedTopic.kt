/*
 * Feed topics for the popular posts arguments are sent by raw string, with UNKNOWN__ for any value
 * not listed here.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class PopularPostsFeedTopic(override val rawValue: String) : EnumValue {
  ALL("ALL"),
  HOLIDAY("HOLIDAY"),
  VIDEO("VIDEO"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * An exact, case-sensitive lookup, where a miss returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PopularPostsFeedTopic {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
