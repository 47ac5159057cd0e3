/*
 * Decides whether a groups coachmark should be set after a membership action; only LEAVE and
 * CANCEL return true.
 */
package com.welrotra.libraries.groups

import com.welrotra.groups.UserGroupMembershipActionType

object GroupsCoachmark {

  fun shouldSetCoachmark(membershipAction:UserGroupMembershipActionType): Boolean {
    // No else branch, so a newly added action type stops compilation until classified here.
    return when (membershipAction) {
      UserGroupMembershipActionType.LEAVE,
      UserGroupMembershipActionType.CANCEL -> true
      UserGroupMembershipActionType.NONE,
      UserGroupMembershipActionType.REQUEST,
      UserGroupMembershipActionType.REQUEST_OUTSIDE_GEO,
      UserGroupMembershipActionType.RESPOND,
      UserGroupMembershipActionType.JOIN,
      UserGroupMembershipActionType.UNKNOWN-> false
    }
  }
}
