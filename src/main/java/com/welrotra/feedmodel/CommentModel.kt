package com.welrotra.feedmodel

import com.welrotra.author.AuthorModel
import com.welrotra.media.MediaAttachment
import com.welrotra.reactions.ReactionsConfigurationModel
import com.welrotra.styledText.StyledText

/**
 * taggedContent is a var in the constructor, so reassigning it changes equals and hashCode on a
 * live instance.
 */
data class CommentModel(
    val id: String,
    val welrotraId: String?,
    val author: AuthorModel,
    val parentCommentId: String?,
    /** String body of comment */
    val body: String,
    /** A styled-text representation of the body of the comment */
    val styledBody: StyledText?,
    val reactionSummaries: ReactionSummariesModel,
    /** In milliseconds */
    val creationTimeMS: Long,
    val creationTimeText: String,
    val editTimeText: String?,
    val metadata: CommentMetadataModel?,
    var taggedContent: List<TaggedContentModel>,
    val businessResponses: List<BusinessResponseNewModel>?,
    val actions: CommentActionsModel,
    val detectedBusiness: BusinessModel?,
    val moderationInfo: ModerationInfo?,
    val mediaAttachments: List<MediaAttachment>?,
    val tombstonedReason: StyledText?,
    val shareMetadata: FeedItemShareMetadata?,
    val reactionsConfig: ReactionsConfigurationModel
) {
    /**
     * Returns an instance of a comment that is the same except with the provided [business]
     * as its only tagged content.
     */
    fun tagBusiness(business: BusinessModel): CommentModel {
        // Earlier tagged content is replaced, not appended to. copy keeps every other field, and
        // the original comment keeps its own list.
        return copy(taggedContent = listOf(business))
    }
}
