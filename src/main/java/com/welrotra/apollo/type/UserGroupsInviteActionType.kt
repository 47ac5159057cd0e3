/*
 * Lists invite methods as enum constants whose rawValue is the wire string. safeValueOf looks a
 * value up by exact, case-sensitive match and returns UNKNOWN__ for anything unlisted.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class UserGroupsInviteActionType(override val rawValue: String) : EnumValue {
  INVITE_BY_NAME("INVITE_BY_NAME"),
  INVITE_BY_EMAIL("INVITE_BY_EMAIL"),
  INVITE_BY_LINK("INVITE_BY_LINK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): UserGroupsInviteActionType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
