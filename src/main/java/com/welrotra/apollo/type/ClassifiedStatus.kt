/*
 * Classified ad states keyed by their raw server strings; a lookup by an unlisted string falls
 * back to UNKNOWN__.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class ClassifiedStatus(
  override val rawValue: String
) : EnumValue {
  ACTIVE("ACTIVE"),
  DELETED("DELETED"),
  EXPIRED("EXPIRED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ClassifiedStatus {
      for (v in values()) {
        if (v.rawValue == rawValue) return v
      }
      // Reached when no constant's rawValue equals the input exactly.
      return UNKNOWN__
    }
  }
}
