package com.welrotra.adapter

import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.libraries.groups.models.InviteActionsType
import com.welrotra.libraries.groups.models.UserGroup

/**
 * A interface that handles actions taking place on a user group page
 */
interface OnUserGroupDetailPageActionListener {
  /**
   * Handles page view for user group detail page
   */
  fun onGroupDetailPageView(groupId: Int)

  /**
   * Handles back button press on detail page toolbar
   */
  fun onBackPressed()

  /**
   * Handles tools button clicks
   */
  fun onToolsMenuClicked(userGroup: UserGroup)

  /**
   * Handles share group button click
   */
  fun onShareButtonClicked(secureId: String)

  /**
   * Handles cover photo click
   */
  fun onCoverPhotoClicked(secureId: String)

  /**
   * Handles membership change
   */
  fun onMembershipChanged(
      secureId: String,
      membershipActionType: UserGroupMembershipActionType,
      pageSource: String,
      inviteSource: String? = null,
      inviteCode: String? = null
  )

  /**
   * Handles click on requests count
   */
  fun onRequestsClicked(secureId: String)

  /**
   * Handles Invite Button click
   */
  fun onInviteButtonClicked(secureId: String, inviteActions: List<InviteActionsType>)
}
