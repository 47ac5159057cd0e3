/*
 * Builds GroupsListItem values for tests: each field starts with a default (fresh random UUIDs for
 * id and trackingId, fixed placeholder text, image and link), and callers overwrite any var before
 * calling build.
 */
package com.welrotra.libraries.groups.testutils

import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.libraries.groups.models.GroupsListItem
import com.welrotra.media.Image
import com.welrotra.styledText.StyledText
import com.welrotra.styledText.StyledTextBuilder
import java.util.UUID

/**
 * Defaults are evaluated per construction, so two default builders give different id and
 * trackingId values.
 */
data class ListItemBuilder (
    var id: String = UUID.randomUUID().toString(),
    var trackingId: String = UUID.randomUUID().toString(),
    var title: StyledText = StyledTextBuilder("list item title", mutableListOf()).build(),
    var subtitle: StyledText = StyledTextBuilder("list item subtitle", mutableListOf()).build(),
    var image: Image = Image(
        url = "listitemimage.com",
        widthPx = 40,
        heightPx = 40,
    ),
    var deeplinkUrl: String = "deeplinkUrl.com",
    var membershipAction: UserGroupMembershipActionType = UserGroupMembershipActionType.JOIN
) {
    /**
     * Reads the vars at call time, so later changes only show up in later builds.
     */
    fun build() = GroupsListItem(
        id = this.id,
        trackingId = this.trackingId,
        title = this.title,
        subtitle = this.subtitle,
        image = this.image,
        deeplinkUrl = this.deeplinkUrl,
        membershipAction = this.membershipAction
    )
}
