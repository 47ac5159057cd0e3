/*
 * Holds the create-group form's entered values, per-field error flags and the created group; every
 * field defaults to null or false, so CreateGroupParams() is a blank form with no errors.
 */
package com.welrotra.groups.createGroup

import com.welrotra.groups.models.GroupBoundary
import com.welrotra.groups.models.GroupPrivacy
import com.welrotra.groups.models.SelectedGroupBoundary
import com.welrotra.groups.models.UserGroup

data class CreateGroupParams(
  val groupName: String? = null,
  val selectedBoundary: SelectedGroupBoundary? = null,
  val allHoods: GroupBoundary? = null,
  val selectedPrivacy: GroupPrivacy? = null,
  val groupNameError: Boolean = false,
  val audienceSelectionError: Boolean = false,
  val privacySelectionError: Boolean = false,
  val createdUserGroup: UserGroup? = null
)
