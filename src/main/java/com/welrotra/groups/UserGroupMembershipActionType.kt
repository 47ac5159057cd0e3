/*
 * Kinds of action a user can take on group membership.
 */
package com.welrotra.groups

enum class UserGroupMembershipActionType {
  NONE,
  JOIN,
  LEAVE,
  REQUEST,
  REQUEST_OUTSIDE_GEO,
  CANCEL,
  RESPOND,
  UNKNOWN
}
