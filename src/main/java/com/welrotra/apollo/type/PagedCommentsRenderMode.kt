/*
 * Three comment rendering states are exchanged with GraphQL by raw string, and UNKNOWN__ takes any
 * value this enum does not list.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class PagedCommentsRenderMode(override val rawValue: String) : EnumValue {
  HIDDEN("HIDDEN"),
  PREVIEW("PREVIEW"),
  EXPANDED("EXPANDED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Returns the first exact rawValue match, else UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PagedCommentsRenderMode {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
