/*
 * Wraps a ClassifiedModel as a feed item, exposing its author, title and description through the
 * shared feed interfaces. Those derived values are read once from classified when the object is
 * built. Moderation changes go through copy and leave this instance unchanged.
 */
package com.welrotra.feedmodel

import com.welrotra.author.AuthorModel
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.styledText.StyledText
import java.util.UUID

data class ClassifiedFeedModel(
    override val id: String,
    override val welrotraId: String,
    override val analyticsPayload: String?,
    override val trackingId: UUID?,
    val requestIdentifier: UUID?,
    val classified: ClassifiedModel,
    val footerText: String?,
    val footerLink: String?,
    override val moderationInfo: ModerationInfo?
) :
    FeedModel,
    HasAuthor,
    ModeratableFeedModel,
    HasSubjectAndBody {

    /**
     * Every instance maps to the single-classified row type of the news feed list.
     */
    override fun getItemType(): Int =
        NewsFeedRecyclerViewItemType.CLASSIFIED_SINGLE_ITEM.value
    val createTimeText: String = this.classified.contentTimestampText
    override val author: AuthorModel = this.classified.author
    override val subject: String = this.classified.title
    override val body: String = this.classified.description
    /**
     * Classifieds have no styled body, so only the plain description is given.
     */
    override val styledBody: StyledText?
        get() = null

    override fun withModerationInfo(moderationInfo: ModerationInfo?) =
        this.copy(moderationInfo = moderationInfo)

    override fun removeModerationInfo(): Moderatable = this.copy(moderationInfo = null)
}
