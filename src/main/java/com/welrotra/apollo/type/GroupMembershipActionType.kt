/*
 * Enumerates group membership actions by their raw GraphQL strings, with UNKNOWN__ as the fallback
 * for anything unrecognised.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class GroupMembershipActionType(
  override val rawValue: String
) : EnumValue {
  NONE("NONE"),

  JOIN("JOIN"),

  LEAVE("LEAVE"),

  REQUEST("REQUEST"),

  REQUEST_OUTSIDE_GEO("REQUEST_OUTSIDE_GEO"),

  CANCEL("CANCEL"),

  RESPOND("RESPOND"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive, so "join" yields UNKNOWN__, not JOIN. Also, values()
     * builds a new array on every call.
     */
    fun safeValueOf(rawValue: String): GroupMembershipActionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
