/*
 * Lists group tools-menu actions, each with a matching rawValue wire string.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class UserGroupsToolsMenuActionType(override val rawValue: String) : EnumValue {
  VIEW_GROUP_INFO("VIEW_GROUP_INFO"),
  EDIT_NAME_AND_DESCRIPTION("EDIT_NAME_AND_DESCRIPTION"),
  VIEW_MEMBERS("VIEW_MEMBERS"),
  TURN_OFF_NOTIFICATIONS("TURN_OFF_NOTIFICATIONS"),
  TURN_ON_NOTIFICATIONS("TURN_ON_NOTIFICATIONS"),
  REPORT_GROUP("REPORT_GROUP"),
  LEAVE_GROUP("LEAVE_GROUP"),
  DELETE_GROUP("DELETE_GROUP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The lookup compares against rawValue, not the constant name, and never throws. For example,
     * "LEAVE_GROUP" gives LEAVE_GROUP, while "leave_group" or an empty string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UserGroupsToolsMenuActionType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
