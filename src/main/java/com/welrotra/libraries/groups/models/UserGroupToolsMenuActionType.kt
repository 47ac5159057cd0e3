/*
 * Lists the group tool menu entries, which UserGroupActions parcels by name and restores with
 * valueOf.
 */
package com.welrotra.libraries.groups.models

/**
 * Tool menu actions.
 */
enum class UserGroupToolsMenuActionType {
  VIEW_GROUP_INFO,
  EDIT_NAME_AND_DESCRIPTION,
  VIEW_MEMBERS,
  TURN_OFF_NOTIFICATIONS,
  TURN_ON_NOTIFICATIONS,
  LEAVE_GROUP,
  DELETE_GROUP,
  REPORT_GROUP,
  UNKNOWN;
}
