package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

/**
 * Allowed types for a tag
 */
enum class MentionTagType(
  override val rawValue: String
) : EnumValue {
  USER("USER"),
  BUSINESS("BUSINESS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Safely returns a value of [MentionTagType] for the given raw value.
     * Unrecognized raw values will be mapped to [MentionTagType.UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): MentionTagType {
      // Exact, case-sensitive scan; a raw value matching no constant yields UNKNOWN__ rather than
      // the exception valueOf would throw.
      values().forEach {
        if (it.rawValue == rawValue) {
          return it
        }
      }
      return UNKNOWN__
    }
  }
}
