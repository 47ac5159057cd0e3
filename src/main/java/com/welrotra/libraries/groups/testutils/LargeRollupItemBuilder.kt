/*
 * Produces GroupsLargeRollupItem test fixtures: every field has a default, so a test sets only the
 * values it checks and then calls build.
 */
package com.welrotra.libraries.groups.testutils

import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.libraries.groups.models.GroupsLargeRollupItem
import com.welrotra.media.Image
import com.welrotra.styledText.StyledText
import com.welrotra.styledText.StyledTextBuilder
import java.util.UUID

/**
 * The id and trackingId defaults come from a new random UUID per builder, so two default builders
 * yield items with different ids.
 */
data class LargeRollupItemBuilder(
    var id: String = UUID.randomUUID().toString(),
    var trackingId: String = UUID.randomUUID().toString(),
    var title: StyledText = StyledTextBuilder("large rollup title", ArrayList()).build(),
    var subtitle: StyledText = StyledTextBuilder("large rollup subtitle", ArrayList()).build(),
    var image: Image = Image("largerollupimage.com", 40, 40),
    var deeplinkUrl: String = "deeplinkUrl.com",
    var descriptionImage: Image = Image("largerollupimagedeeplinkurl.com", 40, 40),
    var membershipAction: UserGroupMembershipActionType = UserGroupMembershipActionType.JOIN,
) {
    /**
     * Reads the fields when called, so changes made before build show up, and repeated calls give
     * items with equal ids.
     */
    fun build() = GroupsLargeRollupItem(
        id = id,
        trackingId = trackingId,
        title = title,
        subtitle = subtitle,
        image = image,
        deeplinkUrl = deeplinkUrl,
        descriptionImage = descriptionImage,
        membershipAction = membershipAction,
    )
}
