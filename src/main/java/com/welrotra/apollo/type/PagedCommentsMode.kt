/*
 * Two comment paging modes, FEED and DETAILS, are exchanged with GraphQL by their raw strings.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class PagedCommentsMode(override val rawValue: String) : EnumValue {
  FEED("FEED"),
  DETAILS("DETAILS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A case-sensitive linear match; a string that is not listed returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PagedCommentsMode {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
