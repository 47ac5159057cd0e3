/*
 * Contract for a large rollup entry exposing id, text, images, deeplink, membership action and
 * tracking id; only descriptionImage may be null.
 */
package com.welrotra.libraries.groups.models

import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.media.Image
import com.welrotra.styledText.StyledText

interface LargeRollupItem {
  val id: String
  val title: StyledText
  val subtitle: StyledText
  val image: Image
  val deeplinkUrl: String
  val descriptionImage: Image?
  val membershipAction: UserGroupMembershipActionType
  val trackingId: String
}
