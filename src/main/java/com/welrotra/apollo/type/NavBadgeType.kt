/*
 * Lists navigation badge kinds. safeValueOf turns a raw string into HOME or USER_GROUPS, and any
 * other string into UNKNOWN__.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class NavBadgeType(
  override val rawValue: String
) : EnumValue {
  HOME("HOME"),

  USER_GROUPS("USER_GROUPS"),

  UNKNOWN__("UNKNOWN__"),

  ;

  companion object {
    fun safeValueOf(rawValue: String): NavBadgeType = values().find {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
