/*
 * Post types as GraphQL enum values keyed by their exact wire string, with UNKNOWN__ as the
 * fallback.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class PostType(override val rawValue: String) : EnumValue {
  USER("USER"),
  SYSTEM_NEW_MEMBER("SYSTEM_NEW_MEMBER"),
  SYSTEM_NEW_EVENT("SYSTEM_NEW_EVENT"),
  SYSTEM_NEW_PHOTOS("SYSTEM_NEW_PHOTOS"),
  EMERGENCY_ALERT("EMERGENCY_ALERT"),
  NEW_MEMBER_ANNOUNCEMENT("NEW_MEMBER_ANNOUNCEMENT"),
  NEW_GROUP_ANNOUNCEMENT("NEW_GROUP_ANNOUNCEMENT"),
  SYSTEM_ANNOUNCEMENT("SYSTEM_ANNOUNCEMENT"),
  PAGES("PAGES"),
  POLL("POLL"),
  BUSINESS_ROLLUP("BUSINESS_ROLLUP"),
  OFFER("OFFER"),
  /**
   * This is distinct from UNKNOWN__: the wire string "UNKNOWN_POST_TYPE" maps here, while only
   * unlisted strings map to UNKNOWN__.
   */
  UNKNOWN_POST_TYPE("UNKNOWN_POST_TYPE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PostType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
