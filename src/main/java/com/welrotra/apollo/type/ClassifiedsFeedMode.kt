/*
 * Two feed modes, all ads or free ads only, plus UNKNOWN__, which safeValueOf returns for any
 * unlisted raw string.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class ClassifiedsFeedMode(
  override val rawValue: String
) : EnumValue {
  ALL("ALL"),
  FREE("FREE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ClassifiedsFeedMode {
      for (v in values()) {
        if (v.rawValue == rawValue) return v
      }
      return UNKNOWN__
    }
  }
}
