/*
 * Collects the fields of a digest post in a mutable holder and turns them into a DigestItem.Post
 * when build() is called. Each property starts at a default, so callers set only the fields they
 * need. The two action bar types are vals and stay fixed after construction. Every other property
 * can be reassigned between calls. build() passes every property by name, unchanged, into the Post
 * constructor.
 */
package com.welrotra.networking.digest.model

import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.PostActionsModel
import com.welrotra.feedmodel.PostActionsModelBuilder
import com.welrotra.feedmodel.ReactionBarType
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.reactions.ReactionsConfigurationModel
import com.welrotra.styledText.StyledText
import com.welrotra.styledText.StyledTextBuilder

/**
 * With no arguments, the text fields are empty strings, commentsCount is 0, imageUrls is an empty
 * list, and the nullable lastReplyTimestamp, shareMetadata and geoTag are null.
 */
class DigestPostBuilder(
    var id: String = "",
    var subject: String = "",
    var body: String = "",
    var isExpanded: Boolean = false,
    var legacyPostId: String = "",
    var categoryTitle: StyledText = StyledTextBuilder().build(),
    var reactionSummaries: ReactionSummariesModel = com.welrotra.feedmodel.ReactionSummariesModel(emptyList()),
    var reactionsConfig: ReactionsConfigurationModel = ReactionsConfigurationModel.getDefault { "Like" },
    var postActionsModel: PostActionsModel = PostActionsModelBuilder().build(),
    var commentsCount: Int = 0,
    val actionBarType: ReactionBarType = ReactionBarType.DEFAULT,
    val detailViewActionBarType: ReactionBarType = ReactionBarType.DEFAULT,
    var lastReplyTimestamp: String? = null,
    var imageUrls: List<String> = emptyList(),
    var shareMetadata: FeedItemShareMetadata? = null,
    var geoTag: String? = null
) {

    // Each call reads the current property values, so a builder changed after one build() yields a
    // different Post on the next call.
    fun build(): DigestItem.Post {
        return DigestItem.Post(
            id = id,
            subject = subject,
            body = body,
            isExpanded = isExpanded,
            legacyPostId = legacyPostId,
            categoryTitle = categoryTitle,
            reactionSummaries = reactionSummaries,
            reactionsConfig = reactionsConfig,
            postActionsModel = postActionsModel,
            commentsCount = commentsCount,
            actionBarType = actionBarType,
            detailViewActionBarType = detailViewActionBarType,
            lastReplyTimestamp = lastReplyTimestamp,
            imageUrls = imageUrls,
            shareMetadata = shareMetadata,
            geoTag = geoTag
        )
    }
}
