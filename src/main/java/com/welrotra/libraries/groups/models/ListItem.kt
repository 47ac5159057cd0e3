/*
 * Contract for one entry of a ListSectionItem: an image, title and subtitle text, a membership
 * action, a deeplink URL and a tracking id.
 */
package com.welrotra.libraries.groups.models

import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.media.Image
import com.welrotra.styledText.StyledText

interface ListItem {
    val id: String
    val image: Image
    val title: StyledText
    val subtitle: StyledText
    val membershipAction: UserGroupMembershipActionType
    val deeplinkUrl: String
    val trackingId: String
}
