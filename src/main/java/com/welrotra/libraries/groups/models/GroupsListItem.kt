/*
 * Immutable group row implementing ListItem; unlike GroupsLargeRollupItem it has no description
 * image and every field is non-null.
 */
package com.welrotra.libraries.groups.models

import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.media.Image
import com.welrotra.styledText.StyledText

data class GroupsListItem(
  override val id: String,
  override val trackingId: String,
  override val title: StyledText,
  override val subtitle: StyledText,
  override val image: Image,
  override val deeplinkUrl: String,
  override val membershipAction: UserGroupMembershipActionType
) : ListItem
