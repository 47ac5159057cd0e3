/*
 * Adds an isMember extension that is true when the allowed membership change is LEAVE or NONE, and
 * false for any other value.
 */
@file:JvmName("UserGroupKt")

package com.welrotra.libraries.groups.models

import com.welrotra.groups.UserGroupMembershipActionType

val UserGroup.isMember: Boolean
  get() {
    return this.actions.canChangeMembershipTo == UserGroupMembershipActionType.LEAVE ||
        this.actions.canChangeMembershipTo == UserGroupMembershipActionType.NONE
  }
