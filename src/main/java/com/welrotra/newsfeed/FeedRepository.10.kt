package com.welrotra.newsfeed

import com.apollographql.apollo.api.Input
import com.welrotra.apollo.fragment.BrowseFollowMapNuxContentFragment
import com.welrotra.apollo.type.AttachmentsInput
import com.welrotra.apollo.type.ImageAttachmentInput
import com.welrotra.apollo.type.ImageDimensionsInput
import com.welrotra.apollo.type.S3ObjectInput
import com.welrotra.apollo.type.VideoAttachmentInput
import com.welrotra.feedmodel.BrowseFollowTutorial
import com.welrotra.gql.toModel
import com.welrotra.media.MediaPath

/**
 * Only "image/jpeg" and "video/mp4" paths become attachments. Any other type is dropped, so the
 * result can be shorter than the input.
 */
fun List<MediaPath>.createMediaAttachments(): List<AttachmentsInput> {
    if (isEmpty()) {
        // An empty input gives one AttachmentsInput with neither image nor video set, not an empty
        // list.
        return listOf(AttachmentsInput())
    }

    return this.mapNotNull { mediaPath ->
        when (mediaPath.type) {
            "image/jpeg" -> {
                AttachmentsInput(
                    image = Input.optional(
                        ImageAttachmentInput(
                            image = S3ObjectInput(
                                bucket = mediaPath.bucket,
                                file = mediaPath.path,
                                sha256 = mediaPath.checksum
                            ),
                            filename = Input.optional(mediaPath.filename),
                            dimensions = Input.optional(mediaPath.createDimens())
                        )
                    )
                )
            }
            "video/mp4" -> {
                AttachmentsInput(
                    video = Input.optional(
                        VideoAttachmentInput(
                            video = S3ObjectInput(
                                bucket = mediaPath.bucket,
                                file = mediaPath.path,
                                sha256 = mediaPath.checksum
                            ),
                            filename = mediaPath.filename
                        )
                    )
                )
            }
            else -> {
                // The null is dropped by mapNotNull. A non-empty input with only unsupported types
                // therefore gives an empty list, unlike the empty-input case above.
                null
            }
        }
    }
}

fun MediaPath.createDimens(): ImageDimensionsInput? {
    // Destructuring goes by position: the first component of dimens is passed as height and the
    // second as width.
    val (height, width) = dimens
    return ImageDimensionsInput(height, width)
}

/**
 * Title and description are null unless the state is a BrowseFollowMapTutorialNUXState with
 * content present.
 */
private fun BrowseFollowMapNuxContentFragment.NuxState.toModel(): BrowseFollowTutorial =
    BrowseFollowTutorial(
        title = this.asBrowseFollowMapTutorialNUXState?.content?.coachmarkTitle?.fragments?.styledTextFragment?.toModel(),
        description = this.asBrowseFollowMapTutorialNUXState?.content?.coachmarkDescription?.fragments?.styledTextFragment?.toModel(),
        action = this.name.toModel(),
        contentId = this.contentId,
        viewEvent = this.viewEvent?.fragments?.viewEventFragment?.toModel(),
        isEnabled = this.isEnabled
    )
