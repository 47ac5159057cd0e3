/*
 * Immutable group entry implementing LargeRollupItem, carrying display text, images, a deeplink,
 * membership action and tracking id; descriptionImage is its only nullable field.
 */
package com.welrotra.libraries.groups.models

import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.media.Image
import com.welrotra.styledText.StyledText

data class GroupsLargeRollupItem(
  override val id: String,
  override val title: StyledText,
  override val subtitle: StyledText,
  override val image: Image,
  override val deeplinkUrl: String,
  override val descriptionImage: Image?,
  override val membershipAction: UserGroupMembershipActionType,
  override val trackingId: String
) : LargeRollupItem
