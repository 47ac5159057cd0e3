/*
 * Classifieds feed sort criteria, each holding the exact string exchanged with the server.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class ClassifiedFeedSortBy(
  override val rawValue: String
) : EnumValue {
  BY_RELEVANCE("BY_RELEVANCE"),
  BY_CREATION_DATE("BY_CREATION_DATE"),
  BY_DISTANCE("BY_DISTANCE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Case-sensitive scan of rawValue; an unmatched string such as "by_distance" returns UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): ClassifiedFeedSortBy {
      for (v in values()) {
        if (v.rawValue == rawValue) return v
      }
      return UNKNOWN__
    }
  }
}
